/*
 * A callback object that does nothing when invoked, usable wherever a () -> Unit is needed.
 */
package com.dorvano.chatbot.main.presentation.components.multipleselection

internal object SelectedItemNoOpFirst : () -> Unit {
    override fun invoke() {
        // No operation
    }
}
