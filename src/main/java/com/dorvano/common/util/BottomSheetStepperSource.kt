/*
 * Names two sources, bottom sheet and stepper, each with a display label.
 */
package com.dorvano.common.util

enum class BottomSheetStepperSource(name: String) {
    BottomSheet("Bottom Sheet"),
    Stepper("Stepper"),
}
