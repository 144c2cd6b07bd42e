/*
 * Builds ReferAFriendDataSourceImpl objects for Dagger from an API service held behind a provider.
 * On each get() call the factory asks the provider for a service and passes it through
 * newInstance. Component wiring and direct callers therefore share one construction path.
 */
package com.dorvano.moov.referafriend.impl.data.remote.datasource;

import com.dorvano.moov.referafriend.impl.data.remote.api.ReferAFriendApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReferAFriendDataSourceImpl_Factory implements Factory<ReferAFriendDataSourceImpl> {
  public final Provider<ReferAFriendApiService> apiServiceProvider;

  public ReferAFriendDataSourceImpl_Factory(Provider<ReferAFriendApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ReferAFriendDataSourceImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  public static ReferAFriendDataSourceImpl_Factory create(
      Provider<ReferAFriendApiService> apiServiceProvider) {
    return new ReferAFriendDataSourceImpl_Factory(apiServiceProvider);
  }

  /**
   * This static entry point skips providers, so the caller must supply the API service itself.
   * Each call constructs a new data source.
   */
  public static ReferAFriendDataSourceImpl newInstance(ReferAFriendApiService apiService) {
    return new ReferAFriendDataSourceImpl(apiService);
  }
}
