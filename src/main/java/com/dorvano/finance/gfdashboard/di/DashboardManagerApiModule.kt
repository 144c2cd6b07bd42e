/*
 * Binds the dashboard products cache at application scope and adds it to the SessionDependant set,
 * which Dagger builds from every @IntoSet contribution.
 */
package com.dorvano.finance.gfdashboard.di

import com.dorvano.finance.gfcore.commons.SessionDependant
import com.dorvano.finance.gfdashboard.data.repository.dashboard.newdashboard.DashboardProductsCacheDataSourceImpl
import com.dorvano.finance.gfdashboard.domain.repository.dashboard.newdashboard.DashboardProductsCacheDataSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
interface DashboardManagerApiModule {

    @Binds
    fun bindDashboardProductsCacheDataSource(impl: DashboardProductsCacheDataSourceImpl): DashboardProductsCacheDataSource

    /**
     * Binding from the interface reuses the binding above, so both requests resolve through one
     * chain.
     */
    @Binds
    @IntoSet
    fun bindDashboardProductsCacheSessionDependant(impl: DashboardProductsCacheDataSource): SessionDependant
}
