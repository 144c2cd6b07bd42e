/*
 * Three progress states of a step, chosen from two flags.
 */
package com.dorvano.finance.gfcomponents.components.stepper

enum class StepState {
    UNCOMPLETED,
    CURRENT,
    COMPLETED;

    companion object {
        fun fromFlags(isCompleted: Boolean, isCurrent: Boolean): StepState {
            return when {
                // Completion wins, so both flags true gives COMPLETED.
                isCompleted -> COMPLETED
                isCurrent -> CURRENT
                else -> UNCOMPLETED
            }
        }
    }
}
