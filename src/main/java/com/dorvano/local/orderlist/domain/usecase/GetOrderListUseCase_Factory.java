/*
 * Builds GetOrderListUseCase objects for Dagger. The factory keeps one provider per constructor
 * dependency, and create() only wraps them, so no dependency is resolved until get() runs. Each
 * get() then asks both providers for a value and passes them to newInstance, which calls the
 * constructor.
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
public final class GetOrderListUseCase_Factory implements Factory<GetOrderListUseCase> {
  // Read again on every get(), so whether the repository is shared between use cases depends on
  // how this provider is scoped.
  public final Provider<ArtisanOrderListRepository> orderListRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public GetOrderListUseCase_Factory(
      Provider<ArtisanOrderListRepository> orderListRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    this.orderListRepositoryProvider = orderListRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  @Override
  public GetOrderListUseCase get() {
    // The argument order must match the constructor: the order list repository first, then the
    // address repository.
    return newInstance(orderListRepositoryProvider.get(), addressRepositoryProvider.get());
  }

  public static GetOrderListUseCase_Factory create(
      Provider<ArtisanOrderListRepository> orderListRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    return new GetOrderListUseCase_Factory(orderListRepositoryProvider, addressRepositoryProvider);
  }

  // Lets a caller that already holds both dependencies build the use case directly, without
  // providers.
  public static GetOrderListUseCase newInstance(ArtisanOrderListRepository orderListRepository,
      AddressRepository addressRepository) {
    return new GetOrderListUseCase(orderListRepository, addressRepository);
  }
}
