/*
 * Builds OrderListViewModel instances for Dagger by holding one Provider for each of the six
 * constructor dependencies. get() resolves every provider and hands the values to newInstance,
 * which calls the constructor directly. create is the static entry point that builds the factory
 * itself. Nothing is cached, so each get() returns a new view model with freshly resolved
 * dependencies.
 */
package com.dorvano.market.feature.orderlist;

import com.dorvano.market.common.MarketDependencyProvider;
import com.dorvano.market.domain.usecase.common.GetAddressUseCase;
import com.dorvano.market.domain.usecase.common.GetCountryUseCase;
import com.dorvano.market.domain.usecase.common.GetLocaleUseCase;
import com.dorvano.market.domain.usecase.orderlist.GetOrderListUseCase;
import com.dorvano.market.domain.usecase.orderlist.GetOrderPageLimitUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope and qualifier metadata mark the binding as unscoped and its dependencies as
 * unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderListViewModel_Factory implements Factory<OrderListViewModel> {
  public final Provider<GetOrderListUseCase> getOrderListUseCaseProvider;

  public final Provider<GetOrderPageLimitUseCase> getOrderPageLimitUseCaseProvider;

  public final Provider<GetCountryUseCase> getCountryUseCaseProvider;

  public final Provider<GetLocaleUseCase> getLocaleUseCaseProvider;

  public final Provider<GetAddressUseCase> getAddressUseCaseProvider;

  /**
   * Provider of the shared market dependency object, passed as the last constructor argument.
   */
  public final Provider<MarketDependencyProvider> marketDependencyProvider;

  public OrderListViewModel_Factory(Provider<GetOrderListUseCase> getOrderListUseCaseProvider,
      Provider<GetOrderPageLimitUseCase> getOrderPageLimitUseCaseProvider,
      Provider<GetCountryUseCase> getCountryUseCaseProvider,
      Provider<GetLocaleUseCase> getLocaleUseCaseProvider,
      Provider<GetAddressUseCase> getAddressUseCaseProvider,
      Provider<MarketDependencyProvider> marketDependencyProvider) {
    this.getOrderListUseCaseProvider = getOrderListUseCaseProvider;
    this.getOrderPageLimitUseCaseProvider = getOrderPageLimitUseCaseProvider;
    this.getCountryUseCaseProvider = getCountryUseCaseProvider;
    this.getLocaleUseCaseProvider = getLocaleUseCaseProvider;
    this.getAddressUseCaseProvider = getAddressUseCaseProvider;
    this.marketDependencyProvider = marketDependencyProvider;
  }

  @Override
  public OrderListViewModel get() {
    // Providers are resolved in the same order as the view model's constructor parameters. If any
    // of them throws, no view model is built.
    return newInstance(getOrderListUseCaseProvider.get(), getOrderPageLimitUseCaseProvider.get(), getCountryUseCaseProvider.get(), getLocaleUseCaseProvider.get(), getAddressUseCaseProvider.get(), marketDependencyProvider.get());
  }

  /**
   * Only forwards the six providers to the constructor without validating them.
   */
  public static OrderListViewModel_Factory create(
      Provider<GetOrderListUseCase> getOrderListUseCaseProvider,
      Provider<GetOrderPageLimitUseCase> getOrderPageLimitUseCaseProvider,
      Provider<GetCountryUseCase> getCountryUseCaseProvider,
      Provider<GetLocaleUseCase> getLocaleUseCaseProvider,
      Provider<GetAddressUseCase> getAddressUseCaseProvider,
      Provider<MarketDependencyProvider> marketDependencyProvider) {
    return new OrderListViewModel_Factory(getOrderListUseCaseProvider, getOrderPageLimitUseCaseProvider, getCountryUseCaseProvider, getLocaleUseCaseProvider, getAddressUseCaseProvider, marketDependencyProvider);
  }

  /**
   * Usable without any Provider when a caller already holds the six values. It does no null checks
   * of its own, unlike the module-backed factories in this package.
   */
  public static OrderListViewModel newInstance(GetOrderListUseCase getOrderListUseCase,
      GetOrderPageLimitUseCase getOrderPageLimitUseCase, GetCountryUseCase getCountryUseCase,
      GetLocaleUseCase getLocaleUseCase, GetAddressUseCase getAddressUseCase,
      MarketDependencyProvider marketDependencyProvider) {
    return new OrderListViewModel(getOrderListUseCase, getOrderPageLimitUseCase, getCountryUseCase, getLocaleUseCase, getAddressUseCase, marketDependencyProvider);
  }
}
