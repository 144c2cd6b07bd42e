/*
 * Supplies AddProductToBasketFromRecommendedEventUseCase through Dagger from four providers:
 * client repository, market repository provider, configuration repository and coroutine
 * dispatcher. get() resolves them in that order and hands them to newInstance, which runs the use
 * case constructor. Each call therefore produces a separate use case, while the factory keeps only
 * its final provider fields.
 */
package com.dorvano.market.domain.usecase.basket;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.market.repository.MarketRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
public final class AddProductToBasketFromRecommendedEventUseCase_Factory implements Factory<AddProductToBasketFromRecommendedEventUseCase> {
  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<MarketRepositoryProvider> marketRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  /**
   * Only assigns the four providers and calls none of them, so building the factory has no effect
   * on the repositories.
   */
  public AddProductToBasketFromRecommendedEventUseCase_Factory(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public AddProductToBasketFromRecommendedEventUseCase get() {
    // If any provider's get() throws, the providers after it are never called and no use case is
    // created.
    return newInstance(clientRepositoryProvider.get(), marketRepositoryProvider.get(), configurationRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static AddProductToBasketFromRecommendedEventUseCase_Factory create(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new AddProductToBasketFromRecommendedEventUseCase_Factory(clientRepositoryProvider, marketRepositoryProvider, configurationRepositoryProvider, coroutineDispatcherProvider);
  }

  /**
   * The argument order here must stay aligned with both get() and the use case constructor.
   */
  public static AddProductToBasketFromRecommendedEventUseCase newInstance(
      ClientRepository clientRepository, MarketRepositoryProvider marketRepositoryProvider,
      ConfigurationRepository configurationRepository, CoroutineDispatcher coroutineDispatcher) {
    return new AddProductToBasketFromRecommendedEventUseCase(clientRepository, marketRepositoryProvider, configurationRepository, coroutineDispatcher);
  }
}
