/*
 * A single float scale used as the scale variant of ModelSize. It defaults to 0.0.
 */
package ru.alneria.sdk.map

data class ModelScale (
    val value: Float = 0.0f
) {
    companion object
}
