/*
 * Process-wide singleton that keeps the application, a settings listener, default shared
 * preferences and a splash activity class. init and withSplashActivity store state and return the
 * same object so calls can be chained. Many other entry points return fixed values or this without
 * touching that state.
 */
package com.dorvano.devtools

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.view.View
import com.dorvano.devtools.features.networklogger.interceptor.DummyInterceptor
import com.dorvano.devtools.utils.ThreadBus
import java.lang.ref.WeakReference
import okhttp3.Interceptor

object DevTools {

    /**
     * Call this before reading prefs or settingsListener; until then both are null.
     */
    fun init(app: Application, listener: OnSettingsUpdatedListener): DevTools {
        application = app
        settingsListener = listener
        prefs = PreferenceManager.getDefaultSharedPreferences(app)
        return this
    }

    fun configure(): DevTools = this

    fun <T : Any> registerService(serviceClass: Class<T>, activity : WeakReference<Context>) {}

    fun <T : Any> unregisterService(serviceClass: Class<T>,activity : WeakReference<Context>) {}

    fun attachResetListener(activity : WeakReference<Activity>, listener: OnResetSettingsClickListener) {}

    fun show(activity : WeakReference<Context>) {}

    /**
     * Stores the given class in splashActivity and returns this for chaining.
     */
    fun withSplashActivity(splash: Class<*>): DevTools {
        splashActivity = splash
        return this
    }

    fun withEvent(event: Class<*>?): DevTools = this

    fun createInterceptor(): Interceptor = DummyInterceptor()

    fun createView(activity : WeakReference<Context>): View = View(activity.get())

    /**
     * Returns false whatever listener is passed, and stores nothing.
     */
    fun initialize(listener: OnSettingsUpdatedListener?) : Boolean  = false

    fun isActive() = false

    /**
     * needBaseUrl is nullable and defaults to false when the caller omits it.
     */
    interface OnSettingsUpdatedListener {
        fun onUpdated(needBaseUrl : Boolean? = false)
        fun onEnvironmentChanged(isProd: Boolean)
    }

    interface OnResetSettingsClickListener {
        fun onResetClick()
    }

    private var application: Application? = null
    /**
     * Public and mutable, so code outside this object can replace the listener that init stored.
     */
    var settingsListener: OnSettingsUpdatedListener? = null

    var prefs: SharedPreferences? = null

    /**
     * No member of this object assigns bus, so it stays null unless it is set from outside.
     */
    var bus: ThreadBus? = null
    var splashActivity: Class<*>? = null
}
