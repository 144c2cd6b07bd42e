/*
 * Builds RentalDataSourceImpl objects for Dagger: get() pulls a RentalApiService from the held
 * provider and passes it to the constructor. The static create and newInstance methods let callers
 * build the factory, or the object itself, directly.
 */
package com.dorvano.moov.rental.impl.data.remote.datasource;

import com.dorvano.moov.rental.impl.data.remote.api.RentalApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RentalDataSourceImpl_Factory implements Factory<RentalDataSourceImpl> {
  public final Provider<RentalApiService> apiServiceProvider;

  public RentalDataSourceImpl_Factory(Provider<RentalApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RentalDataSourceImpl get() {
    // The provider is asked again on every call, and newInstance always calls the constructor, so
    // each get() returns a new RentalDataSourceImpl.
    return newInstance(apiServiceProvider.get());
  }

  public static RentalDataSourceImpl_Factory create(Provider<RentalApiService> apiServiceProvider) {
    return new RentalDataSourceImpl_Factory(apiServiceProvider);
  }

  public static RentalDataSourceImpl newInstance(RentalApiService apiService) {
    return new RentalDataSourceImpl(apiService);
  }
}
