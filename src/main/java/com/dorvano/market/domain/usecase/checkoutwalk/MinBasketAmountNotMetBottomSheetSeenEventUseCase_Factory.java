/*
 * Builds MinBasketAmountNotMetBottomSheetSeenEventUseCase from the basket, configuration and
 * client repositories and the scenario use case for the minimum-amount-not-met case. The
 * constructor records the providers without calling them. Each get() then resolves all four, in
 * field order, and hands them to newInstance. With no scope or qualifier declared, every
 * dependency comes from its unqualified binding and no use case instance is reused between calls.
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
public final class MinBasketAmountNotMetBottomSheetSeenEventUseCase_Factory implements Factory<MinBasketAmountNotMetBottomSheetSeenEventUseCase> {
  /**
   * Resolved first on every get(), ahead of the other three providers.
   */
  public final Provider<BasketRepository> basketRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  /**
   * Supplies the scenario use case, which becomes the final constructor argument.
   */
  public final Provider<GetCheckoutWalkMinAmountNotMetScenarioUseCase> minAmountNotMetScenarioUseCaseProvider;

  /**
   * No provider is checked for null here. A null one fails with a NullPointerException only when
   * get() calls it.
   */
  public MinBasketAmountNotMetBottomSheetSeenEventUseCase_Factory(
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
  public MinBasketAmountNotMetBottomSheetSeenEventUseCase get() {
    // Performs four provider lookups per call and caches none of the results, so repeated calls
    // rebuild the full argument list.
    return newInstance(basketRepositoryProvider.get(), configurationRepositoryProvider.get(), clientRepositoryProvider.get(), minAmountNotMetScenarioUseCaseProvider.get());
  }

  /**
   * A static equivalent of the constructor that creates a new factory each time.
   */
  public static MinBasketAmountNotMetBottomSheetSeenEventUseCase_Factory create(
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<GetCheckoutWalkMinAmountNotMetScenarioUseCase> minAmountNotMetScenarioUseCaseProvider) {
    return new MinBasketAmountNotMetBottomSheetSeenEventUseCase_Factory(basketRepositoryProvider, configurationRepositoryProvider, clientRepositoryProvider, minAmountNotMetScenarioUseCaseProvider);
  }

  /**
   * Lets a caller with ready dependencies construct the use case without providers, in the
   * argument order get() uses.
   */
  public static MinBasketAmountNotMetBottomSheetSeenEventUseCase newInstance(
      BasketRepository basketRepository, ConfigurationRepository configurationRepository,
      ClientRepository clientRepository,
      GetCheckoutWalkMinAmountNotMetScenarioUseCase minAmountNotMetScenarioUseCase) {
    return new MinBasketAmountNotMetBottomSheetSeenEventUseCase(basketRepository, configurationRepository, clientRepository, minAmountNotMetScenarioUseCase);
  }
}
