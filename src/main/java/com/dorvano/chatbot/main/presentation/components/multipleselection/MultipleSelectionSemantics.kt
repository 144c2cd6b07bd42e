/*
 * Sets a ConstraintLayout Measurer as the designInfoProvider on a semantics receiver, so the
 * node's semantics carry its layout design information.
 */
package com.dorvano.chatbot.main.presentation.components.multipleselection

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class MultipleSelectionSemantics(
    private val measurer: Measurer
){
    fun applySemantics(semantics: SemanticsPropertyReceiver){
        semantics.designInfoProvider = measurer
    }
}
