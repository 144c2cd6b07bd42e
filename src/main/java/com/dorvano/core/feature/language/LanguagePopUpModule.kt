/*
 * Hilt module in the activity component that gives each activity one LanguageHelper, built around
 * the injected Activity held through a WeakReference.
 */
package com.dorvano.core.feature.language

import android.app.Activity
import com.dorvano.common.util.helper.LanguageHelper
import com.dorvano.common.util.helper.impl.LanguageHelperImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped
import java.lang.ref.WeakReference

@Module
@InstallIn(ActivityComponent::class)
class LanguagePopUpModule {

    @Provides
    @ActivityScoped
    fun provideLanguageHelper(languagePopUpActivity: Activity): LanguageHelper {
        // The cast throws ClassCastException when the component's Activity is not a
        // LanguagePopUpActivity, so installing this module for other activities fails at
        // injection.
        return LanguageHelperImpl(WeakReference(languagePopUpActivity as LanguagePopUpActivity))
    }
}
