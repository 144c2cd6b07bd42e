/*
 * Dagger factory for MoovRemoteDataSourceImpl that holds a Provider of MoovApiService. Every get
 * fetches a service from it and feeds it through newInstance into the constructor, producing a
 * separate data source each time.
 */
package com.dorvano.getirmoov.data.remote.datasource;

import com.dorvano.getirmoov.data.remote.api.MoovApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoovRemoteDataSourceImpl_Factory implements Factory<MoovRemoteDataSourceImpl> {
  public final Provider<MoovApiService> apiServiceProvider;

  public MoovRemoteDataSourceImpl_Factory(Provider<MoovApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MoovRemoteDataSourceImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  public static MoovRemoteDataSourceImpl_Factory create(
      Provider<MoovApiService> apiServiceProvider) {
    return new MoovRemoteDataSourceImpl_Factory(apiServiceProvider);
  }

  /**
   * Constructs straight from a service that is already available, without touching any provider.
   */
  public static MoovRemoteDataSourceImpl newInstance(MoovApiService apiService) {
    return new MoovRemoteDataSourceImpl(apiService);
  }
}
