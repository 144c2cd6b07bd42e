/*
 * Builds MinAmountNotMeetBottomSheetFailedEventUseCase from the basket, configuration and client
 * repositories and the minimum-amount-not-met scenario use case. The providers are captured at
 * construction, and each get() asks every one of them for a value exactly once before newInstance
 * runs the constructor. Neither the annotations nor the code declare a scope or qualifier, so
 * bindings are unqualified and repeated get() calls build separate use cases.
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
public final class MinAmountNotMeetBottomSheetFailedEventUseCase_Factory implements Factory<MinAmountNotMeetBottomSheetFailedEventUseCase> {
  /**
   * First in every argument list here. Moving it would require matching changes in get(),
   * newInstance and the use case constructor together.
   */
  public final Provider<BasketRepository> basketRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  /**
   * Provides the scenario use case, which is passed as the last constructor argument.
   */
  public final Provider<GetCheckoutWalkMinAmountNotMetScenarioUseCase> minAmountNotMetScenarioUseCaseProvider;

  /**
   * Only stores references. A null argument goes unchecked and throws a NullPointerException once
   * get() reaches that provider.
   */
  public MinAmountNotMeetBottomSheetFailedEventUseCase_Factory(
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
  public MinAmountNotMeetBottomSheetFailedEventUseCase get() {
    // Dependencies are resolved in field order at call time, not cached, so each get() repeats all
    // four lookups.
    return newInstance(basketRepositoryProvider.get(), configurationRepositoryProvider.get(), clientRepositoryProvider.get(), minAmountNotMetScenarioUseCaseProvider.get());
  }

  /**
   * Wraps the constructor. No factory instance is reused across calls.
   */
  public static MinAmountNotMeetBottomSheetFailedEventUseCase_Factory create(
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<GetCheckoutWalkMinAmountNotMetScenarioUseCase> minAmountNotMetScenarioUseCaseProvider) {
    return new MinAmountNotMeetBottomSheetFailedEventUseCase_Factory(basketRepositoryProvider, configurationRepositoryProvider, clientRepositoryProvider, minAmountNotMetScenarioUseCaseProvider);
  }

  /**
   * Skips the providers and builds the use case from ready values, which is the same step get()
   * ends with.
   */
  public static MinAmountNotMeetBottomSheetFailedEventUseCase newInstance(
      BasketRepository basketRepository, ConfigurationRepository configurationRepository,
      ClientRepository clientRepository,
      GetCheckoutWalkMinAmountNotMetScenarioUseCase minAmountNotMetScenarioUseCase) {
    return new MinAmountNotMeetBottomSheetFailedEventUseCase(basketRepository, configurationRepository, clientRepository, minAmountNotMetScenarioUseCase);
  }
}
