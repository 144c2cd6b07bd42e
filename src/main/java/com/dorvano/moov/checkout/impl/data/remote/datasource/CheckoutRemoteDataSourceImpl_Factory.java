/*
 * Supplies CheckoutRemoteDataSourceImpl objects for injection. The factory keeps one provider of
 * CheckoutApiService, and get pulls a service from that provider and passes it to newInstance,
 * which calls the constructor. The static create and newInstance methods let callers build the
 * factory, or the data source itself, without going through get.
 */
package com.dorvano.moov.checkout.impl.data.remote.datasource;

import com.dorvano.moov.checkout.impl.data.remote.api.CheckoutApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutRemoteDataSourceImpl_Factory implements Factory<CheckoutRemoteDataSourceImpl> {
  public final Provider<CheckoutApiService> apiServiceProvider;

  public CheckoutRemoteDataSourceImpl_Factory(Provider<CheckoutApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CheckoutRemoteDataSourceImpl get() {
    // Nothing is cached here, so each call asks the provider again and returns a new data source
    // object.
    return newInstance(apiServiceProvider.get());
  }

  public static CheckoutRemoteDataSourceImpl_Factory create(
      Provider<CheckoutApiService> apiServiceProvider) {
    return new CheckoutRemoteDataSourceImpl_Factory(apiServiceProvider);
  }

  public static CheckoutRemoteDataSourceImpl newInstance(CheckoutApiService apiService) {
    return new CheckoutRemoteDataSourceImpl(apiService);
  }
}
