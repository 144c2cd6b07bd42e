package com.dorvano.getirmoov.di;

import com.dorvano.getirmoov.common.MoovAppTempBridge;
import com.dorvano.getirmoov.data.local.datasource.MoovLocalDataSource;
import com.dorvano.getirmoov.data.remote.api.MoovApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton API service built from the local data source and MoovAppTempBridge. The remote data
 * source, and through it the repositories, depend on it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MoovNetworkModule_ProvideApiServiceFactory implements Factory<MoovApiService> {
  public final Provider<MoovLocalDataSource> localDataSourceProvider;

  public final Provider<MoovAppTempBridge> appTempBridgeProvider;

  public MoovNetworkModule_ProvideApiServiceFactory(
      Provider<MoovLocalDataSource> localDataSourceProvider,
      Provider<MoovAppTempBridge> appTempBridgeProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.appTempBridgeProvider = appTempBridgeProvider;
  }

  @Override
  public MoovApiService get() {
    // Resolves both providers on every call. The local source is the same binding the repositories
    // use, so that binding and this service are created in that order.
    return provideApiService(localDataSourceProvider.get(), appTempBridgeProvider.get());
  }

  public static MoovNetworkModule_ProvideApiServiceFactory create(
      Provider<MoovLocalDataSource> localDataSourceProvider,
      Provider<MoovAppTempBridge> appTempBridgeProvider) {
    return new MoovNetworkModule_ProvideApiServiceFactory(localDataSourceProvider, appTempBridgeProvider);
  }

  /**
   * The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static MoovApiService provideApiService(MoovLocalDataSource moovLocalDataSource,
      MoovAppTempBridge appTempBridge) {
    return Preconditions.checkNotNullFromProvides(MoovNetworkModule.INSTANCE.provideApiService(moovLocalDataSource, appTempBridge));
  }
}
