/*
 * Supplies a constraint block that stretches an element between an anchor on its left and a
 * neighbour on its right, centred vertically in the parent.
 */
package com.dorvano.chatbot.main.presentation.components.multipleselection

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Constraints placing an element of the selected item between two references, filling the width between them.
 */
internal class SelectedItemLabelConstraints(
    private val anchorRef: ConstrainedLayoutReference,
    private val previousRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(anchorRef.end)
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        constrainAs.end.linkTo(previousRef.start, margin = 8.dp)
        // With fillToConstraints the width is the gap minus the margin. For example, if anchorRef
        // ends at 40 dp and previousRef starts at 200 dp, the width is 200 − 40 − 8 = 152 dp.
        constrainAs.width = Dimension.fillToConstraints
    }
}
