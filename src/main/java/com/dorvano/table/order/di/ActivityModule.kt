/*
 * Hilt binds OrderNavigationImpl wherever OrderNavigation is requested, in the activity component
 * so the implementation can receive the current FragmentActivity.
 */
package com.dorvano.table.order.di

import com.dorvano.table.order.navigation.OrderNavigation
import com.dorvano.table.order.navigation.OrderNavigationImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
interface ActivityModule {

    @Binds
    fun bindOrderNavigation(impl: OrderNavigationImpl): OrderNavigation
}
