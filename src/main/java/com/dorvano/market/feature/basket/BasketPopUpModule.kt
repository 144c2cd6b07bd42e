/*
 * Provides a BasketBadgeColorScenario built from the injected ABTestManager, scoped to the
 * activity component so every injection within one activity gets the same instance.
 */
package com.dorvano.market.feature.basket

import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.market.feature.basket.abtest.badge.BasketBadgeColorScenario
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped

@Module
@InstallIn(ActivityComponent::class)
class BasketPopUpModule {

    @Provides
    @ActivityScoped
    fun provideBadgeColorScenario(abTestManager: ABTestManager): BasketBadgeColorScenario =
        BasketBadgeColorScenario(
            abTestManager = abTestManager,
        )
}
