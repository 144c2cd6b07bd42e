/*
 * Feeds the tutorial module values from the host app: a fixed string, the locale and splash
 * activity class read from MoovAppTempBridge, MoovHomeActivity as the main screen, and two
 * interceptors built over the injected MoovLocalDataSource. The shown flag is written to that same
 * data source, so the interceptors and the flag share one local store.
 */
package com.dorvano.getirmoov.feature.tutorial

import com.dorvano.getirmoov.common.MoovAppTempBridge
import com.dorvano.getirmoov.data.local.datasource.MoovLocalDataSource
import com.dorvano.getirmoov.data.remote.api.MoovHeaderInterceptor
import com.dorvano.getirmoov.data.remote.api.MoovHostSelectionInterceptor
import com.dorvano.getirmoov.feature.main.MoovHomeActivity
import com.dorvano.moov.tutorial.shared.MoovTutorialMainHelper
import java.util.Locale
import javax.inject.Inject

/**
 * Implementación de [MoovTutorialMainHelper] para la aplicación principal.
 * Proporciona las dependencias necesarias para el módulo de tutoriales.
 */
internal class MoovTutorialMainHelperImpl @Inject constructor(
    private val localDataSource: MoovLocalDataSource,
    private val appTempBridge: MoovAppTempBridge
) : MoovTutorialMainHelper {
    override val tutorialName: String
        get() {
        return "https://service.example"
    }

    override val locale: Locale
        get() {
        return appTempBridge.getLocale()
    }

    override val steps: List<Any>
        get() {
        // Each read builds a new list with fresh interceptor instances, typed only as Any.
        return arrayListOf(
            MoovHeaderInterceptor(localDataSource),
            MoovHostSelectionInterceptor(localDataSource)
        )
    }

    override val splashActivityClass: Class<*>
        get() {
        return appTempBridge.getSplashActivityClass()
    }

    override val mainActivityClass: Class<*>
        get() {
        return MoovHomeActivity::class.java
    }

    override fun setTutorialShown(shown: Boolean) {
        localDataSource.setTutorialShown(shown)
    }
}
