/*
 * Builds DiscoverByListProductClickedEventUseCase objects from three dependencies: the product
 * event parameter use case, an analytics helper and a coroutine dispatcher. The constructor only
 * stores the three providers. get() resolves them in that order and passes the results to
 * newInstance. Since nothing is cached, each get() produces a new use case, and the dependencies
 * it receives are shared only if their own bindings share them.
 */
package com.dorvano.market.domain.usecase.home;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.market.domain.usecase.product.GetProductEventParamsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The dispatcher is the one bound under this qualifier; no scope is named for the use case.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiscoverByListProductClickedEventUseCase_Factory implements Factory<DiscoverByListProductClickedEventUseCase> {
  public final Provider<GetProductEventParamsUseCase> getProductEventParamsUseCaseProvider;

  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  // The providers are stored as given without null checks; a null one is only noticed when get()
  // calls it.
  public DiscoverByListProductClickedEventUseCase_Factory(
      Provider<GetProductEventParamsUseCase> getProductEventParamsUseCaseProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.getProductEventParamsUseCaseProvider = getProductEventParamsUseCaseProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public DiscoverByListProductClickedEventUseCase get() {
    // Left-to-right evaluation resolves the event params use case first, so if it throws, the
    // analytics helper and dispatcher are never requested.
    return newInstance(getProductEventParamsUseCaseProvider.get(), analyticsHelperProvider.get(), coroutineDispatcherProvider.get());
  }

  public static DiscoverByListProductClickedEventUseCase_Factory create(
      Provider<GetProductEventParamsUseCase> getProductEventParamsUseCaseProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new DiscoverByListProductClickedEventUseCase_Factory(getProductEventParamsUseCaseProvider, analyticsHelperProvider, coroutineDispatcherProvider);
  }

  // Alternative path for callers holding ready objects, with no providers involved.
  public static DiscoverByListProductClickedEventUseCase newInstance(
      GetProductEventParamsUseCase getProductEventParamsUseCase, AnalyticsHelper analyticsHelper,
      CoroutineDispatcher coroutineDispatcher) {
    return new DiscoverByListProductClickedEventUseCase(getProductEventParamsUseCase, analyticsHelper, coroutineDispatcher);
  }
}
