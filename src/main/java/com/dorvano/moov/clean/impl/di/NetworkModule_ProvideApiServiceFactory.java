package com.dorvano.moov.clean.impl.di;

import com.dorvano.moov.clean.impl.data.remote.api.CleanApiService;
import com.dorvano.moov.clean.shared.MoovCleanMainHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is metadata here. This class itself never caches the service it returns.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideApiServiceFactory implements Factory<CleanApiService> {
  public final Provider<MoovCleanMainHelper> helperProvider;

  public NetworkModule_ProvideApiServiceFactory(Provider<MoovCleanMainHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public CleanApiService get() {
    return provideApiService(helperProvider.get());
  }

  public static NetworkModule_ProvideApiServiceFactory create(
      Provider<MoovCleanMainHelper> helperProvider) {
    return new NetworkModule_ProvideApiServiceFactory(helperProvider);
  }

  public static CleanApiService provideApiService(MoovCleanMainHelper helper) {
    // This delegates to the module's provideCleanApiService, whose name differs from this
    // factory's provideApiService.
    return Preconditions.f(NetworkModule.INSTANCE.provideCleanApiService(helper));
  }
}
