/*
 * Another do-nothing () -> Unit callback, behaving the same as SelectedItemNoOpFirst.
 */
package com.dorvano.chatbot.main.presentation.components.multipleselection

internal object SelectedItemNoOpSecond : () -> Unit {
    override fun invoke() {
        // No operation
    }
}
