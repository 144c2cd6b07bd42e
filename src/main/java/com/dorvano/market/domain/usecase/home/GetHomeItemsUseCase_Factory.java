/*
 * Builds GetHomeItemsUseCase objects for a Dagger graph from ten injected providers. The
 * constructor, or the static create method, stores the providers. Each later call to get resolves
 * all ten in the order the fields are declared and hands the results to newInstance, which calls
 * the use case constructor directly. Nothing is cached here, so every get call yields a new use
 * case and asks every provider again. The warehouse and walkthrough use cases it takes are types
 * that other Factory classes in this package build, so those factories can serve as the providers
 * here.
 */
package com.dorvano.market.domain.usecase.home;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.ab.scenario.PromoVerseFlowScenario;
import com.dorvano.market.domain.usecase.recommendation.GetRecommendationItemsUseCase;
import com.dorvano.market.feature.basket.abtest.StarDealsFlowScenario;
import com.dorvano.market.feature.home.abtest.MarketHomeTabABTestProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier recorded in the metadata names the dispatcher binding the graph supplies for the
 * CoroutineDispatcher parameter. The scope metadata is empty, so this factory holds no single
 * shared instance.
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
public final class GetHomeItemsUseCase_Factory implements Factory<GetHomeItemsUseCase> {
  // Resolved on every get call, so if this provider is backed by GetWarehouseUseCase_Factory, each
  // home use case gets its own newly built warehouse use case.
  public final Provider<GetWarehouseUseCase> getWarehouseUseCaseProvider;

  // Like the warehouse input, this can be fed by GetWalkthroughUseCase_Factory, which also builds
  // a new walkthrough use case on each get.
  public final Provider<GetWalkthroughUseCase> getWalkthroughUseCaseProvider;

  public final Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider;

  public final Provider<GetBannersUseCase> getBannersUseCaseProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<MarketHomeTabABTestProvider> homeTabABTestProvider;

  public final Provider<StarDealsFlowScenario> starDealsFlowScenarioProvider;

  public final Provider<PromoVerseFlowScenario> promoVerseFlowScenarioProvider;

  public final Provider<GetRecommendationItemsUseCase> getRecommendationItemsUseCaseProvider;

  // Expected to yield the dispatcher bound under the qualifier named on the class; the factory
  // itself does not check which dispatcher it receives.
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  // Stores the providers as given, with no null checks. A null provider only fails later, with a
  // NullPointerException, when get dereferences it.
  public GetHomeItemsUseCase_Factory(Provider<GetWarehouseUseCase> getWarehouseUseCaseProvider,
      Provider<GetWalkthroughUseCase> getWalkthroughUseCaseProvider,
      Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider,
      Provider<GetBannersUseCase> getBannersUseCaseProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<MarketHomeTabABTestProvider> homeTabABTestProvider,
      Provider<StarDealsFlowScenario> starDealsFlowScenarioProvider,
      Provider<PromoVerseFlowScenario> promoVerseFlowScenarioProvider,
      Provider<GetRecommendationItemsUseCase> getRecommendationItemsUseCaseProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.getWarehouseUseCaseProvider = getWarehouseUseCaseProvider;
    this.getWalkthroughUseCaseProvider = getWalkthroughUseCaseProvider;
    this.getCategoriesUseCaseProvider = getCategoriesUseCaseProvider;
    this.getBannersUseCaseProvider = getBannersUseCaseProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.homeTabABTestProvider = homeTabABTestProvider;
    this.starDealsFlowScenarioProvider = starDealsFlowScenarioProvider;
    this.promoVerseFlowScenarioProvider = promoVerseFlowScenarioProvider;
    this.getRecommendationItemsUseCaseProvider = getRecommendationItemsUseCaseProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public GetHomeItemsUseCase get() {
    // Java evaluates these arguments left to right. If one provider throws, the providers before
    // it have already been called and no use case is built. A provider that returns null passes
    // that null straight to the constructor.
    return newInstance(getWarehouseUseCaseProvider.get(), getWalkthroughUseCaseProvider.get(), getCategoriesUseCaseProvider.get(), getBannersUseCaseProvider.get(), clientRepositoryProvider.get(), homeTabABTestProvider.get(), starDealsFlowScenarioProvider.get(), promoVerseFlowScenarioProvider.get(), getRecommendationItemsUseCaseProvider.get(), coroutineDispatcherProvider.get());
  }

  // Static entry point the graph can use instead of the constructor. It adds no logic, so both
  // paths give the same kind of factory.
  public static GetHomeItemsUseCase_Factory create(
      Provider<GetWarehouseUseCase> getWarehouseUseCaseProvider,
      Provider<GetWalkthroughUseCase> getWalkthroughUseCaseProvider,
      Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider,
      Provider<GetBannersUseCase> getBannersUseCaseProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<MarketHomeTabABTestProvider> homeTabABTestProvider,
      Provider<StarDealsFlowScenario> starDealsFlowScenarioProvider,
      Provider<PromoVerseFlowScenario> promoVerseFlowScenarioProvider,
      Provider<GetRecommendationItemsUseCase> getRecommendationItemsUseCaseProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new GetHomeItemsUseCase_Factory(getWarehouseUseCaseProvider, getWalkthroughUseCaseProvider, getCategoriesUseCaseProvider, getBannersUseCaseProvider, clientRepositoryProvider, homeTabABTestProvider, starDealsFlowScenarioProvider, promoVerseFlowScenarioProvider, getRecommendationItemsUseCaseProvider, coroutineDispatcherProvider);
  }

  // Takes dependencies that are already resolved, so tests or hand-written code can build the use
  // case without providers. The argument order here must match the GetHomeItemsUseCase
  // constructor.
  public static GetHomeItemsUseCase newInstance(GetWarehouseUseCase getWarehouseUseCase,
      GetWalkthroughUseCase getWalkthroughUseCase, GetCategoriesUseCase getCategoriesUseCase,
      GetBannersUseCase getBannersUseCase, ClientRepository clientRepository,
      MarketHomeTabABTestProvider homeTabABTestProvider,
      StarDealsFlowScenario starDealsFlowScenario,
      PromoVerseFlowScenario promoVerseFlowScenario,
      GetRecommendationItemsUseCase getRecommendationItemsUseCase,
      CoroutineDispatcher coroutineDispatcher) {
    return new GetHomeItemsUseCase(getWarehouseUseCase, getWalkthroughUseCase, getCategoriesUseCase, getBannersUseCase, clientRepository, homeTabABTestProvider, starDealsFlowScenario, promoVerseFlowScenario, getRecommendationItemsUseCase, coroutineDispatcher);
  }
}
