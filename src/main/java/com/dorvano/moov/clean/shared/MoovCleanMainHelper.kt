package com.dorvano.moov.clean.shared

import com.dorvano.moov.clean.shared.domain.usecase.TimerPersistedState
import com.dorvano.moov.core.domain.model.MoovAlertUIModel
import java.util.Locale

/**
 * Plugin configuration for clean.
 *
 * Provides plugin-specific metadata like the activity to launch.
 */
interface MoovCleanMainHelper{
    /**
     * Topbar Title
     */
    fun getTitle():String

    /**
     * Data displayed in MoovClean
     */
    fun getItems(): List<Any?>

    /**
     * Previously saved timer state, if any
     */
    fun loadTimerState(): TimerPersistedState?

    fun saveTimerState(state: TimerPersistedState)

    /**
     * May return null, so callers must handle the case where no alert is shown.
     */
    fun getAlert(): MoovAlertUIModel?

    fun getLocale():Locale

    /**
     * Returns the activity class that handles the splash/entry point for this plugin.
     */
    fun getSplashActivityClass(): Class<*>

    /**
     * An empty companion object still lets extensions be declared as MoovCleanMainHelper.Companion
     * members.
     */
    companion object {
    }
}
