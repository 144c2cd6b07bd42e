/*
 * Creates CheckoutSharedRemoteDataSourceImpl by passing a CheckoutSharedApiService from its
 * provider to the constructor. get resolves the service again on each call and defers to
 * newInstance, which other code can also call directly with a service it already has.
 */
package com.dorvano.moov.checkout.shared.data.remote.datasource;

import com.dorvano.moov.checkout.shared.data.remote.api.CheckoutSharedApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutSharedRemoteDataSourceImpl_Factory implements Factory<CheckoutSharedRemoteDataSourceImpl> {
  public final Provider<CheckoutSharedApiService> serviceProvider;

  public CheckoutSharedRemoteDataSourceImpl_Factory(
      Provider<CheckoutSharedApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CheckoutSharedRemoteDataSourceImpl get() {
    // No qualifier or scope is recorded, so each call yields a new data source wrapping whatever
    // service the provider returns.
    return newInstance(serviceProvider.get());
  }

  public static CheckoutSharedRemoteDataSourceImpl_Factory create(
      Provider<CheckoutSharedApiService> serviceProvider) {
    return new CheckoutSharedRemoteDataSourceImpl_Factory(serviceProvider);
  }

  public static CheckoutSharedRemoteDataSourceImpl newInstance(CheckoutSharedApiService service) {
    return new CheckoutSharedRemoteDataSourceImpl(service);
  }
}
