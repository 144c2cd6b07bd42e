/*
 * Hamcrest matcher used as the constraint of CheckboxViewActionSetCheckbox1; it passes the match
 * to a matcher from CoreMatchers.y built with the Checkable class and writes nothing when
 * describing itself or a mismatch.
 */
package com.dorvano.coreuitest.actions

import android.view.View
import android.widget.Checkable
import org.hamcrest.BaseMatcher
import org.hamcrest.CoreMatchers
import org.hamcrest.Description

internal class CheckboxViewActionSetCheckbox1GetConstraints1 : BaseMatcher<View>() {
	override fun describeMismatch(item: Any, mismatchDescription: Description) {}
	override fun describeTo(description: Description) {}
	override fun matches(item: Any): Boolean {
		return (CoreMatchers.y<Any>(Checkable::class.java)).matches(item)
	}

}
