/*
 * Builds the retail product view model for Dagger. get() takes seven dependencies from their
 * providers: the repository provider, the product-detail, shop-switch confirmation, add-to-basket
 * and clear-basket use cases, the order repository and order analytics. It passes them in that
 * order to the constructor through newInstance, then sets the client repository through the base
 * view model's member injector. Every get() builds a fresh instance and calls each of the eight
 * providers exactly once.
 */
package com.dorvano.getirartisan.feature.productdetail.fragment.retailproduct;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.getirartisan.analytics.OrderAnalytics;
import com.dorvano.getirartisan.base.ArtisanBaseViewModel_MembersInjector;
import com.dorvano.getirartisan.base.ArtisanRepositoryProvider;
import com.dorvano.getirartisan.domain.usecase.ArtisanAddToBasketUseCase;
import com.dorvano.getirartisan.domain.usecase.ArtisanClearBasketUseCase;
import com.dorvano.getirartisan.domain.usecase.ArtisanProductDetailUseCase;
import com.dorvano.getirartisan.domain.usecase.ShopSwitchConfirmationUseCase;
import com.dorvano.getirartisan.repository.ArtisanOrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArtisanRetailProductViewModel_Factory implements Factory<ArtisanRetailProductViewModel> {
  /**
   * There is one provider per constructor parameter, plus clientRepositoryProvider for the
   * base-class field. They are held as providers so values are resolved on each get(), not when
   * the factory is built.
   */
  public final Provider<ArtisanRepositoryProvider> repositoryProvider;

  public final Provider<ArtisanProductDetailUseCase> productDetailUseCaseProvider;

  public final Provider<ShopSwitchConfirmationUseCase> shopSwitchConfirmationUseCaseProvider;

  public final Provider<ArtisanAddToBasketUseCase> addToBasketUseCaseProvider;

  public final Provider<ArtisanClearBasketUseCase> clearBasketUseCaseProvider;

  public final Provider<ArtisanOrderRepository> orderRepositoryProvider;

  public final Provider<OrderAnalytics> orderAnalyticsProvider;

  /**
   * Only used after construction, by the member-injection step in get().
   */
  public final Provider<ClientRepository> clientRepositoryProvider;

  /**
   * Stores the providers unchanged; none of them is called until get().
   */
  public ArtisanRetailProductViewModel_Factory(
      Provider<ArtisanRepositoryProvider> repositoryProvider,
      Provider<ArtisanProductDetailUseCase> productDetailUseCaseProvider,
      Provider<ShopSwitchConfirmationUseCase> shopSwitchConfirmationUseCaseProvider,
      Provider<ArtisanAddToBasketUseCase> addToBasketUseCaseProvider,
      Provider<ArtisanClearBasketUseCase> clearBasketUseCaseProvider,
      Provider<ArtisanOrderRepository> orderRepositoryProvider,
      Provider<OrderAnalytics> orderAnalyticsProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.productDetailUseCaseProvider = productDetailUseCaseProvider;
    this.shopSwitchConfirmationUseCaseProvider = shopSwitchConfirmationUseCaseProvider;
    this.addToBasketUseCaseProvider = addToBasketUseCaseProvider;
    this.clearBasketUseCaseProvider = clearBasketUseCaseProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.orderAnalyticsProvider = orderAnalyticsProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public ArtisanRetailProductViewModel get() {
    // Java evaluates arguments left to right, so the providers are called in constructor-parameter
    // order. This ordering only matters if a provider has side effects.
    ArtisanRetailProductViewModel instance = newInstance(repositoryProvider.get(), productDetailUseCaseProvider.get(), shopSwitchConfirmationUseCaseProvider.get(), addToBasketUseCaseProvider.get(), clearBasketUseCaseProvider.get(), orderRepositoryProvider.get(), orderAnalyticsProvider.get());
    // The client repository is not a constructor parameter, so it is set on the base class
    // afterwards. Any code that runs inside the constructor sees this field before it is assigned.
    ArtisanBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    return instance;
  }

  /**
   * Takes the same eight providers in the same order as the constructor and wraps them unchanged.
   */
  public static ArtisanRetailProductViewModel_Factory create(
      Provider<ArtisanRepositoryProvider> repositoryProvider,
      Provider<ArtisanProductDetailUseCase> productDetailUseCaseProvider,
      Provider<ShopSwitchConfirmationUseCase> shopSwitchConfirmationUseCaseProvider,
      Provider<ArtisanAddToBasketUseCase> addToBasketUseCaseProvider,
      Provider<ArtisanClearBasketUseCase> clearBasketUseCaseProvider,
      Provider<ArtisanOrderRepository> orderRepositoryProvider,
      Provider<OrderAnalytics> orderAnalyticsProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    return new ArtisanRetailProductViewModel_Factory(repositoryProvider, productDetailUseCaseProvider, shopSwitchConfirmationUseCaseProvider, addToBasketUseCaseProvider, clearBasketUseCaseProvider, orderRepositoryProvider, orderAnalyticsProvider, clientRepositoryProvider);
  }

  /**
   * Direct construction with no member injection, so the returned view model has no client
   * repository set. Callers outside get() must inject it, for example through
   * ArtisanRetailProductViewModel_MembersInjector.
   */
  public static ArtisanRetailProductViewModel newInstance(
      ArtisanRepositoryProvider repositoryProvider,
      ArtisanProductDetailUseCase productDetailUseCase,
      ShopSwitchConfirmationUseCase shopSwitchConfirmationUseCase,
      ArtisanAddToBasketUseCase addToBasketUseCase, ArtisanClearBasketUseCase clearBasketUseCase,
      ArtisanOrderRepository orderRepository, OrderAnalytics orderAnalytics) {
    return new ArtisanRetailProductViewModel(repositoryProvider, productDetailUseCase, shopSwitchConfirmationUseCase, addToBasketUseCase, clearBasketUseCase, orderRepository, orderAnalytics);
  }
}
