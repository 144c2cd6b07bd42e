package com.dorvano.atlas.ui.component.stepper

/**
 * Which loading animation a stepper plays while its count is updated.
 */
enum class StepperLoadingIndicatorColor {
    PURPLE,
    WHITE
}
