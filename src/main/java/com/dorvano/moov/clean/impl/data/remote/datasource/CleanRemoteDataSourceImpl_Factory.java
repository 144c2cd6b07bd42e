/*
 * Produces CleanRemoteDataSourceImpl objects around a CleanApiService resolved from its provider.
 * create keeps the provider, and get resolves it on each call and passes it to newInstance.
 */
package com.dorvano.moov.clean.impl.data.remote.datasource;

import com.dorvano.moov.clean.impl.data.remote.api.CleanApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CleanRemoteDataSourceImpl_Factory implements Factory<CleanRemoteDataSourceImpl> {
  public final Provider<CleanApiService> apiServiceProvider;

  public CleanRemoteDataSourceImpl_Factory(Provider<CleanApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CleanRemoteDataSourceImpl get() {
    // The API service is fetched only when get runs, so a failure to build it shows up here rather
    // than at factory creation.
    return newInstance(apiServiceProvider.get());
  }

  public static CleanRemoteDataSourceImpl_Factory create(
      Provider<CleanApiService> apiServiceProvider) {
    return new CleanRemoteDataSourceImpl_Factory(apiServiceProvider);
  }

  public static CleanRemoteDataSourceImpl newInstance(CleanApiService apiService) {
    return new CleanRemoteDataSourceImpl(apiService);
  }
}
