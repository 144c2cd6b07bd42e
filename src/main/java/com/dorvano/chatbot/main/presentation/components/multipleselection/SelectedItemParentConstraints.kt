package com.dorvano.chatbot.main.presentation.components.multipleselection

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Constraints anchoring the leading element of the selected item to the parent's start, top and bottom.
 */
internal object SelectedItemParentConstraints : (ConstrainScope) -> Unit {
    /**
     * With no end link, the element keeps its own width. The top and bottom links centre it
     * vertically.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
    }
}
