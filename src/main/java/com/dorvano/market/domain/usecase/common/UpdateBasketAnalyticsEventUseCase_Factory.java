/*
 * Supplies UpdateBasketAnalyticsEventUseCase built from a MarketAnalyticsRepository and a
 * CoroutineDispatcher. The constructor captures the two providers without querying them. get()
 * obtains the values and passes them through newInstance, where the use case constructor is
 * called. create provides the same wiring statically, and newInstance allows construction from
 * already-resolved values.
 */
package com.dorvano.market.domain.usecase.common;

import com.dorvano.market.repository.MarketAnalyticsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UpdateBasketAnalyticsEventUseCase_Factory implements Factory<UpdateBasketAnalyticsEventUseCase> {
  public final Provider<MarketAnalyticsRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  // The providers are stored as given, with no null checks, so a null provider only fails when
  // get() dereferences it.
  public UpdateBasketAnalyticsEventUseCase_Factory(
      Provider<MarketAnalyticsRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UpdateBasketAnalyticsEventUseCase get() {
    // The repository is fetched before the dispatcher, once each. No instance is retained, so each
    // call yields a new use case.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static UpdateBasketAnalyticsEventUseCase_Factory create(
      Provider<MarketAnalyticsRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new UpdateBasketAnalyticsEventUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static UpdateBasketAnalyticsEventUseCase newInstance(
      MarketAnalyticsRepository repository, CoroutineDispatcher dispatcher) {
    return new UpdateBasketAnalyticsEventUseCase(repository, dispatcher);
  }
}
