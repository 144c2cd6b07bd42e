/*
 * Hilt module that gives each fragment component its own A/B test scenario objects for the food
 * home tab. Both providers build a scenario around the injected ABTestManager and hold no state of
 * their own.
 */
package com.dorvano.food.feature.home

import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.food.feature.home.abtest.navigationButtonsTest.FoodHomeNavigationButtonsScenario
import com.dorvano.food.feature.home.abtest.newSortingTest.FoodHomeUseNewSortingScenario

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.scopes.FragmentScoped

@Module
@InstallIn(FragmentComponent::class)
class FoodHomeTabModule {

    /**
     * FragmentScoped means one scenario instance is kept per fragment component, so every
     * injection point in that fragment shares it.
     */
    @FragmentScoped
    @Provides
    fun provideNavigationButtonsScenario(
        abTestManager: ABTestManager
    ) = FoodHomeNavigationButtonsScenario(abTestManager)

    @FragmentScoped
    @Provides
    fun provideUseNewSortingScenario(
        abTestManager: ABTestManager
    ) = FoodHomeUseNewSortingScenario(abTestManager)
}
