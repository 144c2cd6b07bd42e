/*
 * Binds the navigator and app restarter interfaces in the activity component, so any injection of
 * MoovNavigator or AppRestarter inside an activity receives MoovNavigatorImpl or AppRestarterImpl.
 */
package com.dorvano.getirmoov.di

import com.dorvano.getirmoov.common.AppRestarter
import com.dorvano.getirmoov.common.AppRestarterImpl
import com.dorvano.getirmoov.common.MoovNavigator
import com.dorvano.getirmoov.common.MoovNavigatorImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
interface ActivityModule {

    @Binds
    fun bindNavigator(impl: MoovNavigatorImpl): MoovNavigator

    @Binds
    fun bindAppRestarter(appRestarterImpl: AppRestarterImpl): AppRestarter
}
