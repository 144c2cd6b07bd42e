/*
 * Builds MinBasketAmountNotMetBottomSheetClosedEventUseCase from the basket, configuration and
 * client repositories plus the minimum-amount-not-met scenario use case. Its dependency list and
 * order match the other event factories in this package. The factory holds only providers: get()
 * resolves each one in declaration order and passes the four values to newInstance, which invokes
 * the use case constructor. There is no scope, so each get() creates a separate instance, and
 * there is no qualifier, so each dependency uses its default binding.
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
public final class MinBasketAmountNotMetBottomSheetClosedEventUseCase_Factory implements Factory<MinBasketAmountNotMetBottomSheetClosedEventUseCase> {
  public final Provider<BasketRepository> basketRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * Supplies the ClientRepository, which is the third constructor argument.
   */
  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<GetCheckoutWalkMinAmountNotMetScenarioUseCase> minAmountNotMetScenarioUseCaseProvider;

  /**
   * Keeps the providers as given. None is called until get(), so creating the factory triggers no
   * dependency construction.
   */
  public MinBasketAmountNotMetBottomSheetClosedEventUseCase_Factory(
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
  public MinBasketAmountNotMetBottomSheetClosedEventUseCase get() {
    // Pulls a value from each provider in turn, basket first and scenario use case last, then
    // delegates to newInstance.
    return newInstance(basketRepositoryProvider.get(), configurationRepositoryProvider.get(), clientRepositoryProvider.get(), minAmountNotMetScenarioUseCaseProvider.get());
  }

  /**
   * Equivalent to the constructor. Each call returns a new factory.
   */
  public static MinBasketAmountNotMetBottomSheetClosedEventUseCase_Factory create(
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<GetCheckoutWalkMinAmountNotMetScenarioUseCase> minAmountNotMetScenarioUseCaseProvider) {
    return new MinBasketAmountNotMetBottomSheetClosedEventUseCase_Factory(basketRepositoryProvider, configurationRepositoryProvider, clientRepositoryProvider, minAmountNotMetScenarioUseCaseProvider);
  }

  /**
   * Builds the use case directly from resolved instances in the same order get() supplies them.
   */
  public static MinBasketAmountNotMetBottomSheetClosedEventUseCase newInstance(
      BasketRepository basketRepository, ConfigurationRepository configurationRepository,
      ClientRepository clientRepository,
      GetCheckoutWalkMinAmountNotMetScenarioUseCase minAmountNotMetScenarioUseCase) {
    return new MinBasketAmountNotMetBottomSheetClosedEventUseCase(basketRepository, configurationRepository, clientRepository, minAmountNotMetScenarioUseCase);
  }
}
