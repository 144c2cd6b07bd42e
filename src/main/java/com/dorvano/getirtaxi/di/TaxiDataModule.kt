/*
 * Wires the data layer as app-wide singletons: the Application builds a PreferenceProvider, which
 * backs one LocalDataSource, while the TaxiApiService from TaxiNetworkModule backs one
 * RemoteDataSource. Every repository is built from one or both of these data sources, so all
 * repositories work through the same shared instances. TaxiNetworkModule also needs
 * LocalDataSource to build the API service, so LocalDataSource must never depend on the remote
 * side, or Dagger reports a dependency cycle at compile time.
 */
package com.dorvano.getirtaxi.di

import android.app.Application
import com.dorvano.getirtaxi.data.local.datasource.LocalDataSource
import com.dorvano.getirtaxi.data.local.datasource.LocalDataSourceImpl
import com.dorvano.getirtaxi.data.preference.PreferenceProvider
import com.dorvano.getirtaxi.data.preference.PreferenceProviderImpl
import com.dorvano.getirtaxi.data.remote.api.TaxiApiService
import com.dorvano.getirtaxi.data.remote.datasource.RemoteDataSource
import com.dorvano.getirtaxi.data.remote.datasource.RemoteDataSourceImpl
import com.dorvano.getirtaxi.data.repository.BaseURLRepositoryImpl
import com.dorvano.getirtaxi.data.repository.CampaignRepositoryImpl
import com.dorvano.getirtaxi.data.repository.ConfigRepositoryImpl
import com.dorvano.getirtaxi.data.repository.DeviceRepositoryImpl
import com.dorvano.getirtaxi.data.repository.DialogMessageRepositoryImpl
import com.dorvano.getirtaxi.data.repository.RouteRepositoryImpl
import com.dorvano.getirtaxi.data.repository.TaxiRepositoryImpl
import com.dorvano.getirtaxi.data.repository.TokenRepositoryImpl
import com.dorvano.getirtaxi.data.repository.UserRepositoryImpl
import com.dorvano.getirtaxi.domain.repository.BaseURLRepository
import com.dorvano.getirtaxi.domain.repository.CampaignRepository
import com.dorvano.getirtaxi.domain.repository.ConfigRepository
import com.dorvano.getirtaxi.domain.repository.DeviceRepository
import com.dorvano.getirtaxi.domain.repository.DialogMessageRepository
import com.dorvano.getirtaxi.domain.repository.RouteRepository
import com.dorvano.getirtaxi.domain.repository.TaxiRepository
import com.dorvano.getirtaxi.domain.repository.TokenRepository
import com.dorvano.getirtaxi.domain.repository.UserRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal object TaxiDataModule {

    /**
     * Singleton so that all local storage goes through one PreferenceProvider built from the
     * application rather than from an activity.
     */
    @Provides
    @Singleton
    fun providePreferenceProvider(
        application: Application,
    ): PreferenceProvider {
        return PreferenceProviderImpl(application)
    }

    /**
     * Receives the API service created in TaxiNetworkModule, so requesting RemoteDataSource first
     * builds LocalDataSource for that service.
     */
    @Provides
    @Singleton
    fun provideRemoteDataSource(
        apiService: TaxiApiService,
    ): RemoteDataSource {
        return RemoteDataSourceImpl(apiService)
    }

    /**
     * Depends only on PreferenceProvider, which is what lets the network module consume it without
     * creating a cycle.
     */
    @Provides
    @Singleton
    fun provideLocalDataSource(
        preferenceProvider: PreferenceProvider,
    ): LocalDataSource {
        return LocalDataSourceImpl(preferenceProvider)
    }

    /**
     * Constructor arguments are passed positionally, so changing an implementation's parameter
     * order or types requires updating its provider here.
     */
    @Provides
    @Singleton
    fun provideBaseURLRepository(
        localDataSource: LocalDataSource,
    ): BaseURLRepository {
        return BaseURLRepositoryImpl(localDataSource)
    }

    @Provides
    @Singleton
    fun provideCampaignRepository(
        remoteDataSource: RemoteDataSource,
    ): CampaignRepository {
        return CampaignRepositoryImpl(remoteDataSource)
    }

    @Provides
    @Singleton
    fun provideConfigRepository(
        localDataSource: LocalDataSource,
    ): ConfigRepository {
        return ConfigRepositoryImpl(localDataSource)
    }

    @Provides
    @Singleton
    fun provideDeviceRepository(
        localDataSource: LocalDataSource,
    ): DeviceRepository {
        return DeviceRepositoryImpl(localDataSource)
    }

    @Provides
    @Singleton
    fun provideDialogMessageRepository(
        localDataSource: LocalDataSource,
    ): DialogMessageRepository {
        return DialogMessageRepositoryImpl(localDataSource)
    }

    /**
     * Route, taxi and user repositories receive both sources; campaigns use only the remote one,
     * and base URL, config, device, dialog message and token use only the local one.
     */
    @Provides
    @Singleton
    fun provideRouteRepository(
        localDataSource: LocalDataSource,
        remoteDataSource: RemoteDataSource,
    ): RouteRepository {
        return RouteRepositoryImpl(localDataSource, remoteDataSource)
    }

    @Provides
    @Singleton
    fun provideTaxiRepository(
        localDataSource: LocalDataSource,
        remoteDataSource: RemoteDataSource,
    ): TaxiRepository {
        return TaxiRepositoryImpl(localDataSource, remoteDataSource)
    }

    /**
     * Token storage shares the LocalDataSource singleton that TaxiNetworkModule also injects, so
     * both work against the same instance.
     */
    @Provides
    @Singleton
    fun provideTokenRepository(
        localDataSource: LocalDataSource,
    ): TokenRepository {
        return TokenRepositoryImpl(localDataSource)
    }

    @Provides
    @Singleton
    fun provideUserRepository(
        localDataSource: LocalDataSource,
        remoteDataSource: RemoteDataSource,
    ): UserRepository {
        return UserRepositoryImpl(localDataSource, remoteDataSource)
    }
}
