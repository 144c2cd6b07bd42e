/*
 * Builds StarProductsBottomSheetViewModel instances for Dagger from five providers: an update
 * basket use case, two star deals scenarios, a star deals use case manager and a market dependency
 * provider. The constructor or create stores the providers, and each get call takes one value from
 * each provider and passes them to newInstance in constructor order. No instance is cached here,
 * so every get yields a new ViewModel, and reuse across configuration changes rests on the
 * ViewModel store that calls it.
 */
package com.dorvano.market.feature.starproducts;

import com.dorvano.market.common.MarketDependencyProvider;
import com.dorvano.market.domain.usecase.basket.StarDealsUseCaseManager;
import com.dorvano.market.domain.usecase.basket.UpdateBasketUseCase;
import com.dorvano.market.feature.basket.abtest.StarDealsFlowScenario;
import com.dorvano.market.feature.basket.abtest.StarDealsWidgetScenario;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StarProductsBottomSheetViewModel_Factory implements Factory<StarProductsBottomSheetViewModel> {
  public final Provider<UpdateBasketUseCase> updateBasketUseCaseProvider;

  public final Provider<StarDealsFlowScenario> starDealsFlowScenarioProvider;

  public final Provider<StarDealsWidgetScenario> starDealsWidgetScenarioProvider;

  public final Provider<StarDealsUseCaseManager> starDealsUseCaseManagerProvider;

  public final Provider<MarketDependencyProvider> marketDependencyProviderProvider;

  public StarProductsBottomSheetViewModel_Factory(
      Provider<UpdateBasketUseCase> updateBasketUseCaseProvider,
      Provider<StarDealsFlowScenario> starDealsFlowScenarioProvider,
      Provider<StarDealsWidgetScenario> starDealsWidgetScenarioProvider,
      Provider<StarDealsUseCaseManager> starDealsUseCaseManagerProvider,
      Provider<MarketDependencyProvider> marketDependencyProviderProvider) {
    this.updateBasketUseCaseProvider = updateBasketUseCaseProvider;
    this.starDealsFlowScenarioProvider = starDealsFlowScenarioProvider;
    this.starDealsWidgetScenarioProvider = starDealsWidgetScenarioProvider;
    this.starDealsUseCaseManagerProvider = starDealsUseCaseManagerProvider;
    this.marketDependencyProviderProvider = marketDependencyProviderProvider;
  }

  @Override
  public StarProductsBottomSheetViewModel get() {
    // All five providers are queried on every call; any sharing of the dependencies comes from
    // each provider's own scoping.
    return newInstance(updateBasketUseCaseProvider.get(), starDealsFlowScenarioProvider.get(), starDealsWidgetScenarioProvider.get(), starDealsUseCaseManagerProvider.get(), marketDependencyProviderProvider.get());
  }

  /**
   * Static counterpart of the constructor, used by component code to build the factory.
   */
  public static StarProductsBottomSheetViewModel_Factory create(
      Provider<UpdateBasketUseCase> updateBasketUseCaseProvider,
      Provider<StarDealsFlowScenario> starDealsFlowScenarioProvider,
      Provider<StarDealsWidgetScenario> starDealsWidgetScenarioProvider,
      Provider<StarDealsUseCaseManager> starDealsUseCaseManagerProvider,
      Provider<MarketDependencyProvider> marketDependencyProviderProvider) {
    return new StarProductsBottomSheetViewModel_Factory(updateBasketUseCaseProvider, starDealsFlowScenarioProvider, starDealsWidgetScenarioProvider, starDealsUseCaseManagerProvider, marketDependencyProviderProvider);
  }

  /**
   * Builds the ViewModel from ready values without providers; the parameter order must match the
   * ViewModel constructor.
   */
  public static StarProductsBottomSheetViewModel newInstance(
      UpdateBasketUseCase updateBasketUseCase, StarDealsFlowScenario starDealsFlowScenario,
      StarDealsWidgetScenario starDealsWidgetScenario,
      StarDealsUseCaseManager starDealsUseCaseManager,
      MarketDependencyProvider marketDependencyProvider) {
    return new StarProductsBottomSheetViewModel(updateBasketUseCase, starDealsFlowScenario, starDealsWidgetScenario, starDealsUseCaseManager, marketDependencyProvider);
  }
}
