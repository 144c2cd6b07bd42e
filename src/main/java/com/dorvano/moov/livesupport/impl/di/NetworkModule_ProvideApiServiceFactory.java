/*
 * Produces the LiveSupportApiService by passing a MoovLiveSupportMainHelper from the provider to
 * NetworkModule.INSTANCE.provideApiService. get() resolves the helper and calls the static
 * provideApiService, which generated code may also call directly.
 */
package com.dorvano.moov.livesupport.impl.di;

import com.dorvano.moov.livesupport.impl.data.remote.api.LiveSupportApiService;
import com.dorvano.moov.livesupport.shared.MoovLiveSupportMainHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope metadata lets the component cache the result; this factory does no caching
 * itself.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideApiServiceFactory implements Factory<LiveSupportApiService> {
  public final Provider<MoovLiveSupportMainHelper> helperProvider;

  public NetworkModule_ProvideApiServiceFactory(
      Provider<MoovLiveSupportMainHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public LiveSupportApiService get() {
    return provideApiService(helperProvider.get());
  }

  public static NetworkModule_ProvideApiServiceFactory create(
      Provider<MoovLiveSupportMainHelper> helperProvider) {
    return new NetworkModule_ProvideApiServiceFactory(helperProvider);
  }

  public static LiveSupportApiService provideApiService(MoovLiveSupportMainHelper helper) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null service.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideApiService(helper));
  }
}
