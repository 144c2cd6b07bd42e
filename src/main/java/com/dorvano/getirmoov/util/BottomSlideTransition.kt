/*
 * Combines a bottom-edge slide with a bounds change, run one after the other rather than at the
 * same time.
 */
package com.dorvano.getirmoov.util

import android.view.Gravity
import androidx.transition.ChangeBounds
import androidx.transition.Slide
import androidx.transition.TransitionSet

class BottomSlideTransition : TransitionSet() {
    init {
        ordering = ORDERING_SEQUENTIAL
        addTransition(Slide(Gravity.BOTTOM))
            .addTransition(ChangeBounds())
    }
}
