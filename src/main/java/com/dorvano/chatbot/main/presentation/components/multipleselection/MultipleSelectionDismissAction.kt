/*
 * Adapts a dismiss callback into a function object that forwards each invocation.
 */
package com.dorvano.chatbot.main.presentation.components.multipleselection

internal class MultipleSelectionDismissAction(
    private val onDismiss: () -> Unit
) : () -> Unit {
    override fun invoke(){
        onDismiss()
    }
}
