/*
 * Supplies the clean feature's CleanApiService to Dagger. get() takes a MoovCleanMainHelper from
 * helperProvider and passes it through the static provideCleanApiService, which asks NetworkModule
 * to build the service and rejects a null result.
 */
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
public final class NetworkModule_ProvideCleanApiServiceFactory implements Factory<CleanApiService> {
  /**
   * Read on every get(), not in the constructor, so the helper is resolved only when a service is
   * requested.
   */
  public final Provider<MoovCleanMainHelper> helperProvider;

  public NetworkModule_ProvideCleanApiServiceFactory(Provider<MoovCleanMainHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public CleanApiService get() {
    return provideCleanApiService(helperProvider.get());
  }

  public static NetworkModule_ProvideCleanApiServiceFactory create(
      Provider<MoovCleanMainHelper> helperProvider) {
    return new NetworkModule_ProvideCleanApiServiceFactory(helperProvider);
  }

  /**
   * Throws a NullPointerException if NetworkModule returns null, so callers never receive a null
   * service.
   */
  public static CleanApiService provideCleanApiService(MoovCleanMainHelper helper) {
    // This delegates to the module's provideCleanApiService, whose name differs from this
    // factory's provideApiService.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCleanApiService(helper));
  }
}
