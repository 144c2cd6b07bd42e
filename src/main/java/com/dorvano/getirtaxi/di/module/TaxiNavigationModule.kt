/*
 * Binds TaxiNavigator to TaxiNavigatorImpl with activity scope, so all injections within one
 * activity share a single navigator, and a new activity gets a new one.
 */
package com.dorvano.getirtaxi.di.module

import com.dorvano.getirtaxi.feature.home.navigator.TaxiNavigator
import com.dorvano.getirtaxi.feature.home.navigator.TaxiNavigatorImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped

@Module
@InstallIn(ActivityComponent::class)
interface TaxiNavigationModule {
    @ActivityScoped
    @Binds
    fun bindTaxiNavigator(taxiHomeNavigator: TaxiNavigatorImpl): TaxiNavigator
}
