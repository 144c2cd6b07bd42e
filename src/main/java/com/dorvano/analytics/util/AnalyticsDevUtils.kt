/*
 * Supplies development hooks that do nothing on initialize, report no target class, and wrap the
 * referenced activity in a plain View.
 */
package com.dorvano.analytics.util

import android.app.Activity
import android.app.Application
import android.view.View
import java.lang.ref.WeakReference

internal object AnalyticsDevUtils {

    // Nothing to set up here
    fun initialize(application: Application) {}

    fun getTargetClass(): Class<*>? = null

    fun createView(activity: WeakReference<Activity>): View {
        return View(activity.get())
    }
}
