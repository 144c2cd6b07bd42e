/*
 * Hilt module in the activity component that binds the LandingNavigation interface to
 * LandingNavigationImpl, so activity-scoped injections of LandingNavigation receive that class.
 */
package com.dorvano.subscription.ui.di

import com.dorvano.subscription.navigation.LandingNavigation
import com.dorvano.subscription.ui.navigation.LandingNavigationImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
interface ActivityModule {

    @Binds
    fun bindLandingNavigation(
        landingNavigationImpl: LandingNavigationImpl
    ): LandingNavigation

}
