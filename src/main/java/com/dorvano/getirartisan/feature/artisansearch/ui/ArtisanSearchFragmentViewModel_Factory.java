/*
 * Builds ArtisanSearchFragmentViewModel instances for Dagger from one Provider per dependency,
 * twenty-three in all. The constructor and create only store the providers, so no dependency is
 * resolved until get runs. get asks twenty-two providers for values and passes them, in a fixed
 * order, to newInstance, which calls the view model constructor. Only then does it ask the last
 * provider for the client repository and hand it to the base view model's injector. The repository
 * therefore reaches the view model after construction, never through its constructor. Each get
 * call returns a new view model, because newInstance always uses new.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.getirartisan.base.ArtisanBaseViewModel_MembersInjector;
import com.dorvano.getirartisan.base.ArtisanRepositoryProvider;
import com.dorvano.getirartisan.domain.usecase.ArtisanAddToBasketUseCase;
import com.dorvano.getirartisan.domain.usecase.ArtisanClearBasketUseCase;
import com.dorvano.getirartisan.domain.usecase.ArtisanProductDetailUseCase;
import com.dorvano.getirartisan.domain.worker.ArtisanOrderWorker;
import com.dorvano.getirartisan.feature.artisansearch.domain.usecase.AddProductWithSpecOrAmountTrackEventUseCase;
import com.dorvano.getirartisan.feature.artisansearch.domain.usecase.ChangeArtisanShopFavStatusUseCase;
import com.dorvano.getirartisan.feature.artisansearch.domain.usecase.ChangeProductSwitchConfirmationUseCase;
import com.dorvano.getirartisan.feature.artisansearch.domain.usecase.CheckShopSwitchFromSearchConfirmationUseCase;
import com.dorvano.getirartisan.feature.artisansearch.domain.usecase.DecreaseProductOnSearchUseCase;
import com.dorvano.getirartisan.feature.artisansearch.domain.usecase.GetArtisanProductsByMerchantUseCase;
import com.dorvano.getirartisan.feature.artisansearch.domain.usecase.GetArtisanSearchIsAvailableUseCase;
import com.dorvano.getirartisan.feature.artisansearch.domain.usecase.GetArtisanSearchPageSectionsUseCase;
import com.dorvano.getirartisan.feature.artisansearch.domain.usecase.GetSearchProductsFromTheBasketUseCase;
import com.dorvano.getirartisan.feature.artisansearch.domain.usecase.IncreaseProductOnSearchUseCase;
import com.dorvano.getirartisan.feature.artisansearch.domain.usecase.SearchArtisanShopsUseCase;
import com.dorvano.getirartisan.feature.artisansearch.domain.usecase.SendDeleteProductSegmentTrackEventUseCase;
import com.dorvano.getirartisan.feature.artisansearch.domain.usecase.SendIncreasedProductSegmentTrackEventUseCase;
import com.dorvano.getirartisan.feature.artisansearch.domain.usecase.ShouldShowGLocalsInfoUseCase;
import com.dorvano.getirartisan.feature.artisansearch.domain.usecase.ShouldShowInitialKeyboardUseCase;
import com.dorvano.getirartisan.feature.artisansearch.domain.usecase.ShouldShowSeeAllProductsButtonUseCase;
import com.dorvano.getirartisan.feature.artisansearch.domain.usecase.UpdateAmountWeightCountUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArtisanSearchFragmentViewModel_Factory implements Factory<ArtisanSearchFragmentViewModel> {
  /**
   * First constructor argument; the field order from here down to glocalsInfoUseCaseProvider
   * matches the argument order get uses. Every dependency has a distinct type, so a misordered
   * argument is a compile error rather than a silent swap of two values.
   */
  public final Provider<ArtisanRepositoryProvider> repositoryProvider;

  /**
   * Second constructor argument; like every provider here, it is asked exactly once per get call
   * and never during factory construction.
   */
  public final Provider<SearchArtisanShopsUseCase> searchArtisanShopsUseCaseProvider;

  public final Provider<GetArtisanSearchPageSectionsUseCase> searchPageSectionsUseCaseProvider;

  public final Provider<GetArtisanSearchIsAvailableUseCase> searchIsAvailableUseCaseProvider;

  public final Provider<ChangeArtisanShopFavStatusUseCase> changeShopFavStatusUseCaseProvider;

  /**
   * Sixth constructor argument; stored unchanged and read only inside get.
   */
  public final Provider<GetArtisanProductsByMerchantUseCase> productsByMerchantUseCaseProvider;

  public final Provider<ShouldShowInitialKeyboardUseCase> initialKeyboardUseCaseProvider;

  public final Provider<GetSearchProductsFromTheBasketUseCase> basketSearchProductsUseCaseProvider;

  /**
   * Ninth constructor argument, the one dependency in the list typed as a worker rather than a
   * repository provider or use case; it still follows the same once-per-get rule.
   */
  public final Provider<ArtisanOrderWorker> orderWorkerProvider;

  /**
   * Tenth and eleventh arguments (this and the next field) are passed next to each other, increase
   * before decrease, in both get and newInstance.
   */
  public final Provider<IncreaseProductOnSearchUseCase> increaseProductUseCaseProvider;

  public final Provider<DecreaseProductOnSearchUseCase> decreaseProductUseCaseProvider;

  public final Provider<ChangeProductSwitchConfirmationUseCase> productSwitchConfirmationUseCaseProvider;

  /**
   * Thirteenth and fourteenth arguments (this and the next field): the increased-product event use
   * case comes before the delete-product one.
   */
  public final Provider<SendIncreasedProductSegmentTrackEventUseCase> sendIncreasedSegmentEventUseCaseProvider;

  public final Provider<SendDeleteProductSegmentTrackEventUseCase> sendDeleteSegmentEventUseCaseProvider;

  public final Provider<ArtisanProductDetailUseCase> productDetailUseCaseProvider;

  public final Provider<CheckShopSwitchFromSearchConfirmationUseCase> shopSwitchConfirmationUseCaseProvider;

  /**
   * Seventeenth and eighteenth arguments (this and the next field): add-to-basket comes before
   * clear-basket.
   */
  public final Provider<ArtisanAddToBasketUseCase> addToBasketUseCaseProvider;

  public final Provider<ArtisanClearBasketUseCase> clearBasketUseCaseProvider;

  public final Provider<AddProductWithSpecOrAmountTrackEventUseCase> addProductTrackEventUseCaseProvider;

  public final Provider<ShouldShowSeeAllProductsButtonUseCase> seeAllProductsButtonUseCaseProvider;

  public final Provider<UpdateAmountWeightCountUseCase> updateAmountWeightCountUseCaseProvider;

  /**
   * Twenty-second and last constructor argument; newInstance takes nothing after it.
   */
  public final Provider<ShouldShowGLocalsInfoUseCase> glocalsInfoUseCaseProvider;

  /**
   * Not a constructor argument: get reads it only after the view model has been built and passes
   * the value to ArtisanBaseViewModel_MembersInjector. Code running inside the view model
   * constructor therefore cannot rely on this repository being set by this path.
   */
  public final Provider<ClientRepository> clientRepositoryProvider;

  /**
   * Takes all twenty-three providers in the same order as the fields and calls none of them, so
   * creating the factory never triggers creation of any dependency.
   */
  public ArtisanSearchFragmentViewModel_Factory(
      Provider<ArtisanRepositoryProvider> repositoryProvider,
      Provider<SearchArtisanShopsUseCase> searchArtisanShopsUseCaseProvider,
      Provider<GetArtisanSearchPageSectionsUseCase> searchPageSectionsUseCaseProvider,
      Provider<GetArtisanSearchIsAvailableUseCase> searchIsAvailableUseCaseProvider,
      Provider<ChangeArtisanShopFavStatusUseCase> changeShopFavStatusUseCaseProvider,
      Provider<GetArtisanProductsByMerchantUseCase> productsByMerchantUseCaseProvider,
      Provider<ShouldShowInitialKeyboardUseCase> initialKeyboardUseCaseProvider,
      Provider<GetSearchProductsFromTheBasketUseCase> basketSearchProductsUseCaseProvider,
      Provider<ArtisanOrderWorker> orderWorkerProvider,
      Provider<IncreaseProductOnSearchUseCase> increaseProductUseCaseProvider,
      Provider<DecreaseProductOnSearchUseCase> decreaseProductUseCaseProvider,
      Provider<ChangeProductSwitchConfirmationUseCase> productSwitchConfirmationUseCaseProvider,
      Provider<SendIncreasedProductSegmentTrackEventUseCase> sendIncreasedSegmentEventUseCaseProvider,
      Provider<SendDeleteProductSegmentTrackEventUseCase> sendDeleteSegmentEventUseCaseProvider,
      Provider<ArtisanProductDetailUseCase> productDetailUseCaseProvider,
      Provider<CheckShopSwitchFromSearchConfirmationUseCase> shopSwitchConfirmationUseCaseProvider,
      Provider<ArtisanAddToBasketUseCase> addToBasketUseCaseProvider,
      Provider<ArtisanClearBasketUseCase> clearBasketUseCaseProvider,
      Provider<AddProductWithSpecOrAmountTrackEventUseCase> addProductTrackEventUseCaseProvider,
      Provider<ShouldShowSeeAllProductsButtonUseCase> seeAllProductsButtonUseCaseProvider,
      Provider<UpdateAmountWeightCountUseCase> updateAmountWeightCountUseCaseProvider,
      Provider<ShouldShowGLocalsInfoUseCase> glocalsInfoUseCaseProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    // Plain one-to-one assignments. Adding a dependency means a new field, a new constructor and
    // create parameter, a new assignment here and a new argument in get and newInstance, all at
    // the same position.
    this.repositoryProvider = repositoryProvider;
    this.searchArtisanShopsUseCaseProvider = searchArtisanShopsUseCaseProvider;
    this.searchPageSectionsUseCaseProvider = searchPageSectionsUseCaseProvider;
    this.searchIsAvailableUseCaseProvider = searchIsAvailableUseCaseProvider;
    this.changeShopFavStatusUseCaseProvider = changeShopFavStatusUseCaseProvider;
    this.productsByMerchantUseCaseProvider = productsByMerchantUseCaseProvider;
    this.initialKeyboardUseCaseProvider = initialKeyboardUseCaseProvider;
    this.basketSearchProductsUseCaseProvider = basketSearchProductsUseCaseProvider;
    this.orderWorkerProvider = orderWorkerProvider;
    this.increaseProductUseCaseProvider = increaseProductUseCaseProvider;
    this.decreaseProductUseCaseProvider = decreaseProductUseCaseProvider;
    this.productSwitchConfirmationUseCaseProvider = productSwitchConfirmationUseCaseProvider;
    this.sendIncreasedSegmentEventUseCaseProvider = sendIncreasedSegmentEventUseCaseProvider;
    this.sendDeleteSegmentEventUseCaseProvider = sendDeleteSegmentEventUseCaseProvider;
    this.productDetailUseCaseProvider = productDetailUseCaseProvider;
    this.shopSwitchConfirmationUseCaseProvider = shopSwitchConfirmationUseCaseProvider;
    this.addToBasketUseCaseProvider = addToBasketUseCaseProvider;
    this.clearBasketUseCaseProvider = clearBasketUseCaseProvider;
    this.addProductTrackEventUseCaseProvider = addProductTrackEventUseCaseProvider;
    this.seeAllProductsButtonUseCaseProvider = seeAllProductsButtonUseCaseProvider;
    this.updateAmountWeightCountUseCaseProvider = updateAmountWeightCountUseCaseProvider;
    this.glocalsInfoUseCaseProvider = glocalsInfoUseCaseProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public ArtisanSearchFragmentViewModel get() {
    // Evaluates the provider calls left to right, so dependencies are requested in field order
    // from repositoryProvider to glocalsInfoUseCaseProvider. A provider that throws stops
    // construction, and no view model is returned.
    ArtisanSearchFragmentViewModel instance = newInstance(repositoryProvider.get(), searchArtisanShopsUseCaseProvider.get(), searchPageSectionsUseCaseProvider.get(), searchIsAvailableUseCaseProvider.get(), changeShopFavStatusUseCaseProvider.get(), productsByMerchantUseCaseProvider.get(), initialKeyboardUseCaseProvider.get(), basketSearchProductsUseCaseProvider.get(), orderWorkerProvider.get(), increaseProductUseCaseProvider.get(), decreaseProductUseCaseProvider.get(), productSwitchConfirmationUseCaseProvider.get(), sendIncreasedSegmentEventUseCaseProvider.get(), sendDeleteSegmentEventUseCaseProvider.get(), productDetailUseCaseProvider.get(), shopSwitchConfirmationUseCaseProvider.get(), addToBasketUseCaseProvider.get(), clearBasketUseCaseProvider.get(), addProductTrackEventUseCaseProvider.get(), seeAllProductsButtonUseCaseProvider.get(), updateAmountWeightCountUseCaseProvider.get(), glocalsInfoUseCaseProvider.get());
    // Runs after the constructor returns, which is why the client repository cannot be seen during
    // construction. The call goes through the base view model's injector, so the value lands in a
    // member the base class defines, not in anything declared by the search view model.
    ArtisanBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    // The same instance that received the repository is returned. Callers get a fully injected
    // object, unlike a direct newInstance call.
    return instance;
  }

  /**
   * Static entry point that forwards the same twenty-three providers, in the same order, to the
   * constructor. It caches nothing, so each call yields a separate factory object.
   */
  public static ArtisanSearchFragmentViewModel_Factory create(
      Provider<ArtisanRepositoryProvider> repositoryProvider,
      Provider<SearchArtisanShopsUseCase> searchArtisanShopsUseCaseProvider,
      Provider<GetArtisanSearchPageSectionsUseCase> searchPageSectionsUseCaseProvider,
      Provider<GetArtisanSearchIsAvailableUseCase> searchIsAvailableUseCaseProvider,
      Provider<ChangeArtisanShopFavStatusUseCase> changeShopFavStatusUseCaseProvider,
      Provider<GetArtisanProductsByMerchantUseCase> productsByMerchantUseCaseProvider,
      Provider<ShouldShowInitialKeyboardUseCase> initialKeyboardUseCaseProvider,
      Provider<GetSearchProductsFromTheBasketUseCase> basketSearchProductsUseCaseProvider,
      Provider<ArtisanOrderWorker> orderWorkerProvider,
      Provider<IncreaseProductOnSearchUseCase> increaseProductUseCaseProvider,
      Provider<DecreaseProductOnSearchUseCase> decreaseProductUseCaseProvider,
      Provider<ChangeProductSwitchConfirmationUseCase> productSwitchConfirmationUseCaseProvider,
      Provider<SendIncreasedProductSegmentTrackEventUseCase> sendIncreasedSegmentEventUseCaseProvider,
      Provider<SendDeleteProductSegmentTrackEventUseCase> sendDeleteSegmentEventUseCaseProvider,
      Provider<ArtisanProductDetailUseCase> productDetailUseCaseProvider,
      Provider<CheckShopSwitchFromSearchConfirmationUseCase> shopSwitchConfirmationUseCaseProvider,
      Provider<ArtisanAddToBasketUseCase> addToBasketUseCaseProvider,
      Provider<ArtisanClearBasketUseCase> clearBasketUseCaseProvider,
      Provider<AddProductWithSpecOrAmountTrackEventUseCase> addProductTrackEventUseCaseProvider,
      Provider<ShouldShowSeeAllProductsButtonUseCase> seeAllProductsButtonUseCaseProvider,
      Provider<UpdateAmountWeightCountUseCase> updateAmountWeightCountUseCaseProvider,
      Provider<ShouldShowGLocalsInfoUseCase> glocalsInfoUseCaseProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    return new ArtisanSearchFragmentViewModel_Factory(repositoryProvider, searchArtisanShopsUseCaseProvider, searchPageSectionsUseCaseProvider, searchIsAvailableUseCaseProvider, changeShopFavStatusUseCaseProvider, productsByMerchantUseCaseProvider, initialKeyboardUseCaseProvider, basketSearchProductsUseCaseProvider, orderWorkerProvider, increaseProductUseCaseProvider, decreaseProductUseCaseProvider, productSwitchConfirmationUseCaseProvider, sendIncreasedSegmentEventUseCaseProvider, sendDeleteSegmentEventUseCaseProvider, productDetailUseCaseProvider, shopSwitchConfirmationUseCaseProvider, addToBasketUseCaseProvider, clearBasketUseCaseProvider, addProductTrackEventUseCaseProvider, seeAllProductsButtonUseCaseProvider, updateAmountWeightCountUseCaseProvider, glocalsInfoUseCaseProvider, clientRepositoryProvider);
  }

  /**
   * Builds the view model from already-resolved dependencies and never touches a provider. It
   * skips the client repository step that get performs, so a caller using it directly must inject
   * the repository itself, for example through ArtisanSearchFragmentViewModel_MembersInjector.
   */
  public static ArtisanSearchFragmentViewModel newInstance(ArtisanRepositoryProvider repositoryProvider,
      SearchArtisanShopsUseCase searchArtisanShopsUseCase,
      GetArtisanSearchPageSectionsUseCase searchPageSectionsUseCase,
      GetArtisanSearchIsAvailableUseCase searchIsAvailableUseCase,
      ChangeArtisanShopFavStatusUseCase changeShopFavStatusUseCase,
      GetArtisanProductsByMerchantUseCase productsByMerchantUseCase,
      ShouldShowInitialKeyboardUseCase initialKeyboardUseCase,
      GetSearchProductsFromTheBasketUseCase basketSearchProductsUseCase,
      ArtisanOrderWorker orderWorker, IncreaseProductOnSearchUseCase increaseProductUseCase,
      DecreaseProductOnSearchUseCase decreaseProductUseCase,
      ChangeProductSwitchConfirmationUseCase productSwitchConfirmationUseCase,
      SendIncreasedProductSegmentTrackEventUseCase sendIncreasedSegmentEventUseCase,
      SendDeleteProductSegmentTrackEventUseCase sendDeleteSegmentEventUseCase,
      ArtisanProductDetailUseCase productDetailUseCase,
      CheckShopSwitchFromSearchConfirmationUseCase shopSwitchConfirmationUseCase,
      ArtisanAddToBasketUseCase addToBasketUseCase, ArtisanClearBasketUseCase clearBasketUseCase,
      AddProductWithSpecOrAmountTrackEventUseCase addProductTrackEventUseCase,
      ShouldShowSeeAllProductsButtonUseCase seeAllProductsButtonUseCase,
      UpdateAmountWeightCountUseCase updateAmountWeightCountUseCase,
      ShouldShowGLocalsInfoUseCase glocalsInfoUseCase) {
    // Argument order is the view model constructor's parameter order and mirrors the field order
    // above, minus clientRepositoryProvider.
    return new ArtisanSearchFragmentViewModel(repositoryProvider, searchArtisanShopsUseCase, searchPageSectionsUseCase, searchIsAvailableUseCase, changeShopFavStatusUseCase, productsByMerchantUseCase, initialKeyboardUseCase, basketSearchProductsUseCase, orderWorker, increaseProductUseCase, decreaseProductUseCase, productSwitchConfirmationUseCase, sendIncreasedSegmentEventUseCase, sendDeleteSegmentEventUseCase, productDetailUseCase, shopSwitchConfirmationUseCase, addToBasketUseCase, clearBasketUseCase, addProductTrackEventUseCase, seeAllProductsButtonUseCase, updateAmountWeightCountUseCase, glocalsInfoUseCase);
  }
}
