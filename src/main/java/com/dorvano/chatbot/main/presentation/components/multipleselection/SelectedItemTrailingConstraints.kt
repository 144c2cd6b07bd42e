package com.dorvano.chatbot.main.presentation.components.multipleselection

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Constraint set for positioning the trailing elements of the selected item.
 */
internal object SelectedItemTrailingConstraints : (ConstrainScope) -> Unit {
    /**
     * With no start link, the width comes from the content. The top and bottom links centre it
     * vertically.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
    }
}
