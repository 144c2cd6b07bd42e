/*
 * Builds GetPromoReferAFriendUseCase objects for Dagger from three providers: a market repository,
 * a configuration repository and a coroutine dispatcher. The graph calls create once to wrap the
 * providers, then calls get whenever it needs a use case. get pulls one value from each provider
 * and hands them to newInstance, which calls the constructor. Nothing is cached here, so each get
 * call constructs a new use case object.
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
public final class GetPromoReferAFriendUseCase_Factory implements Factory<GetPromoReferAFriendUseCase> {
  public final Provider<MarketRepositoryProvider> repositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetPromoReferAFriendUseCase_Factory(
      Provider<MarketRepositoryProvider> repositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetPromoReferAFriendUseCase get() {
    // Values are read in constructor order (repository, configuration, dispatcher) because
    // newInstance passes them on by position.
    return newInstance(repositoryProvider.get(), configurationRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetPromoReferAFriendUseCase_Factory create(
      Provider<MarketRepositoryProvider> repositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetPromoReferAFriendUseCase_Factory(repositoryProvider, configurationRepositoryProvider, dispatcherProvider);
  }

  // Static so a component that already holds the three resolved values can build the use case
  // without going through the providers.
  public static GetPromoReferAFriendUseCase newInstance(MarketRepositoryProvider repository,
      ConfigurationRepository configurationRepository, CoroutineDispatcher dispatcher) {
    return new GetPromoReferAFriendUseCase(repository, configurationRepository, dispatcher);
  }
}
