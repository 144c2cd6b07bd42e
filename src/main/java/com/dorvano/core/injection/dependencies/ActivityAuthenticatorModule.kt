/*
 * Hilt module in the activity component that creates one CallbackManager per activity and passes
 * that same instance into the FacebookHelperImpl it provides.
 */
package com.dorvano.core.injection.dependencies

import com.facebook.CallbackManager
import com.dorvano.core.util.helper.FacebookHelper
import com.dorvano.core.util.helper.impl.FacebookHelperImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped

@Module
@InstallIn(ActivityComponent::class)
class ActivityAuthenticatorModule {

    @ActivityScoped
    @Provides
    fun provideCallbackManager(): CallbackManager = CallbackManager.Factory.create()

    /**
     * Both bindings are activity-scoped, so the helper shares its CallbackManager with every other
     * consumer in that activity.
     */
    @ActivityScoped
    @Provides
    fun provideFacebookHelper(
        callbackManager: CallbackManager
    ): FacebookHelper = FacebookHelperImpl(callbackManager)

}
