/*
 * Hilt module that supplies the onboarding notification-consent A/B scenario and the onboarding
 * router to activities. Activity scoping gives each activity one shared instance of each, built
 * from the ABTestManager and CoreBaseRouter bindings.
 */
package com.dorvano.core.feature.onboarding

import com.dorvano.core.feature.onboarding.abtest.NotificationConsentABTestScenario
import com.dorvano.core.feature.onboarding.abtest.NotificationConsentVariant
import com.dorvano.core.base.CoreBaseRouter
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped

@Module
@InstallIn(ActivityComponent::class)
object OnboardingActivityModule {

    /**
     * Consumers receive only the NotificationConsentVariant interface, while the instance is the
     * concrete A/B scenario.
     */
    @Provides
    @ActivityScoped
    fun provideNotificationConsentScenario(abTestManager: ABTestManager): NotificationConsentVariant {
        return NotificationConsentABTestScenario(abTestManager)
    }

    @Provides
    @ActivityScoped
    fun provideOnboardingRouter(coreBaseRouter: CoreBaseRouter): OnboardingRouter {
        return OnboardingRouter(coreBaseRouter)
    }

}
