/*
 * Creates GetPersonalCategoryTooltipListUseCase objects from a client repository, the home tab A/B
 * test provider and a dispatcher. Each get call resolves those three providers, in field order,
 * and passes the values to newInstance, which calls the constructor. Nothing is retained between
 * calls, so every get returns a fresh use case.
 */
package com.dorvano.market.domain.usecase.home;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.market.feature.home.abtest.MarketHomeTabABTestProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Records the DefaultDispatcher qualifier, the same one the category products factory uses, for
 * the injected CoroutineDispatcher.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.getirtaxi.di.DefaultDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetPersonalCategoryTooltipListUseCase_Factory implements Factory<GetPersonalCategoryTooltipListUseCase> {
  public final Provider<ClientRepository> clientRepositoryProvider;

  // The same MarketHomeTabABTestProvider type is also injected into the home items factory, and
  // each factory resolves it separately on its own get calls.
  public final Provider<MarketHomeTabABTestProvider> homeTabABTestProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public GetPersonalCategoryTooltipListUseCase_Factory(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<MarketHomeTabABTestProvider> homeTabABTestProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.homeTabABTestProvider = homeTabABTestProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public GetPersonalCategoryTooltipListUseCase get() {
    // Providers are called left to right; an exception from one aborts construction, and a null
    // value is handed to the constructor as is.
    return newInstance(clientRepositoryProvider.get(), homeTabABTestProvider.get(), coroutineDispatcherProvider.get());
  }

  public static GetPersonalCategoryTooltipListUseCase_Factory create(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<MarketHomeTabABTestProvider> homeTabABTestProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new GetPersonalCategoryTooltipListUseCase_Factory(clientRepositoryProvider, homeTabABTestProvider, coroutineDispatcherProvider);
  }

  // Construction without providers, for callers holding the three values; the order must match the
  // use case constructor.
  public static GetPersonalCategoryTooltipListUseCase newInstance(
      ClientRepository clientRepository, MarketHomeTabABTestProvider homeTabABTestProvider,
      CoroutineDispatcher coroutineDispatcher) {
    return new GetPersonalCategoryTooltipListUseCase(clientRepository, homeTabABTestProvider, coroutineDispatcher);
  }
}
