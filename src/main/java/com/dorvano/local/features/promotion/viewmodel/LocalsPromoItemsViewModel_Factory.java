/*
 * Builds LocalsPromoItemsViewModel for Dagger from nine providers. Eight feed the constructor and
 * the ninth, a client repository, is injected afterwards into a field of the artisan base view
 * model. create() holds all nine providers in a factory. get() resolves them, constructs the view
 * model through newInstance, then sets the base field. newInstance constructs the object and
 * nothing more, so anything using it alone must set the client repository separately.
 */
package com.dorvano.local.features.promotion.viewmodel;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.getirartisan.base.ArtisanBaseViewModel_MembersInjector;
import com.dorvano.getirartisan.base.ArtisanRepositoryProvider;
import com.dorvano.getirartisan.feature.artisansearch.domain.usecase.ChangeArtisanShopFavStatusUseCase;
import com.dorvano.getirartisan.feature.home.abTest.DiscountedPriceWidgetScenario;
import com.dorvano.getirartisan.usecase.ArtisanShopListUsecase;
import com.dorvano.local.features.promotion.domain.usacase.LocalsPromoCodeUseCase;
import com.dorvano.local.features.promotion.domain.usacase.LocalsPromotionItemsUseCase;
import com.dorvano.local.promoshoplist.domain.useCase.GetPromoShopsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalsPromoItemsViewModel_Factory implements Factory<LocalsPromoItemsViewModel> {
  // Provider wrapping the ArtisanRepositoryProvider type, hence the doubled suffix.
  public final Provider<ArtisanRepositoryProvider> artisanRepositoryProviderProvider;

  // Supplies the promotion items use case, built by its own factory from repositories and a
  // dispatcher.
  public final Provider<LocalsPromotionItemsUseCase> localsPromotionItemsUseCaseProvider;

  // Supplies the promo code use case, which needs only the promo repository and a dispatcher.
  public final Provider<LocalsPromoCodeUseCase> localsPromoCodeUseCaseProvider;

  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  // Shop listing dependencies from the promo shop list and artisan packages are also constructor
  // arguments, so the view model cannot be built without them.
  public final Provider<GetPromoShopsUseCase> getPromoShopsUseCaseProvider;

  public final Provider<ArtisanShopListUsecase> artisanShopListUsecaseProvider;

  // Passed to the constructor like the use cases; the view model's constructor decides how it is
  // used.
  public final Provider<DiscountedPriceWidgetScenario> discountedPriceWidgetScenarioProvider;

  public final Provider<ChangeArtisanShopFavStatusUseCase> changeArtisanShopFavStatusUseCaseProvider;

  // Unlike the other eight, this one is not a constructor argument and is used only after the view
  // model has been built.
  public final Provider<ClientRepository> clientRepositoryProvider;

  public LocalsPromoItemsViewModel_Factory(
      Provider<ArtisanRepositoryProvider> artisanRepositoryProviderProvider,
      Provider<LocalsPromotionItemsUseCase> localsPromotionItemsUseCaseProvider,
      Provider<LocalsPromoCodeUseCase> localsPromoCodeUseCaseProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<GetPromoShopsUseCase> getPromoShopsUseCaseProvider,
      Provider<ArtisanShopListUsecase> artisanShopListUsecaseProvider,
      Provider<DiscountedPriceWidgetScenario> discountedPriceWidgetScenarioProvider,
      Provider<ChangeArtisanShopFavStatusUseCase> changeArtisanShopFavStatusUseCaseProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    this.artisanRepositoryProviderProvider = artisanRepositoryProviderProvider;
    this.localsPromotionItemsUseCaseProvider = localsPromotionItemsUseCaseProvider;
    this.localsPromoCodeUseCaseProvider = localsPromoCodeUseCaseProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.getPromoShopsUseCaseProvider = getPromoShopsUseCaseProvider;
    this.artisanShopListUsecaseProvider = artisanShopListUsecaseProvider;
    this.discountedPriceWidgetScenarioProvider = discountedPriceWidgetScenarioProvider;
    this.changeArtisanShopFavStatusUseCaseProvider = changeArtisanShopFavStatusUseCaseProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public LocalsPromoItemsViewModel get() {
    // Resolves the eight constructor providers in parameter order. Each call yields a new view
    // model, and any provider that is not scoped also gives a new dependency.
    LocalsPromoItemsViewModel instance = newInstance(artisanRepositoryProviderProvider.get(), localsPromotionItemsUseCaseProvider.get(), localsPromoCodeUseCaseProvider.get(), analyticsHelperProvider.get(), getPromoShopsUseCaseProvider.get(), artisanShopListUsecaseProvider.get(), discountedPriceWidgetScenarioProvider.get(), changeArtisanShopFavStatusUseCaseProvider.get());
    // Field injection runs after construction, so the constructor and initializers must not read
    // the client repository field, which is still unset at that point. Removing this line would
    // leave the field empty on every instance returned by get().
    ArtisanBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    return instance;
  }

  public static LocalsPromoItemsViewModel_Factory create(
      Provider<ArtisanRepositoryProvider> artisanRepositoryProviderProvider,
      Provider<LocalsPromotionItemsUseCase> localsPromotionItemsUseCaseProvider,
      Provider<LocalsPromoCodeUseCase> localsPromoCodeUseCaseProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<GetPromoShopsUseCase> getPromoShopsUseCaseProvider,
      Provider<ArtisanShopListUsecase> artisanShopListUsecaseProvider,
      Provider<DiscountedPriceWidgetScenario> discountedPriceWidgetScenarioProvider,
      Provider<ChangeArtisanShopFavStatusUseCase> changeArtisanShopFavStatusUseCaseProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    return new LocalsPromoItemsViewModel_Factory(artisanRepositoryProviderProvider, localsPromotionItemsUseCaseProvider, localsPromoCodeUseCaseProvider, analyticsHelperProvider, getPromoShopsUseCaseProvider, artisanShopListUsecaseProvider, discountedPriceWidgetScenarioProvider, changeArtisanShopFavStatusUseCaseProvider, clientRepositoryProvider);
  }

  // Order: repository provider, promotion items, promo code, analytics, promo shops, shop list,
  // discounted price scenario, favourite status use case. Reordering any two arguments of the same
  // type would compile yet mix them up, so this list and the call inside get() must change
  // together.
  public static LocalsPromoItemsViewModel newInstance(
      ArtisanRepositoryProvider artisanRepositoryProvider,
      LocalsPromotionItemsUseCase localsPromotionItemsUseCase,
      LocalsPromoCodeUseCase localsPromoCodeUseCase, AnalyticsHelper analyticsHelper,
      GetPromoShopsUseCase getPromoShopsUseCase, ArtisanShopListUsecase artisanShopListUsecase,
      DiscountedPriceWidgetScenario discountedPriceWidgetScenario,
      ChangeArtisanShopFavStatusUseCase changeArtisanShopFavStatusUseCase) {
    return new LocalsPromoItemsViewModel(artisanRepositoryProvider, localsPromotionItemsUseCase, localsPromoCodeUseCase, analyticsHelper, getPromoShopsUseCase, artisanShopListUsecase, discountedPriceWidgetScenario, changeArtisanShopFavStatusUseCase);
  }
}
