/*
 * Builds LiveSupportDataSourceImpl objects for Dagger, taking a LiveSupportApiService from the
 * stored provider each time get() runs. The static create and newInstance methods let generated
 * component code build the factory, or the object itself, without going through get().
 */
package com.dorvano.moov.livesupport.impl.data.remote.datasource;

import com.dorvano.moov.livesupport.impl.data.remote.api.LiveSupportApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LiveSupportDataSourceImpl_Factory implements Factory<LiveSupportDataSourceImpl> {
  public final Provider<LiveSupportApiService> apiServiceProvider;

  public LiveSupportDataSourceImpl_Factory(Provider<LiveSupportApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LiveSupportDataSourceImpl get() {
    // The provider is asked again on every call, so whether the api service is shared depends on
    // how that provider is scoped.
    return newInstance(apiServiceProvider.get());
  }

  public static LiveSupportDataSourceImpl_Factory create(
      Provider<LiveSupportApiService> apiServiceProvider) {
    return new LiveSupportDataSourceImpl_Factory(apiServiceProvider);
  }

  public static LiveSupportDataSourceImpl newInstance(LiveSupportApiService apiService) {
    return new LiveSupportDataSourceImpl(apiService);
  }
}
