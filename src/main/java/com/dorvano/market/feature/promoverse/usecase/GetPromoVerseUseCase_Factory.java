/*
 * Provides GetPromoVerseUseCase to Dagger from three providers: a market repository, a
 * configuration repository and a coroutine dispatcher. create keeps the providers, and get
 * resolves each one and forwards the results to newInstance, which calls the constructor. This
 * factory caches nothing, so each get call constructs a new use case.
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
public final class GetPromoVerseUseCase_Factory implements Factory<GetPromoVerseUseCase> {
  public final Provider<MarketRepositoryProvider> repositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetPromoVerseUseCase_Factory(Provider<MarketRepositoryProvider> repositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetPromoVerseUseCase get() {
    // The three values are resolved in the order newInstance expects, because the arguments are
    // matched by position.
    return newInstance(repositoryProvider.get(), configurationRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetPromoVerseUseCase_Factory create(
      Provider<MarketRepositoryProvider> repositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetPromoVerseUseCase_Factory(repositoryProvider, configurationRepositoryProvider, dispatcherProvider);
  }

  // Static, so a component that already has the three values can call the constructor directly.
  public static GetPromoVerseUseCase newInstance(MarketRepositoryProvider repository,
      ConfigurationRepository configurationRepository, CoroutineDispatcher dispatcher) {
    return new GetPromoVerseUseCase(repository, configurationRepository, dispatcher);
  }
}
