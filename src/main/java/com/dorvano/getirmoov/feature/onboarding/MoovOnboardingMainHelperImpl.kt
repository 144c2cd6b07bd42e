/*
 * Supplies the onboarding module with values from the app through the MoovOnboardingMainHelper
 * interface. It returns fixed strings, a list of two OkHttp interceptors built from the local data
 * source, and the locale and splash activity class from MoovAppTempBridge.
 * MoovCompleteRegistrationActivity is returned as the main activity class. Every property is a
 * getter, so each read computes its value again.
 */
package com.dorvano.getirmoov.feature.onboarding

import com.dorvano.getirmoov.common.MoovAppTempBridge
import com.dorvano.getirmoov.data.local.datasource.MoovLocalDataSource
import com.dorvano.getirmoov.data.remote.api.MoovHeaderInterceptor
import com.dorvano.getirmoov.data.remote.api.MoovHostSelectionInterceptor
import com.dorvano.getirmoov.feature.profiletab.completeregistration.MoovCompleteRegistrationActivity
import com.dorvano.moov.onboarding.shared.MoovOnboardingMainHelper
import okhttp3.Interceptor
import java.util.Locale
import javax.inject.Inject

class MoovOnboardingMainHelperImpl
    @Inject
    constructor(
        private val moovLocalDataSource: MoovLocalDataSource,
        private val bridge: MoovAppTempBridge,
    ) : MoovOnboardingMainHelper {
        override val appName: String
            get() = "https://company.example"

        // Each read builds a new list with new interceptor objects, both reading the same local
        // data source, with the header interceptor listed before host selection.
        override val pages: List<Interceptor>
            get() =
            arrayListOf(
                MoovHeaderInterceptor(moovLocalDataSource),
                MoovHostSelectionInterceptor(moovLocalDataSource),
            )

        override val locale: Locale
            get() = bridge.getLocale()

        override fun getMainActivityClass(): Class<*> = MoovCompleteRegistrationActivity::class.java

        override fun getSplashActivityClass(): Class<*> = bridge.getSplashActivityClass()

        override val baseUrl: String
            get() = "KEY_NAVIGATE_TO_VIDEO"
    }
