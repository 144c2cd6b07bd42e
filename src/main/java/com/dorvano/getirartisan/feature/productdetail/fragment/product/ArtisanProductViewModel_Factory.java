/*
 * Builds ArtisanProductViewModel for Dagger from eight providers. Seven of them feed the
 * constructor in a fixed order. The eighth supplies the client repository, which the base view
 * model's members injector sets only after construction. Each get call pulls every provider again,
 * so whether the use cases and repositories are shared across view models depends on the scoping
 * of their bindings, not on this factory.
 */
package com.dorvano.getirartisan.feature.productdetail.fragment.product;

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
public final class ArtisanProductViewModel_Factory implements Factory<ArtisanProductViewModel> {
  /**
   * The fields keep providers rather than resolved objects, so no dependency is resolved until get
   * runs.
   */
  public final Provider<ArtisanRepositoryProvider> repositoryProvider;

  public final Provider<ArtisanProductDetailUseCase> productDetailUseCaseProvider;

  public final Provider<ShopSwitchConfirmationUseCase> shopSwitchConfirmationUseCaseProvider;

  public final Provider<ArtisanAddToBasketUseCase> addToBasketUseCaseProvider;

  public final Provider<ArtisanClearBasketUseCase> clearBasketUseCaseProvider;

  public final Provider<ArtisanOrderRepository> orderRepositoryProvider;

  public final Provider<OrderAnalytics> orderAnalyticsProvider;

  /**
   * This provider is kept apart from the others because the client repository is injected as a
   * member of the base view model, not passed as a constructor argument.
   */
  public final Provider<ClientRepository> clientRepositoryProvider;

  public ArtisanProductViewModel_Factory(Provider<ArtisanRepositoryProvider> repositoryProvider,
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
  public ArtisanProductViewModel get() {
    // Java evaluates the arguments left to right, so a provider that throws stops construction
    // before any later dependency is created.
    ArtisanProductViewModel instance = newInstance(repositoryProvider.get(), productDetailUseCaseProvider.get(), shopSwitchConfirmationUseCaseProvider.get(), addToBasketUseCaseProvider.get(), clearBasketUseCaseProvider.get(), orderRepositoryProvider.get(), orderAnalyticsProvider.get());
    // This runs after newInstance, so the client repository is absent throughout the constructor
    // but is set before the instance reaches the caller.
    ArtisanBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    return instance;
  }

  /**
   * Passes the eight providers unchanged to the constructor, in the same order.
   */
  public static ArtisanProductViewModel_Factory create(
      Provider<ArtisanRepositoryProvider> repositoryProvider,
      Provider<ArtisanProductDetailUseCase> productDetailUseCaseProvider,
      Provider<ShopSwitchConfirmationUseCase> shopSwitchConfirmationUseCaseProvider,
      Provider<ArtisanAddToBasketUseCase> addToBasketUseCaseProvider,
      Provider<ArtisanClearBasketUseCase> clearBasketUseCaseProvider,
      Provider<ArtisanOrderRepository> orderRepositoryProvider,
      Provider<OrderAnalytics> orderAnalyticsProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    return new ArtisanProductViewModel_Factory(repositoryProvider, productDetailUseCaseProvider, shopSwitchConfirmationUseCaseProvider, addToBasketUseCaseProvider, clearBasketUseCaseProvider, orderRepositoryProvider, orderAnalyticsProvider, clientRepositoryProvider);
  }

  /**
   * Builds the view model from constructor arguments only. A caller that skips get must inject the
   * client repository itself, for example with ArtisanProductViewModel_MembersInjector.
   */
  public static ArtisanProductViewModel newInstance(ArtisanRepositoryProvider repositoryProvider,
      ArtisanProductDetailUseCase productDetailUseCase,
      ShopSwitchConfirmationUseCase shopSwitchConfirmationUseCase,
      ArtisanAddToBasketUseCase addToBasketUseCase,
      ArtisanClearBasketUseCase clearBasketUseCase, ArtisanOrderRepository orderRepository,
      OrderAnalytics orderAnalytics) {
    return new ArtisanProductViewModel(repositoryProvider, productDetailUseCase, shopSwitchConfirmationUseCase, addToBasketUseCase, clearBasketUseCase, orderRepository, orderAnalytics);
  }
}
