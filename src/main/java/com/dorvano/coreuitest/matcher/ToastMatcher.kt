/*
 * Matches an Espresso Root whose window layout type, read through d(), is TYPE_TOAST and whose
 * decor view's window token equals its application window token. A null root or missing layout
 * params yields false.
 */
package com.dorvano.coreuitest.matcher

import android.view.WindowManager
import androidx.test.espresso.Root
import org.hamcrest.Description
import org.hamcrest.TypeSafeMatcher

object ToastMatcher {

    fun getToast(): TypeSafeMatcher<Root> {
        return object : TypeSafeMatcher<Root>() {
            override fun describeTo(description: Description) {
                description.appendText("is toast")
            }

            override fun matchesSafely(root: Root?): Boolean {
                val type = root?.windowLayoutParams?.d()?.type
                return type == WindowManager.LayoutParams.TYPE_TOAST && root!!.decorView.windowToken == root.decorView.applicationWindowToken
            }
        }
    }
}
