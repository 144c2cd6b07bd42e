package com.dorvano.coreuitest.utils

import android.view.View
import android.widget.TextView
import androidx.test.espresso.UiController
import androidx.test.espresso.ViewAction
import androidx.test.espresso.matcher.ViewMatchers
import org.hamcrest.Matcher

/**
 * Custom ViewAction that grabs text from TextView element and
 * writes it into the given array
 * @param texts array of strings, to write matched text in
 */
class TextFromElementAction(private val texts: Array<String>) : ViewAction {

  override fun getConstraints(): Matcher<View> {
    return ViewMatchers.isAssignableFrom(TextView::class.java)
  }

  override fun getDescription(): String {
    return "getting text from a TextView"
  }

  /**
   * Writes into slot 0 of the caller's array, so the array needs at least one element. Any earlier
   * value there is overwritten.
   */
  override fun perform(uiController: UiController?, view: View) {
    // Espresso checks getConstraints before perform, so this cast only sees TextViews.
    val textView = view as TextView
    texts[0] = textView.text.toString()
  }
}
