/*
 * Supplies ArtisanOrderListRepository to the Dagger graph through OrderListDataModule's provider
 * method, using an ArtisanOrderListService taken from serviceProvider. Each get call fetches the
 * service and builds through the module again, and nothing is cached in this class.
 */
package com.dorvano.local.orderlist.di;

import com.dorvano.local.orderlist.data.service.ArtisanOrderListService;
import com.dorvano.local.orderlist.domain.repository.ArtisanOrderListRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty qualifier list marks the repository binding as unqualified, unlike the service
 * factory's ArtisanNetwork qualifier.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderListDataModule_ProvideArtisanOrderListRepositoryFactory implements Factory<ArtisanOrderListRepository> {
  public final Provider<ArtisanOrderListService> serviceProvider;

  public OrderListDataModule_ProvideArtisanOrderListRepositoryFactory(
      Provider<ArtisanOrderListService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ArtisanOrderListRepository get() {
    return provideArtisanOrderListRepository(serviceProvider.get());
  }

  public static OrderListDataModule_ProvideArtisanOrderListRepositoryFactory create(
      Provider<ArtisanOrderListService> serviceProvider) {
    return new OrderListDataModule_ProvideArtisanOrderListRepositoryFactory(serviceProvider);
  }

  public static ArtisanOrderListRepository provideArtisanOrderListRepository(
      ArtisanOrderListService service) {
    // A null from the module method becomes a NullPointerException here rather than reaching the
    // repository's users.
    return Preconditions.checkNotNullFromProvides(OrderListDataModule.INSTANCE.provideArtisanOrderListRepository(service));
  }
}
