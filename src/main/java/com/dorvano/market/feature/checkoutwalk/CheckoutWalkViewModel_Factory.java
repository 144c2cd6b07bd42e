/*
 * Builds CheckoutWalkViewModel objects for Dagger from eighteen dependencies: fourteen use cases,
 * the new-basket and fresh-product-picker scenarios, the payment manager and
 * MarketDependencyProvider. The constructor and create() only store providers. Each get() resolves
 * every provider in declared order and passes the results to newInstance, which calls the view
 * model constructor. Nothing is cached here, so every get() returns a new view model; whether its
 * dependencies are shared depends on how each provider is bound.
 */
package com.dorvano.market.feature.checkoutwalk;

import com.dorvano.market.common.MarketDependencyProvider;
import com.dorvano.market.common.featureflags.FreshProductPickerScenario;
import com.dorvano.market.domain.usecase.basket.ClearBasketProgressBarUseCase;
import com.dorvano.market.domain.usecase.basket.GetBasketProgressBarUseCase;
import com.dorvano.market.domain.usecase.basket.GetCurrentOrderUseCase;
import com.dorvano.market.domain.usecase.basket.ProductClickedEventUseCase;
import com.dorvano.market.domain.usecase.checkoutwalk.ClickedProceedCheckoutEventUseCase;
import com.dorvano.market.domain.usecase.checkoutwalk.GetCheckoutWalkDetailsUseCase;
import com.dorvano.market.domain.usecase.checkoutwalk.GetCurrentOrderAmountUseCase;
import com.dorvano.market.domain.usecase.checkoutwalk.GetMinAmountNotMetUseCase;
import com.dorvano.market.domain.usecase.checkoutwalk.MainPageRedirectionClickedEventUseCase;
import com.dorvano.market.domain.usecase.checkoutwalk.MinAmountNotMeetBottomSheetFailedEventUseCase;
import com.dorvano.market.domain.usecase.checkoutwalk.MinBasketAmountNotMetBottomSheetClosedEventUseCase;
import com.dorvano.market.domain.usecase.checkoutwalk.MinBasketAmountNotMetBottomSheetSeenEventUseCase;
import com.dorvano.market.domain.usecase.checkoutwalk.SubCategoryClickedEventUseCase;
import com.dorvano.market.feature.checkoutwalk.abtest.GetCheckoutWalkMinAmountNotMetScenarioUseCase;
import com.dorvano.market.feature.common.payment.MarketPaymentManager;
import com.dorvano.market.feature.newbasket.abtest.NewBasketFlowScenario;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory contract. Its only state is the final provider fields set once in
 * the constructor, so that state never changes afterward and every get() works from the same
 * providers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutWalkViewModel_Factory implements Factory<CheckoutWalkViewModel> {
  /**
   * Providers are kept unresolved: no dependency is created until get() runs, and each get() asks
   * every provider again instead of reusing an earlier result. The field order matches the view
   * model constructor's parameter order, which get() relies on when it passes the results by
   * position.
   */
  public final Provider<GetCurrentOrderAmountUseCase> getCurrentOrderAmountUseCaseProvider;

  public final Provider<GetBasketProgressBarUseCase> getBasketProgressBarUseCaseProvider;

  public final Provider<GetCheckoutWalkDetailsUseCase> getCheckoutWalkDetailsUseCaseProvider;

  public final Provider<ClearBasketProgressBarUseCase> clearBasketProgressBarUseCaseProvider;

  public final Provider<ProductClickedEventUseCase> productClickedEventUseCaseProvider;

  public final Provider<SubCategoryClickedEventUseCase> subCategoryClickedEventUseCaseProvider;

  public final Provider<GetMinAmountNotMetUseCase> getMinAmountNotMetUseCaseProvider;

  /**
   * GetCurrentOrderUseCase and GetCurrentOrderAmountUseCase are separate types, so a binding for
   * one never satisfies the other.
   */
  public final Provider<GetCurrentOrderUseCase> getCurrentOrderUseCaseProvider;

  /**
   * Ninth argument. The Scenario in its name is part of the use case type, which comes from the
   * checkoutwalk abtest package. It is still resolved like the other use cases and is not grouped
   * with the scenario objects at the end.
   */
  public final Provider<GetCheckoutWalkMinAmountNotMetScenarioUseCase> getCheckoutWalkMinAmountNotMetScenarioUseCaseProvider;

  public final Provider<MainPageRedirectionClickedEventUseCase> mainPageRedirectionClickedEventUseCaseProvider;

  public final Provider<MinAmountNotMeetBottomSheetFailedEventUseCase> minAmountNotMeetBottomSheetFailedEventUseCaseProvider;

  public final Provider<MinBasketAmountNotMetBottomSheetClosedEventUseCase> minBasketAmountNotMetBottomSheetClosedEventUseCaseProvider;

  public final Provider<ClickedProceedCheckoutEventUseCase> clickedProceedCheckoutEventUseCaseProvider;

  public final Provider<MinBasketAmountNotMetBottomSheetSeenEventUseCase> minBasketAmountNotMetBottomSheetSeenEventUseCaseProvider;

  /**
   * From here on the providers supply collaborators other than use cases. They take positions
   * fifteen to eighteen in every argument list in this class and must stay there.
   */
  public final Provider<NewBasketFlowScenario> newBasketFlowScenarioProvider;

  public final Provider<MarketPaymentManager> marketPaymentManagerProvider;

  /**
   * Unlike its neighbours, this field's name lacks the Provider suffix, but it is still a
   * javax.inject Provider; calling get() on it yields the MarketDependencyProvider object that the
   * view model receives.
   */
  public final Provider<MarketDependencyProvider> marketDependencyProvider;

  /**
   * Last argument in get(), create() and newInstance. Adding a dependency means extending all
   * three lists and the constructor at the same position.
   */
  public final Provider<FreshProductPickerScenario> freshProductPickerScenarioProvider;

  /**
   * Stores the providers without calling them and without null checks. A null provider is only
   * noticed when get() dereferences it and throws NullPointerException, so such errors surface
   * when the view model is created, not here.
   */
  public CheckoutWalkViewModel_Factory(
      Provider<GetCurrentOrderAmountUseCase> getCurrentOrderAmountUseCaseProvider,
      Provider<GetBasketProgressBarUseCase> getBasketProgressBarUseCaseProvider,
      Provider<GetCheckoutWalkDetailsUseCase> getCheckoutWalkDetailsUseCaseProvider,
      Provider<ClearBasketProgressBarUseCase> clearBasketProgressBarUseCaseProvider,
      Provider<ProductClickedEventUseCase> productClickedEventUseCaseProvider,
      Provider<SubCategoryClickedEventUseCase> subCategoryClickedEventUseCaseProvider,
      Provider<GetMinAmountNotMetUseCase> getMinAmountNotMetUseCaseProvider,
      Provider<GetCurrentOrderUseCase> getCurrentOrderUseCaseProvider,
      Provider<GetCheckoutWalkMinAmountNotMetScenarioUseCase> getCheckoutWalkMinAmountNotMetScenarioUseCaseProvider,
      Provider<MainPageRedirectionClickedEventUseCase> mainPageRedirectionClickedEventUseCaseProvider,
      Provider<MinAmountNotMeetBottomSheetFailedEventUseCase> minAmountNotMeetBottomSheetFailedEventUseCaseProvider,
      Provider<MinBasketAmountNotMetBottomSheetClosedEventUseCase> minBasketAmountNotMetBottomSheetClosedEventUseCaseProvider,
      Provider<ClickedProceedCheckoutEventUseCase> clickedProceedCheckoutEventUseCaseProvider,
      Provider<MinBasketAmountNotMetBottomSheetSeenEventUseCase> minBasketAmountNotMetBottomSheetSeenEventUseCaseProvider,
      Provider<NewBasketFlowScenario> newBasketFlowScenarioProvider,
      Provider<MarketPaymentManager> marketPaymentManagerProvider,
      Provider<MarketDependencyProvider> marketDependencyProvider,
      Provider<FreshProductPickerScenario> freshProductPickerScenarioProvider) {
    // Each final field is assigned exactly once; the assignment order has no effect because
    // nothing is read until get().
    this.getCurrentOrderAmountUseCaseProvider = getCurrentOrderAmountUseCaseProvider;
    this.getBasketProgressBarUseCaseProvider = getBasketProgressBarUseCaseProvider;
    this.getCheckoutWalkDetailsUseCaseProvider = getCheckoutWalkDetailsUseCaseProvider;
    this.clearBasketProgressBarUseCaseProvider = clearBasketProgressBarUseCaseProvider;
    this.productClickedEventUseCaseProvider = productClickedEventUseCaseProvider;
    this.subCategoryClickedEventUseCaseProvider = subCategoryClickedEventUseCaseProvider;
    this.getMinAmountNotMetUseCaseProvider = getMinAmountNotMetUseCaseProvider;
    this.getCurrentOrderUseCaseProvider = getCurrentOrderUseCaseProvider;
    this.getCheckoutWalkMinAmountNotMetScenarioUseCaseProvider = getCheckoutWalkMinAmountNotMetScenarioUseCaseProvider;
    this.mainPageRedirectionClickedEventUseCaseProvider = mainPageRedirectionClickedEventUseCaseProvider;
    this.minAmountNotMeetBottomSheetFailedEventUseCaseProvider = minAmountNotMeetBottomSheetFailedEventUseCaseProvider;
    this.minBasketAmountNotMetBottomSheetClosedEventUseCaseProvider = minBasketAmountNotMetBottomSheetClosedEventUseCaseProvider;
    this.clickedProceedCheckoutEventUseCaseProvider = clickedProceedCheckoutEventUseCaseProvider;
    this.minBasketAmountNotMetBottomSheetSeenEventUseCaseProvider = minBasketAmountNotMetBottomSheetSeenEventUseCaseProvider;
    this.newBasketFlowScenarioProvider = newBasketFlowScenarioProvider;
    this.marketPaymentManagerProvider = marketPaymentManagerProvider;
    this.marketDependencyProvider = marketDependencyProvider;
    this.freshProductPickerScenarioProvider = freshProductPickerScenarioProvider;
  }

  /**
   * Creates a new view model on each call. Java evaluates the eighteen provider get() calls left
   * to right, so dependencies are resolved in field order. If, say, the seventh provider throws,
   * the last eleven are never asked and no view model is built. Calling get() twice gives two
   * distinct CheckoutWalkViewModel objects, though a provider bound to a shared instance can hand
   * both the same use case.
   */
  @Override
  public CheckoutWalkViewModel get() {
    // Every provider get() finishes before newInstance is entered, so the constructor never sees a
    // partly resolved argument list.
    return newInstance(getCurrentOrderAmountUseCaseProvider.get(), getBasketProgressBarUseCaseProvider.get(), getCheckoutWalkDetailsUseCaseProvider.get(), clearBasketProgressBarUseCaseProvider.get(), productClickedEventUseCaseProvider.get(), subCategoryClickedEventUseCaseProvider.get(), getMinAmountNotMetUseCaseProvider.get(), getCurrentOrderUseCaseProvider.get(), getCheckoutWalkMinAmountNotMetScenarioUseCaseProvider.get(), mainPageRedirectionClickedEventUseCaseProvider.get(), minAmountNotMeetBottomSheetFailedEventUseCaseProvider.get(), minBasketAmountNotMetBottomSheetClosedEventUseCaseProvider.get(), clickedProceedCheckoutEventUseCaseProvider.get(), minBasketAmountNotMetBottomSheetSeenEventUseCaseProvider.get(), newBasketFlowScenarioProvider.get(), marketPaymentManagerProvider.get(), marketDependencyProvider.get(), freshProductPickerScenarioProvider.get());
  }

  /**
   * Static twin of the constructor that returns a new factory on every call. It adds no caching or
   * checks, so two create() calls with the same providers still give two independent factories.
   */
  public static CheckoutWalkViewModel_Factory create(
      Provider<GetCurrentOrderAmountUseCase> getCurrentOrderAmountUseCaseProvider,
      Provider<GetBasketProgressBarUseCase> getBasketProgressBarUseCaseProvider,
      Provider<GetCheckoutWalkDetailsUseCase> getCheckoutWalkDetailsUseCaseProvider,
      Provider<ClearBasketProgressBarUseCase> clearBasketProgressBarUseCaseProvider,
      Provider<ProductClickedEventUseCase> productClickedEventUseCaseProvider,
      Provider<SubCategoryClickedEventUseCase> subCategoryClickedEventUseCaseProvider,
      Provider<GetMinAmountNotMetUseCase> getMinAmountNotMetUseCaseProvider,
      Provider<GetCurrentOrderUseCase> getCurrentOrderUseCaseProvider,
      Provider<GetCheckoutWalkMinAmountNotMetScenarioUseCase> getCheckoutWalkMinAmountNotMetScenarioUseCaseProvider,
      Provider<MainPageRedirectionClickedEventUseCase> mainPageRedirectionClickedEventUseCaseProvider,
      Provider<MinAmountNotMeetBottomSheetFailedEventUseCase> minAmountNotMeetBottomSheetFailedEventUseCaseProvider,
      Provider<MinBasketAmountNotMetBottomSheetClosedEventUseCase> minBasketAmountNotMetBottomSheetClosedEventUseCaseProvider,
      Provider<ClickedProceedCheckoutEventUseCase> clickedProceedCheckoutEventUseCaseProvider,
      Provider<MinBasketAmountNotMetBottomSheetSeenEventUseCase> minBasketAmountNotMetBottomSheetSeenEventUseCaseProvider,
      Provider<NewBasketFlowScenario> newBasketFlowScenarioProvider,
      Provider<MarketPaymentManager> marketPaymentManagerProvider,
      Provider<MarketDependencyProvider> marketDependencyProvider,
      Provider<FreshProductPickerScenario> freshProductPickerScenarioProvider) {
    // Passes its arguments straight through in the same order, so create(...).get() behaves
    // exactly like constructing the factory and calling get().
    return new CheckoutWalkViewModel_Factory(getCurrentOrderAmountUseCaseProvider, getBasketProgressBarUseCaseProvider, getCheckoutWalkDetailsUseCaseProvider, clearBasketProgressBarUseCaseProvider, productClickedEventUseCaseProvider, subCategoryClickedEventUseCaseProvider, getMinAmountNotMetUseCaseProvider, getCurrentOrderUseCaseProvider, getCheckoutWalkMinAmountNotMetScenarioUseCaseProvider, mainPageRedirectionClickedEventUseCaseProvider, minAmountNotMeetBottomSheetFailedEventUseCaseProvider, minBasketAmountNotMetBottomSheetClosedEventUseCaseProvider, clickedProceedCheckoutEventUseCaseProvider, minBasketAmountNotMetBottomSheetSeenEventUseCaseProvider, newBasketFlowScenarioProvider, marketPaymentManagerProvider, marketDependencyProvider, freshProductPickerScenarioProvider);
  }

  /**
   * Builds the view model directly from dependencies already resolved, skipping the providers
   * entirely. get() funnels through here, and callers that hold concrete objects can use it the
   * same way.
   */
  public static CheckoutWalkViewModel newInstance(
      GetCurrentOrderAmountUseCase getCurrentOrderAmountUseCase,
      GetBasketProgressBarUseCase getBasketProgressBarUseCase,
      GetCheckoutWalkDetailsUseCase getCheckoutWalkDetailsUseCase,
      ClearBasketProgressBarUseCase clearBasketProgressBarUseCase,
      ProductClickedEventUseCase productClickedEventUseCase,
      SubCategoryClickedEventUseCase subCategoryClickedEventUseCase,
      GetMinAmountNotMetUseCase getMinAmountNotMetUseCase,
      GetCurrentOrderUseCase getCurrentOrderUseCase,
      GetCheckoutWalkMinAmountNotMetScenarioUseCase getCheckoutWalkMinAmountNotMetScenarioUseCase,
      MainPageRedirectionClickedEventUseCase mainPageRedirectionClickedEventUseCase,
      MinAmountNotMeetBottomSheetFailedEventUseCase minAmountNotMeetBottomSheetFailedEventUseCase,
      MinBasketAmountNotMetBottomSheetClosedEventUseCase minBasketAmountNotMetBottomSheetClosedEventUseCase,
      ClickedProceedCheckoutEventUseCase clickedProceedCheckoutEventUseCase,
      MinBasketAmountNotMetBottomSheetSeenEventUseCase minBasketAmountNotMetBottomSheetSeenEventUseCase,
      NewBasketFlowScenario newBasketFlowScenario, MarketPaymentManager marketPaymentManager,
      MarketDependencyProvider marketDependencyProvider,
      FreshProductPickerScenario freshProductPickerScenario) {
    // Arguments are passed by position. Because all eighteen parameter types differ, a swapped
    // pair fails to compile rather than silently reaching the wrong parameter.
    return new CheckoutWalkViewModel(getCurrentOrderAmountUseCase, getBasketProgressBarUseCase, getCheckoutWalkDetailsUseCase, clearBasketProgressBarUseCase, productClickedEventUseCase, subCategoryClickedEventUseCase, getMinAmountNotMetUseCase, getCurrentOrderUseCase, getCheckoutWalkMinAmountNotMetScenarioUseCase, mainPageRedirectionClickedEventUseCase, minAmountNotMeetBottomSheetFailedEventUseCase, minBasketAmountNotMetBottomSheetClosedEventUseCase, clickedProceedCheckoutEventUseCase, minBasketAmountNotMetBottomSheetSeenEventUseCase, newBasketFlowScenario, marketPaymentManager, marketDependencyProvider, freshProductPickerScenario);
  }
}
