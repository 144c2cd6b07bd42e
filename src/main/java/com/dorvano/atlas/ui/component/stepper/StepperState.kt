package com.dorvano.atlas.ui.component.stepper

/**
 * Whether a stepper shows only its add button (COLLAPSED) or the full remove/count/add row
 * (EXPANDED).
 */
enum class StepperState {
    COLLAPSED,
    EXPANDED
}
