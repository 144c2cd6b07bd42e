/*
 * Supplies the ReferAFriendDataSource binding by delegating to DataModule's INSTANCE rather than
 * constructing an implementation here. get() pulls an API service from the provider and hands it
 * to the static provide method. That method forwards the service to the module and passes the
 * result through Dagger's Preconditions check, which throws if the module method returned null.
 */
package com.dorvano.moov.referafriend.impl.di;

import com.dorvano.moov.referafriend.impl.data.remote.api.ReferAFriendApiService;
import com.dorvano.moov.referafriend.impl.data.remote.datasource.ReferAFriendDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataModule_ProvideReferAFriendDataSourceFactory implements Factory<ReferAFriendDataSource> {
  public final Provider<ReferAFriendApiService> apiServiceProvider;

  public DataModule_ProvideReferAFriendDataSourceFactory(
      Provider<ReferAFriendApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ReferAFriendDataSource get() {
    return provideReferAFriendDataSource(apiServiceProvider.get());
  }

  public static DataModule_ProvideReferAFriendDataSourceFactory create(
      Provider<ReferAFriendApiService> apiServiceProvider) {
    return new DataModule_ProvideReferAFriendDataSourceFactory(apiServiceProvider);
  }

  /**
   * Both get() and any direct caller go through this method, so the null check applies on both
   * paths.
   */
  public static ReferAFriendDataSource provideReferAFriendDataSource(ReferAFriendApiService apiService) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideReferAFriendDataSource(apiService));
  }
}
