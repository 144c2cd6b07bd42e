/*
 * Wraps a click callback as a function object that forwards each invocation.
 */
package com.dorvano.chatbot.main.presentation.components.multipleselection

internal class MultipleSelectionStepperAction(
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke(){
        onClick()
    }
}
