/*
 * Registers the dashboard data layer with Hilt in the activity-retained component, whose objects
 * outlive an activity's configuration changes. Five repository interfaces are each mapped to one
 * implementation class. A single DashboardApi proxy, built from the qualified Retrofit instance,
 * is cached for each retained scope and given to anything in that scope that injects it.
 */
package com.dorvano.finance.gfdashboard.di

import com.dorvano.finance.gfcore.qualifiers.GetirFinanceCore
import com.dorvano.finance.gfdashboard.data.api.DashboardApi
import com.dorvano.finance.gfdashboard.data.repository.dashboard.hub.HubDashboardRepositoryImpl
import com.dorvano.finance.gfdashboard.data.repository.dashboard.missingparts.MissingPartsRepositoryImpl
import com.dorvano.finance.gfdashboard.data.repository.dashboard.newdashboard.DashboardRepositoryImpl
import com.dorvano.finance.gfdashboard.data.repository.dashboard.notification.NotificationRepositoryImpl
import com.dorvano.finance.gfdashboard.data.repository.dashboard.productandservicefee.ProductAndServiceFeeRepositoryImpl
import com.dorvano.finance.gfdashboard.domain.repository.dashboard.hub.HubDashboardRepository
import com.dorvano.finance.gfdashboard.domain.repository.dashboard.missingparts.MissingPartsRepository
import com.dorvano.finance.gfdashboard.domain.repository.dashboard.newdashboard.DashboardRepository
import com.dorvano.finance.gfdashboard.domain.repository.dashboard.notification.NotificationRepository
import com.dorvano.finance.gfdashboard.domain.repository.dashboard.productandservicefee.ProductAndServiceFeeRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import retrofit2.Retrofit

@Module
@InstallIn(ActivityRetainedComponent::class)
interface DashboardApiModule {

    @Binds
    fun bindNotificationRepository(impl: NotificationRepositoryImpl): NotificationRepository

    @Binds
    fun bindMissingPartsRepository(impl: MissingPartsRepositoryImpl): MissingPartsRepository

    @Binds
    fun bindHubDashboardRepository(impl: HubDashboardRepositoryImpl): HubDashboardRepository

    @Binds
    fun bindDashboardRepository(impl: DashboardRepositoryImpl): DashboardRepository

    @Binds
    fun bindProductAndServiceFeeRepository(impl: ProductAndServiceFeeRepositoryImpl): ProductAndServiceFeeRepository

    companion object {
        @Provides
        @ActivityRetainedScoped
        fun provideDashboardApi(@GetirFinanceCore retrofit: Retrofit): DashboardApi {
            return retrofit.create(DashboardApi::class.java)
        }
    }
}
