/*
 * Dagger factory that builds LocalsPromoRepositoryImpl from a LocalsApiService taken from an
 * injected Provider. create wraps the provider, and each get asks it for a service and passes that
 * to newInstance.
 */
package com.dorvano.local.features.promotion.domain.repository;

import com.elteren.data.datastore.LocalsApiService;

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
public final class LocalsPromoRepositoryImpl_Factory implements Factory<LocalsPromoRepositoryImpl> {
  // The provider is only read inside get, so the service is resolved when a repository is
  // requested, not when the factory is built.
  public final Provider<LocalsApiService> serviceProvider;

  public LocalsPromoRepositoryImpl_Factory(Provider<LocalsApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LocalsPromoRepositoryImpl get() {
    // Each call builds a new repository; whether the service is shared depends on the provider's
    // own scoping.
    return newInstance(serviceProvider.get());
  }

  public static LocalsPromoRepositoryImpl_Factory create(
      Provider<LocalsApiService> serviceProvider) {
    return new LocalsPromoRepositoryImpl_Factory(serviceProvider);
  }

  // Lets callers that already hold a service build the repository without a provider.
  public static LocalsPromoRepositoryImpl newInstance(LocalsApiService service) {
    return new LocalsPromoRepositoryImpl(service);
  }
}
