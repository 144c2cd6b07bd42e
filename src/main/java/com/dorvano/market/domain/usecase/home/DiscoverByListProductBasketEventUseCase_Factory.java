/*
 * Builds DiscoverByListProductBasketEventUseCase objects from four dependencies: the product event
 * parameter use case, the fresh product picker scenario, an analytics helper and a coroutine
 * dispatcher. The constructor only stores the providers. get() resolves each one once and passes
 * the results, in constructor order, to newInstance, which creates the use case. No instance is
 * reused, so two get() calls give two separate use cases, and any sharing of their dependencies
 * depends only on how those providers are bound.
 */
package com.dorvano.market.domain.usecase.home;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.market.common.featureflags.FreshProductPickerScenario;
import com.dorvano.market.domain.usecase.product.GetProductEventParamsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The dispatcher comes from the binding under this qualifier, and no scope is named for the use
 * case.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiscoverByListProductBasketEventUseCase_Factory implements Factory<DiscoverByListProductBasketEventUseCase> {
  // Its provider may build a new GetProductEventParamsUseCase on each resolution, depending on its
  // binding, so each event use case may get its own copy.
  public final Provider<GetProductEventParamsUseCase> getProductEventParamsUseCaseProvider;

  // Kept as a provider so the scenario object is only obtained when a use case is actually
  // requested.
  public final Provider<FreshProductPickerScenario> freshProductPickerScenarioProvider;

  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public DiscoverByListProductBasketEventUseCase_Factory(
      Provider<GetProductEventParamsUseCase> getProductEventParamsUseCaseProvider,
      Provider<FreshProductPickerScenario> freshProductPickerScenarioProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.getProductEventParamsUseCaseProvider = getProductEventParamsUseCaseProvider;
    this.freshProductPickerScenarioProvider = freshProductPickerScenarioProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public DiscoverByListProductBasketEventUseCase get() {
    // The order is event params, scenario, analytics helper, dispatcher. Because Java evaluates
    // arguments left to right, a failing provider stops every later one.
    return newInstance(getProductEventParamsUseCaseProvider.get(), freshProductPickerScenarioProvider.get(), analyticsHelperProvider.get(), coroutineDispatcherProvider.get());
  }

  public static DiscoverByListProductBasketEventUseCase_Factory create(
      Provider<GetProductEventParamsUseCase> getProductEventParamsUseCaseProvider,
      Provider<FreshProductPickerScenario> freshProductPickerScenarioProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new DiscoverByListProductBasketEventUseCase_Factory(getProductEventParamsUseCaseProvider, freshProductPickerScenarioProvider, analyticsHelperProvider, coroutineDispatcherProvider);
  }

  // Builds the use case from ready objects, skipping all four providers.
  public static DiscoverByListProductBasketEventUseCase newInstance(
      GetProductEventParamsUseCase getProductEventParamsUseCase,
      FreshProductPickerScenario freshProductPickerScenario, AnalyticsHelper analyticsHelper,
      CoroutineDispatcher coroutineDispatcher) {
    return new DiscoverByListProductBasketEventUseCase(getProductEventParamsUseCase, freshProductPickerScenario, analyticsHelper, coroutineDispatcher);
  }
}
