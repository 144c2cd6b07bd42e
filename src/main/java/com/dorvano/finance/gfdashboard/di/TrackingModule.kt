/*
 * Registers tracking with Hilt in the activity-retained component: TrackingRepository resolves to
 * TrackingRepositoryImpl, and TrackingApi is generated once per retained scope from the qualified
 * Retrofit instance.
 */
package com.dorvano.finance.gfdashboard.di

import com.dorvano.finance.gfcore.qualifiers.GetirFinanceCore
import com.dorvano.finance.gfdashboard.data.api.TrackingApi
import com.dorvano.finance.gfdashboard.data.repository.tracking.TrackingRepositoryImpl
import com.dorvano.finance.gfdashboard.domain.repository.tracking.TrackingRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import retrofit2.Retrofit

@Module
@InstallIn(ActivityRetainedComponent::class)
interface TrackingModule {

    @Binds
    fun bindTrackingRepository(impl: TrackingRepositoryImpl): TrackingRepository

    companion object {
        @Provides
        @ActivityRetainedScoped
        fun provideTrackingApi(@GetirFinanceCore retrofit: Retrofit): TrackingApi {
            // Retrofit returns a proxy that implements each annotated method of TrackingApi, and
            // it throws if TrackingApi is not an interface.
            return retrofit.create(TrackingApi::class.java)
        }
    }
}
