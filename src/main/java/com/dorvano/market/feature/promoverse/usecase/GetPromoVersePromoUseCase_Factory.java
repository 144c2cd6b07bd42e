/*
 * Creates GetPromoVersePromoUseCase objects for Dagger using a market repository, a configuration
 * repository and a coroutine dispatcher, each taken from its own provider. The component calls
 * create once to bundle the providers. Each later get call resolves all three and passes them to
 * newInstance, which runs the constructor. No result is stored, so every get call returns a new
 * use case.
 */
package com.dorvano.market.feature.promoverse.usecase;

import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.market.repository.MarketRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetPromoVersePromoUseCase_Factory implements Factory<GetPromoVersePromoUseCase> {
  public final Provider<MarketRepositoryProvider> repositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetPromoVersePromoUseCase_Factory(
      Provider<MarketRepositoryProvider> repositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetPromoVersePromoUseCase get() {
    // Provider reads follow the constructor's parameter order, which newInstance relies on because
    // it passes the arguments positionally.
    return newInstance(repositoryProvider.get(), configurationRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetPromoVersePromoUseCase_Factory create(
      Provider<MarketRepositoryProvider> repositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetPromoVersePromoUseCase_Factory(repositoryProvider, configurationRepositoryProvider, dispatcherProvider);
  }

  // Static so a component holding the resolved values can build the use case without any provider
  // lookups.
  public static GetPromoVersePromoUseCase newInstance(MarketRepositoryProvider repository,
      ConfigurationRepository configurationRepository, CoroutineDispatcher dispatcher) {
    return new GetPromoVersePromoUseCase(repository, configurationRepository, dispatcher);
  }
}
