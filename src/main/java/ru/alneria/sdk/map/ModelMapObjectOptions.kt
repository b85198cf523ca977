/*
 * Input for the ModelMapObject constructor. Only position, data and size are required; the other
 * fields default, for example to full opacity 1.0 and visible.
 */
package ru.alneria.sdk.map

import ru.alneria.sdk.LevelId
import ru.alneria.sdk.geometry.GeoPointWithElevation

data class ModelMapObjectOptions (
    val position: GeoPointWithElevation,
    val data: ModelData?,
    val size: ModelSize,
    val mapDirection: MapDirection? = null,
    val opacity: Opacity = Opacity(1.0f),
    val visible: Boolean = true,
    val userData: Any? = null,
    val levelId: LevelId? = null
) {
    companion object
}
