package com.dorvano.water.features.carboyinfo.data.di;

import com.dorvano.water.features.carboyinfo.data.CarboyApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies CarboyApiService from a Retrofit provider. This class keeps no instance, so every get()
 * reads the provider and calls the module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dorvano.water.core.common.network.WaterNetwork")
@DaggerGenerated
public final class CarboyNetworkModule_ProvideCarboyApiServiceFactory implements Factory<CarboyApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public CarboyNetworkModule_ProvideCarboyApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CarboyApiService get() {
    return provideCarboyApiService(retrofitProvider.get());
  }

  public static CarboyNetworkModule_ProvideCarboyApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CarboyNetworkModule_ProvideCarboyApiServiceFactory(retrofitProvider);
  }

  /**
   * Static form, usable without a factory instance. It reaches the module through
   * CarboyNetworkModule.INSTANCE.
   */
  public static CarboyApiService provideCarboyApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(CarboyNetworkModule.INSTANCE.provideCarboyApiService(retrofit));
  }
}
