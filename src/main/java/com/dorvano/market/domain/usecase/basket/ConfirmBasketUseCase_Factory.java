/*
 * Supplies ConfirmBasketUseCase through Dagger from six providers: client, configuration and
 * market repositories, two other use cases (GetMinAmountNotMetUseCase and
 * GetCheckoutWalkMinAmountNotMetScenarioUseCase) and a coroutine dispatcher. get() resolves them
 * in that order and passes the values to newInstance, which calls the use case constructor. The
 * factory holds only its final provider fields. Each get() builds a new ConfirmBasketUseCase,
 * while the nested use cases are whatever their providers return.
 */
package com.dorvano.market.domain.usecase.basket;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.market.domain.usecase.checkoutwalk.GetMinAmountNotMetUseCase;
import com.dorvano.market.feature.checkoutwalk.abtest.GetCheckoutWalkMinAmountNotMetScenarioUseCase;
import com.dorvano.market.repository.MarketRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Unscoped, with one recorded qualifier that the graph has to bind.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
public final class ConfirmBasketUseCase_Factory implements Factory<ConfirmBasketUseCase> {
  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<MarketRepositoryProvider> marketRepositoryProvider;

  /**
   * Provider of a use case rather than a repository. That use case's own dependencies come from
   * whatever provider is passed in, when get() runs.
   */
  public final Provider<GetMinAmountNotMetUseCase> getMinAmountNotMetUseCaseProvider;

  public final Provider<GetCheckoutWalkMinAmountNotMetScenarioUseCase> getCheckoutWalkMinAmountNotMetScenarioUseCaseProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  /**
   * The two use case providers sit between the market repository and the dispatcher, and they hold
   * the same position in create, get() and newInstance.
   */
  public ConfirmBasketUseCase_Factory(Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<GetMinAmountNotMetUseCase> getMinAmountNotMetUseCaseProvider,
      Provider<GetCheckoutWalkMinAmountNotMetScenarioUseCase> getCheckoutWalkMinAmountNotMetScenarioUseCaseProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.getMinAmountNotMetUseCaseProvider = getMinAmountNotMetUseCaseProvider;
    this.getCheckoutWalkMinAmountNotMetScenarioUseCaseProvider = getCheckoutWalkMinAmountNotMetScenarioUseCaseProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public ConfirmBasketUseCase get() {
    // Six provider calls run in sequence. If one throws, later providers are not called and no
    // ConfirmBasketUseCase is built.
    return newInstance(clientRepositoryProvider.get(), configurationRepositoryProvider.get(), marketRepositoryProvider.get(), getMinAmountNotMetUseCaseProvider.get(), getCheckoutWalkMinAmountNotMetScenarioUseCaseProvider.get(), coroutineDispatcherProvider.get());
  }

  /**
   * Wraps the same six providers in a new factory without resolving them.
   */
  public static ConfirmBasketUseCase_Factory create(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<GetMinAmountNotMetUseCase> getMinAmountNotMetUseCaseProvider,
      Provider<GetCheckoutWalkMinAmountNotMetScenarioUseCase> getCheckoutWalkMinAmountNotMetScenarioUseCaseProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new ConfirmBasketUseCase_Factory(clientRepositoryProvider, configurationRepositoryProvider, marketRepositoryProvider, getMinAmountNotMetUseCaseProvider, getCheckoutWalkMinAmountNotMetScenarioUseCaseProvider, coroutineDispatcherProvider);
  }

  /**
   * Lets a caller with ready objects build the use case without providers.
   */
  public static ConfirmBasketUseCase newInstance(ClientRepository clientRepository,
      ConfigurationRepository configurationRepository,
      MarketRepositoryProvider marketRepositoryProvider,
      GetMinAmountNotMetUseCase getMinAmountNotMetUseCase,
      GetCheckoutWalkMinAmountNotMetScenarioUseCase getCheckoutWalkMinAmountNotMetScenarioUseCase,
      CoroutineDispatcher coroutineDispatcher) {
    return new ConfirmBasketUseCase(clientRepository, configurationRepository, marketRepositoryProvider, getMinAmountNotMetUseCase, getCheckoutWalkMinAmountNotMetScenarioUseCase, coroutineDispatcher);
  }
}
