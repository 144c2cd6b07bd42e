/*
 * Holds developer-settings hooks and their listener interfaces. As written, dev settings always
 * report enabled, the interceptor and debug overlay factories return null, and the activity and
 * settings-panel hooks do nothing.
 */
package com.dorvano.core.util

import android.app.Activity
import android.content.Context
import android.view.View
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import java.lang.ref.WeakReference
import okhttp3.Interceptor

object DevUtils {
    fun isDevSettingsEnabled(listener: OnSettingsUpdatedListener?): Boolean = true
    fun createDebugInterceptor(): Interceptor? = null

    fun createDebugOverlay(activity: WeakReference<Activity>): View? = null

    fun createOverlayView(activity: WeakReference<Activity>): View {
        // Needs a live activity: if the reference has been cleared, casting null to Context
        // throws.
        return View(activity.get() as Context)
    }

    fun onActivityCreated(activity: WeakReference<Activity>) {
    }

    fun setupSettingsPanel(
        activity: WeakReference<Activity>,
        KeyValueDataStore: KeyValueDataStore,
        listener: OnResetSettingsClickListener,
    ) {

    }

    interface OnSettingsUpdatedListener {
        fun onEnvironmentChanged(isProd: Boolean)
        fun onUpdated(needBaseUrl: Boolean? = false)
    }

    interface OnResetSettingsClickListener {
        fun onResetClicked()
    }


}
