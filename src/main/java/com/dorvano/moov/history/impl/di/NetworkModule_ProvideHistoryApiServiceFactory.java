package com.dorvano.moov.history.impl.di;

import com.dorvano.moov.history.impl.data.remote.api.HistoryApiService;
import com.dorvano.moov.history.shared.MoovHistoryMainHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded here; this factory keeps no instance, so a single shared
 * service depends on the component caching it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideHistoryApiServiceFactory implements Factory<HistoryApiService> {
  public final Provider<MoovHistoryMainHelper> helperProvider;

  public NetworkModule_ProvideHistoryApiServiceFactory(Provider<MoovHistoryMainHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public HistoryApiService get() {
    return provideHistoryApiService(helperProvider.get());
  }

  public static NetworkModule_ProvideHistoryApiServiceFactory create(
      Provider<MoovHistoryMainHelper> helperProvider) {
    return new NetworkModule_ProvideHistoryApiServiceFactory(helperProvider);
  }

  /**
   * Static entry for building the API service straight from a helper.
   */
  public static HistoryApiService provideHistoryApiService(MoovHistoryMainHelper helper) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHistoryApiService(helper));
  }
}
