/*
 * Builds the return-service repository for dependency injection by taking a ReturnOrderService
 * from a provider and passing it to the repository constructor. The factory keeps only that
 * provider, so each get() call asks the provider again and constructs a new repository. create
 * wraps a provider, and newInstance builds straight from a service already in hand.
 */
package com.dorvano.local.returnorder.data.repository;

import com.dorvano.local.returnorder.data.service.ReturnOrderService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ArtisanReturnServiceRepositoryImpl_Factory implements Factory<ArtisanReturnServiceRepositoryImpl> {
  public final Provider<ReturnOrderService> returnOrderServiceProvider;

  public ArtisanReturnServiceRepositoryImpl_Factory(
      Provider<ReturnOrderService> returnOrderServiceProvider) {
    this.returnOrderServiceProvider = returnOrderServiceProvider;
  }

  @Override
  public ArtisanReturnServiceRepositoryImpl get() {
    return newInstance(returnOrderServiceProvider.get());
  }

  public static ArtisanReturnServiceRepositoryImpl_Factory create(
      Provider<ReturnOrderService> returnOrderServiceProvider) {
    return new ArtisanReturnServiceRepositoryImpl_Factory(returnOrderServiceProvider);
  }

  public static ArtisanReturnServiceRepositoryImpl newInstance(
      ReturnOrderService returnOrderService) {
    return new ArtisanReturnServiceRepositoryImpl(returnOrderService);
  }
}
