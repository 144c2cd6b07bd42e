/*
 * Creates GetSearchProductsFromTheBasketUseCase from an order repository, an
 * ArtisanRepositoryProvider and a basket products UI mapper. No qualifier is listed, so each
 * dependency comes from the plain binding of its type. get() resolves the three providers in field
 * order and forwards them to newInstance, which runs the use case constructor.
 */
package com.dorvano.getirartisan.feature.artisansearch.domain.usecase;

import com.dorvano.getirartisan.base.ArtisanRepositoryProvider;
import com.dorvano.getirartisan.feature.artisansearch.domain.mapper.ArtisanSearchBasketProductsUIMapper;
import com.dorvano.getirartisan.repository.ArtisanOrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSearchProductsFromTheBasketUseCase_Factory implements Factory<GetSearchProductsFromTheBasketUseCase> {
  public final Provider<ArtisanOrderRepository> orderRepositoryProvider;

  public final Provider<ArtisanRepositoryProvider> artisanRepositoryProvider;

  public final Provider<ArtisanSearchBasketProductsUIMapper> basketProductsUIMapperProvider;

  public GetSearchProductsFromTheBasketUseCase_Factory(
      Provider<ArtisanOrderRepository> orderRepositoryProvider,
      Provider<ArtisanRepositoryProvider> artisanRepositoryProvider,
      Provider<ArtisanSearchBasketProductsUIMapper> basketProductsUIMapperProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.artisanRepositoryProvider = artisanRepositoryProvider;
    this.basketProductsUIMapperProvider = basketProductsUIMapperProvider;
  }

  @Override
  public GetSearchProductsFromTheBasketUseCase get() {
    // A new use case is built on each call. Whether the repositories and mapper inside it are
    // shared between calls depends on how their providers are scoped.
    return newInstance(orderRepositoryProvider.get(), artisanRepositoryProvider.get(), basketProductsUIMapperProvider.get());
  }

  /**
   * Only stores the providers; resolution waits until get() is called.
   */
  public static GetSearchProductsFromTheBasketUseCase_Factory create(
      Provider<ArtisanOrderRepository> orderRepositoryProvider,
      Provider<ArtisanRepositoryProvider> artisanRepositoryProvider,
      Provider<ArtisanSearchBasketProductsUIMapper> basketProductsUIMapperProvider) {
    return new GetSearchProductsFromTheBasketUseCase_Factory(orderRepositoryProvider, artisanRepositoryProvider, basketProductsUIMapperProvider);
  }

  /**
   * Arguments must follow the constructor's order: order repository, artisan repository, then the
   * mapper.
   */
  public static GetSearchProductsFromTheBasketUseCase newInstance(
      ArtisanOrderRepository orderRepository, ArtisanRepositoryProvider artisanRepository,
      ArtisanSearchBasketProductsUIMapper basketProductsUIMapper) {
    return new GetSearchProductsFromTheBasketUseCase(orderRepository, artisanRepository, basketProductsUIMapper);
  }
}
