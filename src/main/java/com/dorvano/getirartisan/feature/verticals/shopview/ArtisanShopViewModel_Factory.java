/*
 * Builds ArtisanShopViewModel instances for dependency injection from ten providers kept at
 * construction. get() resolves nine of them and passes the values to newInstance, which calls the
 * view model constructor. It then resolves the ClientRepository provider and sets the result
 * through ArtisanBaseViewModel_MembersInjector. Each get() call asks every provider again and
 * caches nothing. Whether dependencies are shared between view model instances therefore depends
 * on how each provider is scoped, not on this class.
 */
package com.dorvano.getirartisan.feature.verticals.shopview;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.getirartisan.base.ArtisanBaseViewModel_MembersInjector;
import com.dorvano.getirartisan.base.ArtisanRepositoryProvider;
import com.dorvano.getirartisan.feature.artisansearch.domain.usecase.ChangeArtisanShopFavStatusUseCase;
import com.dorvano.getirartisan.feature.banner.worker.ArtisanBannerWorker;
import com.dorvano.getirartisan.feature.home.abTest.DiscountedPriceWidgetScenario;
import com.dorvano.getirartisan.ui.customview.bottomsheetdialogs.filterandsorting.domain.usecase.GetFiltersAndShopsUsecase;
import com.dorvano.getirartisan.usecase.ArtisanCategoriesUsecase;
import com.dorvano.getirartisan.usecase.ArtisanShopListUsecase;
import com.dorvano.getirartisan.usecase.ArtisanVerticalsUsecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArtisanShopViewModel_Factory implements Factory<ArtisanShopViewModel> {
  public final Provider<ArtisanVerticalsUsecase> verticalsUsecaseProvider;

  public final Provider<ArtisanCategoriesUsecase> categoriesUsecaseProvider;

  public final Provider<ChangeArtisanShopFavStatusUseCase> changeFavStatusUseCaseProvider;

  public final Provider<ArtisanShopListUsecase> shopListUsecaseProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<ArtisanBannerWorker> bannerWorkerProvider;

  public final Provider<ArtisanRepositoryProvider> repositoryProviderProvider;

  public final Provider<DiscountedPriceWidgetScenario> discountedPriceScenarioProvider;

  public final Provider<GetFiltersAndShopsUsecase> filtersAndShopsUsecaseProvider;

  /**
   * The only provider not passed to the constructor; it feeds the base view model's member
   * injection in get().
   */
  public final Provider<ClientRepository> clientRepositoryProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public ArtisanShopViewModel_Factory(
      Provider<ArtisanVerticalsUsecase> verticalsUsecaseProvider,
      Provider<ArtisanCategoriesUsecase> categoriesUsecaseProvider,
      Provider<ChangeArtisanShopFavStatusUseCase> changeFavStatusUseCaseProvider,
      Provider<ArtisanShopListUsecase> shopListUsecaseProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ArtisanBannerWorker> bannerWorkerProvider,
      Provider<ArtisanRepositoryProvider> repositoryProviderProvider,
      Provider<DiscountedPriceWidgetScenario> discountedPriceScenarioProvider,
      Provider<GetFiltersAndShopsUsecase> filtersAndShopsUsecaseProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    this.verticalsUsecaseProvider = verticalsUsecaseProvider;
    this.categoriesUsecaseProvider = categoriesUsecaseProvider;
    this.changeFavStatusUseCaseProvider = changeFavStatusUseCaseProvider;
    this.shopListUsecaseProvider = shopListUsecaseProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.bannerWorkerProvider = bannerWorkerProvider;
    this.repositoryProviderProvider = repositoryProviderProvider;
    this.discountedPriceScenarioProvider = discountedPriceScenarioProvider;
    this.filtersAndShopsUsecaseProvider = filtersAndShopsUsecaseProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  /**
   * A new ArtisanShopViewModel is built on every call; the factory keeps no instance between
   * calls.
   */
  @Override
  public ArtisanShopViewModel get() {
    // Arguments follow the constructor's parameter order. For example, the first value, from
    // verticalsUsecaseProvider, becomes verticalsUsecase, and the ninth, from
    // filtersAndShopsUsecaseProvider, becomes filtersAndShopsUsecase.
    ArtisanShopViewModel instance = newInstance(verticalsUsecaseProvider.get(), categoriesUsecaseProvider.get(), changeFavStatusUseCaseProvider.get(), shopListUsecaseProvider.get(), configurationRepositoryProvider.get(), bannerWorkerProvider.get(), repositoryProviderProvider.get(), discountedPriceScenarioProvider.get(), filtersAndShopsUsecaseProvider.get());
    // Runs after construction, so the ArtisanShopViewModel constructor executes before the client
    // repository is set here.
    ArtisanBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the constructor; it wraps the ten providers without resolving any of
   * them.
   */
  public static ArtisanShopViewModel_Factory create(
      Provider<ArtisanVerticalsUsecase> verticalsUsecaseProvider,
      Provider<ArtisanCategoriesUsecase> categoriesUsecaseProvider,
      Provider<ChangeArtisanShopFavStatusUseCase> changeFavStatusUseCaseProvider,
      Provider<ArtisanShopListUsecase> shopListUsecaseProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ArtisanBannerWorker> bannerWorkerProvider,
      Provider<ArtisanRepositoryProvider> repositoryProviderProvider,
      Provider<DiscountedPriceWidgetScenario> discountedPriceScenarioProvider,
      Provider<GetFiltersAndShopsUsecase> filtersAndShopsUsecaseProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    return new ArtisanShopViewModel_Factory(verticalsUsecaseProvider, categoriesUsecaseProvider, changeFavStatusUseCaseProvider, shopListUsecaseProvider, configurationRepositoryProvider, bannerWorkerProvider, repositoryProviderProvider, discountedPriceScenarioProvider, filtersAndShopsUsecaseProvider, clientRepositoryProvider);
  }

  /**
   * Takes already-resolved values and has no ClientRepository parameter. A caller that uses it
   * directly gets an instance without the member injection that get() performs afterwards.
   */
  public static ArtisanShopViewModel newInstance(ArtisanVerticalsUsecase verticalsUsecase,
      ArtisanCategoriesUsecase categoriesUsecase,
      ChangeArtisanShopFavStatusUseCase changeFavStatusUseCase,
      ArtisanShopListUsecase shopListUsecase, ConfigurationRepository configurationRepository,
      ArtisanBannerWorker bannerWorker, ArtisanRepositoryProvider repositoryProvider,
      DiscountedPriceWidgetScenario discountedPriceScenario,
      GetFiltersAndShopsUsecase filtersAndShopsUsecase) {
    // The argument order matches the view model constructor, which is also the order in which
    // get() reads its providers.
    return new ArtisanShopViewModel(verticalsUsecase, categoriesUsecase, changeFavStatusUseCase, shopListUsecase, configurationRepository, bannerWorker, repositoryProvider, discountedPriceScenario, filtersAndShopsUsecase);
  }
}
