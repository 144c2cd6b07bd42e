/*
 * Builds ReorderUseCase objects for Dagger. It is wired the same way as the order list use case
 * factory: create() stores the two providers, and each get() resolves both of them and hands the
 * values to newInstance, which calls the ReorderUseCase constructor. Because the providers are
 * queried on every call, each get() returns a new use case.
 */
package com.dorvano.local.orderlist.domain.usecase;

import com.dorvano.core.repository.AddressRepository;
import com.dorvano.local.orderlist.domain.repository.ArtisanOrderListRepository;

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
public final class ReorderUseCase_Factory implements Factory<ReorderUseCase> {
  // Queried once per get(), so whether repository instances are shared is decided by this
  // provider's scoping, not by the factory.
  public final Provider<ArtisanOrderListRepository> artisanOrderListRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public ReorderUseCase_Factory(
      Provider<ArtisanOrderListRepository> artisanOrderListRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    this.artisanOrderListRepositoryProvider = artisanOrderListRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  @Override
  public ReorderUseCase get() {
    // The repository comes before the address repository, matching the constructor's parameter
    // order.
    return newInstance(artisanOrderListRepositoryProvider.get(), addressRepositoryProvider.get());
  }

  public static ReorderUseCase_Factory create(
      Provider<ArtisanOrderListRepository> artisanOrderListRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    return new ReorderUseCase_Factory(artisanOrderListRepositoryProvider, addressRepositoryProvider);
  }

  // Builds the use case from dependencies the caller already holds, bypassing the providers.
  public static ReorderUseCase newInstance(ArtisanOrderListRepository artisanOrderListRepository,
      AddressRepository addressRepository) {
    return new ReorderUseCase(artisanOrderListRepository, addressRepository);
  }
}
