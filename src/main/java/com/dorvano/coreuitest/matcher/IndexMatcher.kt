package com.dorvano.coreuitest.matcher

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import org.hamcrest.Description
import org.hamcrest.Matcher
import org.hamcrest.TypeSafeMatcher

object IndexMatcher {

    /**
     * Gets the Nth child of a parent view.
     * @param parentMatcher Class of parent view.
     * @param index Child index in the parent.
     */
    fun childAtIndex(parentMatcher: Matcher<View>, index: Int): Matcher<View> {
        return object : TypeSafeMatcher<View>() {
            override fun describeTo(description: Description) {
                description.appendText("Child at index $index in parent ")
                parentMatcher.describeTo(description)
            }

            public override fun matchesSafely(view: View): Boolean {
                val parent = view.parent
                // A wrong parent type or an index outside the parent's children gives no match
                // instead of an error.
                return parent is ViewGroup
                    && parentMatcher.matches(parent)
                    && view == parent.getChildAt(index)
            }
        }
    }

    /**
     * Gets the Nth exact matched view item from found matched items
     * @param index Index of the child when multiple children matched
     */
    fun withIndex(matcher: Matcher<View>, index: Int): Matcher<View> = object : TypeSafeMatcher<View>() {
        // Stateful: a view passes only if it is the index-th view the inner matcher accepted,
        // tracked by hash code. With index = 1 and matching views A, B, C checked in that order,
        // only B matches. Reusing the instance keeps counting from the old total.
        var matchedViewHashCode = 0
        var indexCount = 0

        @SuppressLint("DefaultLocale")
        override fun describeTo(description: Description) {
            description.appendText(String.format("with index: %d ", index))
            matcher.describeTo(description)
        }

        public override fun matchesSafely(view: View) = when {
            matcher.matches(view) -> {
                // Post-increment compares the count before this view is added.
                if (indexCount++ == index) {
                    matchedViewHashCode = view.hashCode()
                }
                view.hashCode() == matchedViewHashCode
            }
            else -> {
                view.hashCode() == matchedViewHashCode
            }
        }
    }
}
