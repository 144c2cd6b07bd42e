/*
 * Slides views in or out from the end edge, which is the right in left-to-right layouts.
 */
package com.dorvano.getirmoov.util

import android.view.Gravity
import androidx.transition.Slide
import androidx.transition.TransitionSet

class RightToLeftSlideTransition : TransitionSet() {
    init {
        setOrdering(ORDERING_SEQUENTIAL)
        addTransition(Slide(Gravity.END))
    }
}
