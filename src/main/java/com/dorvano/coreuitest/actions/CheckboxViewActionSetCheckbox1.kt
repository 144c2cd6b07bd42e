/*
 * Espresso action that sets a Checkable view to the given state directly rather than simulating a
 * tap, limited to views accepted by CheckboxViewActionSetCheckbox1GetConstraints1.
 */
package com.dorvano.coreuitest.actions

import android.view.View
import android.widget.Checkable
import androidx.test.espresso.UiController
import androidx.test.espresso.ViewAction
import org.hamcrest.BaseMatcher

internal class CheckboxViewActionSetCheckbox1(private val checked: Boolean) : ViewAction {
	/**
	 * Espresso checks getConstraints before calling perform, which is what keeps this cast from
	 * failing.
	 */
	override fun perform(uiController: UiController, view: View) {
		(view as Checkable).isChecked = checked
	}

	override fun getConstraints(): BaseMatcher<View> {
		return CheckboxViewActionSetCheckbox1GetConstraints1()
	}

	override fun getDescription(): String? {
		return null
	}

}
