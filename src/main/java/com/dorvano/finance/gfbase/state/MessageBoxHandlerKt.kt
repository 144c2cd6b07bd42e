package com.dorvano.finance.gfbase.state

import com.dorvano.finance.gfbase.domain.model.MessageBox

/**
 * Extension: to show a single MessageBox using a list of MessageBox.
 */
public fun MessageBoxHandler.addMessageBox(messageBox: MessageBox) {
    // Uses the list path, so one box is shown like a batch of one.
    showMessageBoxes(listOf(messageBox))
}
