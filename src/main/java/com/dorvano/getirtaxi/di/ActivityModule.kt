/*
 * Lets activity-level classes request AppRestarter and receive AppRestarterImpl, with the binding
 * living only in each activity's component.
 */
package com.dorvano.getirtaxi.di

import com.dorvano.getirtaxi.util.delegation.apprestarter.AppRestarter
import com.dorvano.getirtaxi.util.delegation.apprestarter.AppRestarterImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
internal interface ActivityModule {

    @Binds
    fun bindAppRestarter(appRestarterImpl: AppRestarterImpl): AppRestarter
}
