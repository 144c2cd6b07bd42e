package com.dorvano.moov.rate.impl.di;

import com.dorvano.moov.rate.impl.data.remote.api.RateApiService;
import com.dorvano.moov.rate.shared.MoovRateMainHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton-scoped RateApiService built from MoovRateMainHelper. The local data source takes the
 * same helper type, so both rest on one helper binding.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RateNetworkModule_ProvideRateApiServiceFactory implements Factory<RateApiService> {
  public final Provider<MoovRateMainHelper> helperProvider;

  public RateNetworkModule_ProvideRateApiServiceFactory(Provider<MoovRateMainHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public RateApiService get() {
    return provideRateApiService(helperProvider.get());
  }

  public static RateNetworkModule_ProvideRateApiServiceFactory create(
      Provider<MoovRateMainHelper> helperProvider) {
    return new RateNetworkModule_ProvideRateApiServiceFactory(helperProvider);
  }

  /**
   * Takes an already resolved helper, and RateNetworkModule.INSTANCE builds the service.
   */
  public static RateApiService provideRateApiService(MoovRateMainHelper helper) {
    return Preconditions.checkNotNullFromProvides(RateNetworkModule.INSTANCE.provideRateApiService(helper));
  }
}
