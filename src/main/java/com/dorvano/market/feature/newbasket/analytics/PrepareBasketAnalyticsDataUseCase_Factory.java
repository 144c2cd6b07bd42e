/*
 * Assembles a PrepareBasketAnalyticsDataUseCase from seven collaborators: the current-order use
 * case, two star-deals scenarios, the new-basket flow scenario, the configuration repository and
 * the two substitute-product scenarios. The factory keeps one provider per collaborator and defers
 * every lookup to get(), which resolves all seven and forwards them to newInstance in constructor
 * order. create() is how the providers are wired in, and newInstance() is the same construction
 * path for code that already holds the objects.
 */
package com.dorvano.market.feature.newbasket.analytics;

import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.market.domain.usecase.basket.GetCurrentOrderUseCase;
import com.dorvano.market.feature.basket.abtest.StarDealsFlowScenario;
import com.dorvano.market.feature.basket.abtest.StarDealsWidgetScenario;
import com.dorvano.market.feature.newbasket.abtest.NewBasketFlowScenario;
import com.dorvano.market.feature.newbasket.abtest.SubstituteProductScenarioG10;
import com.dorvano.market.feature.newbasket.abtest.SubstituteProductScenarioG30;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PrepareBasketAnalyticsDataUseCase_Factory implements Factory<PrepareBasketAnalyticsDataUseCase> {
  /**
   * Providers are stored instead of the objects themselves, so nothing is resolved, and no
   * scenario is read, until get() runs.
   */
  public final Provider<GetCurrentOrderUseCase> getCurrentOrderUseCaseProvider;

  public final Provider<StarDealsFlowScenario> starDealsFlowScenarioProvider;

  public final Provider<StarDealsWidgetScenario> starDealsWidgetScenarioProvider;

  public final Provider<NewBasketFlowScenario> newBasketFlowScenarioProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<SubstituteProductScenarioG10> substituteProductScenarioG10Provider;

  public final Provider<SubstituteProductScenarioG30> substituteProductScenarioG30Provider;

  /**
   * Each provider is stored exactly as given, with no null check, so a null provider only surfaces
   * as a failure when get() dereferences it.
   */
  public PrepareBasketAnalyticsDataUseCase_Factory(
      Provider<GetCurrentOrderUseCase> getCurrentOrderUseCaseProvider,
      Provider<StarDealsFlowScenario> starDealsFlowScenarioProvider,
      Provider<StarDealsWidgetScenario> starDealsWidgetScenarioProvider,
      Provider<NewBasketFlowScenario> newBasketFlowScenarioProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<SubstituteProductScenarioG10> substituteProductScenarioG10Provider,
      Provider<SubstituteProductScenarioG30> substituteProductScenarioG30Provider) {
    this.getCurrentOrderUseCaseProvider = getCurrentOrderUseCaseProvider;
    this.starDealsFlowScenarioProvider = starDealsFlowScenarioProvider;
    this.starDealsWidgetScenarioProvider = starDealsWidgetScenarioProvider;
    this.newBasketFlowScenarioProvider = newBasketFlowScenarioProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.substituteProductScenarioG10Provider = substituteProductScenarioG10Provider;
    this.substituteProductScenarioG30Provider = substituteProductScenarioG30Provider;
  }

  @Override
  public PrepareBasketAnalyticsDataUseCase get() {
    // Resolves the providers left to right in constructor order; if, say, the fourth one throws,
    // the first three have already been called and no use case is built.
    return newInstance(getCurrentOrderUseCaseProvider.get(), starDealsFlowScenarioProvider.get(), starDealsWidgetScenarioProvider.get(), newBasketFlowScenarioProvider.get(), configurationRepositoryProvider.get(), substituteProductScenarioG10Provider.get(), substituteProductScenarioG30Provider.get());
  }

  /**
   * Builds a new factory on each call and keeps no cache, so two calls give two factories sharing
   * the same providers.
   */
  public static PrepareBasketAnalyticsDataUseCase_Factory create(
      Provider<GetCurrentOrderUseCase> getCurrentOrderUseCaseProvider,
      Provider<StarDealsFlowScenario> starDealsFlowScenarioProvider,
      Provider<StarDealsWidgetScenario> starDealsWidgetScenarioProvider,
      Provider<NewBasketFlowScenario> newBasketFlowScenarioProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<SubstituteProductScenarioG10> substituteProductScenarioG10Provider,
      Provider<SubstituteProductScenarioG30> substituteProductScenarioG30Provider) {
    return new PrepareBasketAnalyticsDataUseCase_Factory(getCurrentOrderUseCaseProvider, starDealsFlowScenarioProvider, starDealsWidgetScenarioProvider, newBasketFlowScenarioProvider, configurationRepositoryProvider, substituteProductScenarioG10Provider, substituteProductScenarioG30Provider);
  }

  /**
   * Takes already-built collaborators in the same order as the PrepareBasketAnalyticsDataUseCase
   * constructor, so get() and direct callers go through a single construction path.
   */
  public static PrepareBasketAnalyticsDataUseCase newInstance(
      GetCurrentOrderUseCase getCurrentOrderUseCase, StarDealsFlowScenario starDealsFlowScenario,
      StarDealsWidgetScenario starDealsWidgetScenario,
      NewBasketFlowScenario newBasketFlowScenario,
      ConfigurationRepository configurationRepository,
      SubstituteProductScenarioG10 substituteProductScenarioG10,
      SubstituteProductScenarioG30 substituteProductScenarioG30) {
    return new PrepareBasketAnalyticsDataUseCase(getCurrentOrderUseCase, starDealsFlowScenario, starDealsWidgetScenario, newBasketFlowScenario, configurationRepository, substituteProductScenarioG10, substituteProductScenarioG30);
  }
}
