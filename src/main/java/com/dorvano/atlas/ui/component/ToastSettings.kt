package com.dorvano.atlas.ui.component

/**
 * Runtime configuration settings for toast behavior.
 *
 * @property isDismissEnabled Whether swipe-to-dismiss is enabled. Default: false
 * @property dismissThreshold Drag threshold for dismissal. Must be negative or zero. Default: -50f
 * @property maxTiltAngle Maximum rotation angle during drag. Must be zero or positive. Default: 2f
 * @property isRotationEnabled Whether drag rotation is enabled. Default: true
 *
 * @throws IllegalArgumentException if [dismissThreshold] is positive
 * @throws IllegalArgumentException if [maxTiltAngle] is negative
 */
public data class ToastSettings(
    val isDismissEnabled: Boolean = false,
    val dismissThreshold: Float = -50f,
    val maxTiltAngle: Float = 2f,
    val isRotationEnabled: Boolean = true,
) {
    /**
     * Invalid values fail at construction, before any toast uses them.
     */
    init {
        // Zero is accepted; any positive value throws IllegalArgumentException.
        require(dismissThreshold <= 0f) {
            "dismissThreshold must be negative or zero, got: $dismissThreshold"
        }
        // Zero is accepted; negative values throw.
        require(maxTiltAngle >= 0f) {
            "maxTiltAngle must be positive, got: $maxTiltAngle"
        }
    }

    internal val dismissThresholdValue: Float get() = dismissThreshold
    internal val maxTiltAngleValue: Float get() = maxTiltAngle
}
