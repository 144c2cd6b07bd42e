/*
 * Builds MainPageRedirectionClickedEventUseCase from basket, configuration and client repositories
 * and the minimum-amount-not-met scenario use case. These are the same four dependencies, in the
 * same order, as the other click, seen and closed event factories in this package. The constructor
 * stores the providers untouched, and get() resolves each one once per call before delegating to
 * newInstance. No qualifier or scope is declared, so every dependency comes from its plain binding
 * and each call yields a fresh use case.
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
public final class MainPageRedirectionClickedEventUseCase_Factory implements Factory<MainPageRedirectionClickedEventUseCase> {
  public final Provider<BasketRepository> basketRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  /**
   * The only non-repository dependency: a use case that supplies the minimum-amount-not-met
   * scenario.
   */
  public final Provider<GetCheckoutWalkMinAmountNotMetScenarioUseCase> minAmountNotMetScenarioUseCaseProvider;

  /**
   * Assigns the providers without invoking them, so any failure in a dependency surfaces on the
   * first get(), not here.
   */
  public MainPageRedirectionClickedEventUseCase_Factory(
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
  public MainPageRedirectionClickedEventUseCase get() {
    // Calls the four providers left to right, so the basket repository is resolved before the
    // scenario use case.
    return newInstance(basketRepositoryProvider.get(), configurationRepositoryProvider.get(), clientRepositoryProvider.get(), minAmountNotMetScenarioUseCaseProvider.get());
  }

  /**
   * A static alternative to the constructor. Separate calls produce independent factories.
   */
  public static MainPageRedirectionClickedEventUseCase_Factory create(
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<GetCheckoutWalkMinAmountNotMetScenarioUseCase> minAmountNotMetScenarioUseCaseProvider) {
    return new MainPageRedirectionClickedEventUseCase_Factory(basketRepositoryProvider, configurationRepositoryProvider, clientRepositoryProvider, minAmountNotMetScenarioUseCaseProvider);
  }

  /**
   * Lets a caller that already holds all four dependencies build the use case directly, with the
   * same argument order get() uses.
   */
  public static MainPageRedirectionClickedEventUseCase newInstance(
      BasketRepository basketRepository, ConfigurationRepository configurationRepository,
      ClientRepository clientRepository,
      GetCheckoutWalkMinAmountNotMetScenarioUseCase minAmountNotMetScenarioUseCase) {
    return new MainPageRedirectionClickedEventUseCase(basketRepository, configurationRepository, clientRepository, minAmountNotMetScenarioUseCase);
  }
}
