/*
 * Hilt bindings, scoped to the ViewModel component, for the home tab's A/B test interfaces.
 */
package com.dorvano.food.feature.home

import com.dorvano.food.feature.home.abtest.FoodHomeTabABTestProvider
import com.dorvano.food.feature.home.abtest.FoodHomeTabABTestProviderImpl
import com.dorvano.food.feature.home.abtest.popupTypeTest.FoodHomePopupTypeScenario
import com.dorvano.food.feature.home.abtest.popupTypeTest.FoodHomePopupTypeVariant
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/**
 * ViewModelComponent scoping makes these bindings available only to ViewModel injection.
 */
@InstallIn(ViewModelComponent::class)
@Module
interface FoodHomeTabViewModelModule {

    /**
     * Requests for FoodHomeTabABTestProvider receive FoodHomeTabABTestProviderImpl.
     */
    @Binds
    fun bindABTestProvider(crossSellingClientProvider: FoodHomeTabABTestProviderImpl): FoodHomeTabABTestProvider

    /**
     * Requests for FoodHomePopupTypeVariant receive FoodHomePopupTypeScenario.
     */
    @Binds
    fun bindPopupTypeVariant(scenario: FoodHomePopupTypeScenario): FoodHomePopupTypeVariant
}
