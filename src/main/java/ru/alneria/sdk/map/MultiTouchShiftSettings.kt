/*
 * Carries one float, thresholdMm, as a value object with data-class equality.
 */
package ru.alneria.sdk.map

data class MultiTouchShiftSettings (
    val thresholdMm: Float
) {
    companion object
}
