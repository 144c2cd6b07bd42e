package com.dorvano.app

import androidx.test.core.app.ApplicationProvider
import dagger.hilt.android.internal.modules.ApplicationContextModule
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GetirApplicationStartTest {

    @Test
    fun hiltGraphThatTheApplicationBuildsGivesItsHelpers() {
        // what Hilt_GetirApplication's component supplier builds when the application starts
        val component = DaggerGetirApplication_HiltComponents_SingletonC.builder()
            .applicationContextModule(ApplicationContextModule(ApplicationProvider.getApplicationContext()))
            .build()
        val languageHelper = component.languageHelper
        assertTrue(languageHelper.isSupportedLanguage(languageHelper.getCurrentLanguage()))
    }
}
