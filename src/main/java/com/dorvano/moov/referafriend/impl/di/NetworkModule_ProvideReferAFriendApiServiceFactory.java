/*
 * Supplies the refer-a-friend API service for Dagger. get() resolves the helper from its provider
 * and hands it to the static provideReferAFriendApiService, where NetworkModule.INSTANCE builds
 * the service and the result is null-checked. create() only stores the provider, so no helper is
 * resolved until get() runs.
 */
package com.dorvano.moov.referafriend.impl.di;

import com.dorvano.moov.referafriend.impl.data.remote.api.ReferAFriendApiService;
import com.dorvano.moov.referafriend.shared.MoovReferAFriendMainHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope means the component caches the result, so provideApiService normally runs once
 * per component.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideReferAFriendApiServiceFactory implements Factory<ReferAFriendApiService> {
  /**
   * Read on every get(); the factory keeps no helper or service of its own.
   */
  public final Provider<MoovReferAFriendMainHelper> helperProvider;

  public NetworkModule_ProvideReferAFriendApiServiceFactory(
      Provider<MoovReferAFriendMainHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public ReferAFriendApiService get() {
    return provideReferAFriendApiService(helperProvider.get());
  }

  public static NetworkModule_ProvideReferAFriendApiServiceFactory create(
      Provider<MoovReferAFriendMainHelper> helperProvider) {
    return new NetworkModule_ProvideReferAFriendApiServiceFactory(helperProvider);
  }

  /**
   * Callers that already hold a helper can use this static path without any factory instance.
   */
  public static ReferAFriendApiService provideReferAFriendApiService(MoovReferAFriendMainHelper helper) {
    // Throws if the module returns a null API service.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideReferAFriendApiService(helper));
  }
}
