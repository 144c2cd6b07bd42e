/*
 * Binds ProfileNavigationImpl as the ProfileNavigation implementation in the Hilt activity
 * component, so activity-scoped injection points receive it.
 */
package com.dorvano.table.profile.di

import com.dorvano.table.profile.navigation.ProfileNavigation
import com.dorvano.table.profile.navigation.ProfileNavigationImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@InstallIn(ActivityComponent::class)
@Module
interface ActivityModule {

    @Binds
    fun bindProfileNavigation(profileNavigationImpl: ProfileNavigationImpl): ProfileNavigation
}
