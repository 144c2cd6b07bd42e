/*
 * Espresso helpers for RecyclerView checks: a factory for matchers that pick the item view
 * returned by l0 at a position, or a child inside it, and a ViewAssertion on the adapter's item
 * count. The count assertion fails when no view matched, when the view is not a RecyclerView, or
 * when it has no adapter.
 */
package com.dorvano.coreuitest.matcher

import android.content.res.Resources
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.espresso.NoMatchingViewException
import androidx.test.espresso.ViewAssertion
import androidx.test.espresso.matcher.ViewMatchers
import org.hamcrest.CoreMatchers
import org.hamcrest.Description
import org.hamcrest.Matcher
import org.hamcrest.TypeSafeMatcher

object RecyclerViewMatcher {

    class RecyclerViewMatcherAtPosition(private val recyclerViewId: Int) {
        fun atPosition(childId: Int, position: Int): Matcher<View> {
            return object : TypeSafeMatcher<View>() {
                /**
                 * Shared by every matchesSafely call on this matcher instance and never reset, so
                 * once set, all later views are compared against this same item view.
                 */
                var cachedView: View? = null
                /**
                 * Saved from the last view checked so describeTo can print the resource name.
                 */
                var resources: Resources? = null
                public override fun matchesSafely(view: View): Boolean {
                    resources = view.resources
                    if (cachedView == null) {
                        val recyclerView = view.getRootView().findViewById<View>(recyclerViewId) as RecyclerView
                        if (recyclerView.getId() == recyclerViewId) {
                            cachedView = recyclerView.l0(position)!!.itemView
                        } else {
                            return false
                        }
                    }
                    // A childId of -1 matches the item view itself; otherwise the view must be the
                    // exact instance found under the item by childId.
                    return if (childId == -1) {
                        view === cachedView
                    } else {
                        val targetView = cachedView!!.findViewById<View>(childId)
                        view === targetView
                    }
                }

                override fun describeTo(description: Description) {
                    var idOfRecyclerView = recyclerViewId.toString()
                    if (resources != null) {
                        // Falls back to the raw id with a note when it has no resource name, e.g.
                        // 2131 becomes "2131 (resource name not found)".
                        idOfRecyclerView = try {
                            resources!!.getResourceName(recyclerViewId)
                        } catch (ignored: Resources.NotFoundException) {
                            String.format("%s (resource name not found)", recyclerViewId)
                        }
                    }
                    description.appendText("with id: $idOfRecyclerView")
                }
            }
        }
    }

    class RecyclerViewItemCountAssertion(private val count: Int) : ViewAssertion {
        override fun check(view: View, noViewFoundException: NoMatchingViewException?) {
            // Throw first if it is there
            if (noViewFoundException != null) throw noViewFoundException

            check(view is RecyclerView) { "$view has to be a RecyclerView" }
            val recyclerView = view as RecyclerView
            if (recyclerView.adapter == null) {
                error("Adapter not assigned to $view")
            }
            val adapter = recyclerView.adapter
            ViewMatchers.assertThat("RecyclerView item count", adapter!!.itemCount, CoreMatchers.o(count))
        }
    }
}
