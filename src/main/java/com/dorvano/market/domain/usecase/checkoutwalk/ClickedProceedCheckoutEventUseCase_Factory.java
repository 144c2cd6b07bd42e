/*
 * Builds ClickedProceedCheckoutEventUseCase for Dagger from four providers: the basket,
 * configuration and client repositories, plus the scenario use case for the minimum-amount-not-met
 * case. The constructor and create() only store the providers, and nothing is resolved until get()
 * runs. get() takes one value from each provider in field order and hands them to newInstance,
 * which calls the use case constructor. The ScopeMetadata annotation names no scope, so the
 * factory caches nothing and each get() yields a new use case.
 */
package com.dorvano.market.domain.usecase.checkoutwalk;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.repository.BasketRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.market.feature.checkoutwalk.abtest.GetCheckoutWalkMinAmountNotMetScenarioUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClickedProceedCheckoutEventUseCase_Factory implements Factory<ClickedProceedCheckoutEventUseCase> {
  /**
   * Supplies the BasketRepository, which becomes the use case's first constructor argument.
   */
  public final Provider<BasketRepository> basketRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  /**
   * Supplies the scenario use case. It is passed last, which is the order newInstance and the use
   * case constructor expect.
   */
  public final Provider<GetCheckoutWalkMinAmountNotMetScenarioUseCase> minAmountNotMetScenarioUseCaseProvider;

  /**
   * Stores the providers without calling or checking them, so a null provider fails with a
   * NullPointerException only when get() dereferences it.
   */
  public ClickedProceedCheckoutEventUseCase_Factory(
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<GetCheckoutWalkMinAmountNotMetScenarioUseCase> minAmountNotMetScenarioUseCaseProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.minAmountNotMetScenarioUseCaseProvider = minAmountNotMetScenarioUseCaseProvider;
  }

  @Override
  public ClickedProceedCheckoutEventUseCase get() {
    // The providers are called left to right in argument order, so any side effect of one
    // provider's get() happens before the next value is requested.
    return newInstance(basketRepositoryProvider.get(), configurationRepositoryProvider.get(), clientRepositoryProvider.get(), minAmountNotMetScenarioUseCaseProvider.get());
  }

  /**
   * A static route to the same constructor. Each call returns a separate factory, and no state is
   * shared between them.
   */
  public static ClickedProceedCheckoutEventUseCase_Factory create(
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<GetCheckoutWalkMinAmountNotMetScenarioUseCase> minAmountNotMetScenarioUseCaseProvider) {
    return new ClickedProceedCheckoutEventUseCase_Factory(basketRepositoryProvider, configurationRepositoryProvider, clientRepositoryProvider, minAmountNotMetScenarioUseCaseProvider);
  }

  /**
   * Builds the use case directly from instances that are already resolved, bypassing the
   * providers. This is the same construction get() performs once it has fetched its values.
   */
  public static ClickedProceedCheckoutEventUseCase newInstance(BasketRepository basketRepository,
      ConfigurationRepository configurationRepository, ClientRepository clientRepository,
      GetCheckoutWalkMinAmountNotMetScenarioUseCase minAmountNotMetScenarioUseCase) {
    return new ClickedProceedCheckoutEventUseCase(basketRepository, configurationRepository, clientRepository, minAmountNotMetScenarioUseCase);
  }
}
