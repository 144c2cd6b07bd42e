/*
 * Builds ProfileRemoteDataSourceImpl objects by fetching a ProfileApiService from its provider on
 * each get() call and handing it to the constructor. A new data source results every time, while
 * the service instance may be shared or fresh depending on how it is bound.
 */
package com.dorvano.moov.profile.impl.data.remote.datasource;

import com.dorvano.moov.profile.impl.data.remote.api.ProfileApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileRemoteDataSourceImpl_Factory implements Factory<ProfileRemoteDataSourceImpl> {
  /**
   * Consulted lazily, once per get() call.
   */
  public final Provider<ProfileApiService> serviceProvider;

  public ProfileRemoteDataSourceImpl_Factory(Provider<ProfileApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ProfileRemoteDataSourceImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static ProfileRemoteDataSourceImpl_Factory create(
      Provider<ProfileApiService> serviceProvider) {
    return new ProfileRemoteDataSourceImpl_Factory(serviceProvider);
  }

  public static ProfileRemoteDataSourceImpl newInstance(ProfileApiService service) {
    return new ProfileRemoteDataSourceImpl(service);
  }
}
