/*
 * Builds view matchers that require a view to be assignable to one widget class, EditText,
 * FrameLayout or ImageButton, and also to pass ViewMatchers.i0 applied to ViewMatchers.f0 of the
 * given resource id. allOf makes both conditions required.
 */
package com.dorvano.coreuitest.matcher

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.test.espresso.matcher.ViewMatchers
import org.hamcrest.Matcher
import org.hamcrest.Matchers

object ParentMatcher {

    fun withEditTextId(resId: Int): Matcher<View> {
        return Matchers.allOf(
            ViewMatchers.isAssignableFrom(EditText::class.java),
            ViewMatchers.i0(ViewMatchers.f0(resId))
        )
    }

    fun withFrameLayoutId(resId: Int): Matcher<View> {
        return Matchers.allOf(
            ViewMatchers.isAssignableFrom(FrameLayout::class.java),
            ViewMatchers.i0(ViewMatchers.f0(resId))
        )
    }

    fun withImageButtonId(resId: Int): Matcher<View> {
        return Matchers.allOf(
            ViewMatchers.isAssignableFrom(ImageButton::class.java),
            ViewMatchers.i0(ViewMatchers.f0(resId))
        )
    }
}
