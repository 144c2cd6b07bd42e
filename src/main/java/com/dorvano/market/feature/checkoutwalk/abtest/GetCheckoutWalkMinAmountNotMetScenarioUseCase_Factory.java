/*
 * Supplies GetCheckoutWalkMinAmountNotMetScenarioUseCase objects from three providers: a
 * configuration repository and the G10 and G30 checkout-walk scenarios. get() queries each
 * provider and forwards the results to newInstance, which invokes the use case's constructor.
 * create only wraps the providers in a new factory.
 */
package com.dorvano.market.feature.checkoutwalk.abtest;

import com.dorvano.core.repository.ConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCheckoutWalkMinAmountNotMetScenarioUseCase_Factory implements Factory<GetCheckoutWalkMinAmountNotMetScenarioUseCase> {
  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<CheckoutWalkTypeG10Scenario> g10ScenarioProvider;

  public final Provider<CheckoutWalkTypeG30Scenario> g30ScenarioProvider;

  /**
   * No provider is checked for null here. A null one surfaces only as a NullPointerException when
   * get() calls it.
   */
  public GetCheckoutWalkMinAmountNotMetScenarioUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CheckoutWalkTypeG10Scenario> g10ScenarioProvider,
      Provider<CheckoutWalkTypeG30Scenario> g30ScenarioProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.g10ScenarioProvider = g10ScenarioProvider;
    this.g30ScenarioProvider = g30ScenarioProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are queried in the order
   * configuration, G10, G30. A fresh use case is returned on each call.
   */
  @Override
  public GetCheckoutWalkMinAmountNotMetScenarioUseCase get() {
    return newInstance(configurationRepositoryProvider.get(), g10ScenarioProvider.get(), g30ScenarioProvider.get());
  }

  public static GetCheckoutWalkMinAmountNotMetScenarioUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CheckoutWalkTypeG10Scenario> g10ScenarioProvider,
      Provider<CheckoutWalkTypeG30Scenario> g30ScenarioProvider) {
    return new GetCheckoutWalkMinAmountNotMetScenarioUseCase_Factory(configurationRepositoryProvider, g10ScenarioProvider, g30ScenarioProvider);
  }

  /**
   * This parameter order must stay in step with get() and with the use case's constructor, which
   * receives the arguments positionally.
   */
  public static GetCheckoutWalkMinAmountNotMetScenarioUseCase newInstance(
      ConfigurationRepository configurationRepository, CheckoutWalkTypeG10Scenario g10Scenario,
      CheckoutWalkTypeG30Scenario g30Scenario) {
    return new GetCheckoutWalkMinAmountNotMetScenarioUseCase(configurationRepository, g10Scenario, g30Scenario);
  }
}
