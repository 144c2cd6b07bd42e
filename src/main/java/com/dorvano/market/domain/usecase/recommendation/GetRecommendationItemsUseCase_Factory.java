/*
 * Builds GetRecommendationItemsUseCase for Dagger. The component obtains this factory through
 * create with six providers. Each call to get asks every provider for a value and passes the six
 * values to newInstance, which calls the use case constructor. The factory keeps no state besides
 * the six final provider references and caches nothing. Whether repeated get calls share
 * dependencies therefore depends only on what each provider returns.
 */
package com.dorvano.market.domain.usecase.recommendation;

import com.dorvano.core.ab.scenario.PromoBadgeScenario;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.market.feature.basket.abtest.StarDealsFlowScenario;
import com.dorvano.market.repository.MarketRepositoryProvider;
import com.dorvano.market.repository.RecommendationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The empty ScopeMetadata names no scope. QualifierMetadata records the qualifier carried by the
 * CoroutineDispatcher dependency, so the dispatcher bound under that qualifier is the one supplied
 * here.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetRecommendationItemsUseCase_Factory implements Factory<GetRecommendationItemsUseCase> {
  // Provider fields are public final and set once in the constructor. None is checked for null, so
  // a null provider only fails when get runs.
  public final Provider<RecommendationRepository> recommendationRepositoryProvider;

  public final Provider<PromoBadgeScenario> promoBadgeScenarioProvider;

  public final Provider<StarDealsFlowScenario> starDealsFlowScenarioProvider;

  public final Provider<MarketRepositoryProvider> marketRepositoryProviderProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public GetRecommendationItemsUseCase_Factory(
      Provider<RecommendationRepository> recommendationRepositoryProvider,
      Provider<PromoBadgeScenario> promoBadgeScenarioProvider,
      Provider<StarDealsFlowScenario> starDealsFlowScenarioProvider,
      Provider<MarketRepositoryProvider> marketRepositoryProviderProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.recommendationRepositoryProvider = recommendationRepositoryProvider;
    this.promoBadgeScenarioProvider = promoBadgeScenarioProvider;
    this.starDealsFlowScenarioProvider = starDealsFlowScenarioProvider;
    this.marketRepositoryProviderProvider = marketRepositoryProviderProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public GetRecommendationItemsUseCase get() {
    // Java evaluates arguments left to right, so the providers are queried in this order:
    // recommendation repository, promo badge scenario, star deals scenario, market repository
    // provider, configuration repository, dispatcher. An exception from any of them stops the
    // later ones from being asked and aborts construction.
    return newInstance(recommendationRepositoryProvider.get(), promoBadgeScenarioProvider.get(), starDealsFlowScenarioProvider.get(), marketRepositoryProviderProvider.get(), configurationRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  // Static entry point that only wraps the constructor; the component wires this factory through
  // it.
  public static GetRecommendationItemsUseCase_Factory create(
      Provider<RecommendationRepository> recommendationRepositoryProvider,
      Provider<PromoBadgeScenario> promoBadgeScenarioProvider,
      Provider<StarDealsFlowScenario> starDealsFlowScenarioProvider,
      Provider<MarketRepositoryProvider> marketRepositoryProviderProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new GetRecommendationItemsUseCase_Factory(recommendationRepositoryProvider, promoBadgeScenarioProvider, starDealsFlowScenarioProvider, marketRepositoryProviderProvider, configurationRepositoryProvider, coroutineDispatcherProvider);
  }

  // Builds the use case straight from ready instances, bypassing the providers entirely. The
  // arguments reach the constructor in the same order they are received.
  public static GetRecommendationItemsUseCase newInstance(
      RecommendationRepository recommendationRepository, PromoBadgeScenario promoBadgeScenario,
      StarDealsFlowScenario starDealsFlowScenario,
      MarketRepositoryProvider marketRepositoryProvider,
      ConfigurationRepository configurationRepository, CoroutineDispatcher coroutineDispatcher) {
    return new GetRecommendationItemsUseCase(recommendationRepository, promoBadgeScenario, starDealsFlowScenario, marketRepositoryProvider, configurationRepository, coroutineDispatcher);
  }
}
