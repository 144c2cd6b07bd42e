/*
 * Binds HomeNavigationImpl as HomeNavigation in Hilt's activity component, so classes injected
 * there get this implementation when they ask for the interface.
 */
package com.dorvano.table.home.di

import com.dorvano.table.home.navigation.HomeNavigation
import com.dorvano.table.home.navigation.HomeNavigationImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
interface ActivityModule {

    @Binds
    fun bindHomeNavigation(homeNavigationImpl: HomeNavigationImpl): HomeNavigation
}
