/*
 * Wraps a float opacity without checking its range. It defaults to 0.0.
 */
package ru.alneria.sdk.map

data class Opacity (
    val value: Float = 0.0f
) {
    companion object
}
