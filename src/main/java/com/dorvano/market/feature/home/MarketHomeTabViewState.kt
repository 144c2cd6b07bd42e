/*
 * Declares a closed set of state types, each subclass holding only the read-only values that one
 * screen update needs, from plain flags and positions to lists of home items and navigation
 * arguments. Because the root is sealed, a `when` over a value of this type can cover every
 * subclass without an else branch, and adding a subclass breaks such exhaustive `when` expressions
 * until they handle it. Subclasses declared as data classes or data objects compare by property
 * values and print readable names. Plain classes compare by identity, so two separately built
 * instances with equal fields are unequal.
 */
package com.dorvano.market.feature.home

import com.dorvano.common.feature.basketprogressbar.abtest.BasketProgressStatusVariant
import com.dorvano.common.feature.roundedbanner.RoundedBannerModel
import com.dorvano.common.service.activeorders.ActiveMergeOrderViewModel
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonfeatures.model.business.DummyRecipeItemBO
import com.dorvano.commonfeatures.model.business.DummyRecommendationItemBO
import com.dorvano.commonfeatures.model.business.GetirServiceBO
import com.dorvano.commonfeatures.model.business.LiveSupport
import com.dorvano.core.domain.model.MarketProductCountChangeModel
import com.dorvano.core.domain.model.MarketProductDetailActivityExtraModel
import com.dorvano.core.domain.model.business.AddressBarDestinationAddressBO
import com.dorvano.core.domain.model.business.AddressBarWidgetAnimationDurationsBO
import com.dorvano.core.domain.model.business.BannerBO
import com.dorvano.core.domain.model.business.DeliveryDurationBO
import com.dorvano.core.domain.model.business.GetirMergeCheckoutFeeInfoBO
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.business.PromoWalkthroughResponseModel
import com.dorvano.core.domain.model.business.SlotBasedDeliveryAddressBarInfoBO
import com.dorvano.core.domain.model.business.StarDealsWalkthroughItemResponseModel
import com.dorvano.core.domain.model.dto.SlottedDeliveryTimeOptionsDTO
import com.dorvano.market.ui.model.CategoryUIModel
import com.dorvano.market.ui.model.RouteData

/**
 * A sealed class constructor is protected by default, so only subclasses declared in the same
 * package and module can extend it. Each subclass here calls the no-argument constructor and adds
 * its own fields.
 */
sealed class MarketHomeTabViewState {
    /**
     * The total arrives as already formatted text, so this state carries no numeric amount to
     * compute with.
     */
    class GetBasketAmount(val currentOrderTotalPriceText: String) : MarketHomeTabViewState()

    class GetBasketProgressBar(
        val basketProgressBarStatus: BasketProgressStatusVariant.BasketProgressBarStatus,
    ) : MarketHomeTabViewState()

    class GetPromoBadgeCount(val promoBadgeCount: Int) : MarketHomeTabViewState()
    /**
     * As a data class, equality covers all four fields, so two instances that differ only in
     * basketId being null versus set are unequal.
     */
    data class LiveSupportReady(
        val liveSupport: LiveSupport,
        val source: String,
        val eta: String,
        val basketId: String?,
    ) : MarketHomeTabViewState()

    class OnAddressSelected(
        val addressBarDestinationAddressBO: AddressBarDestinationAddressBO,
        val isSubscribed: Boolean,
        val screenWidth: Int,
    ) : MarketHomeTabViewState()

    class OnBannersGot(
        val roundedBannerModel: RoundedBannerModel,
        val storeMarkerIconUrl: String,
        val isSubscribed: Boolean,
    ) : MarketHomeTabViewState()

    class OnBottomPaddingDecided(val shouldUsePadding: Boolean) : MarketHomeTabViewState()
    class OnBottomSheetLockStatus(val shouldBeLocked: Boolean) : MarketHomeTabViewState()
    /**
     * A data object is a single instance whose toString prints just its name, so it carries no
     * payload beyond the event itself.
     */
    data object OnConfirmationForAddressChange : MarketHomeTabViewState()
    class OnDismissPersonalCategoryTooltip(val position: Int) : MarketHomeTabViewState()

    /**
     * The failure state still carries the home item list. Its elements are typed Any, so a reader
     * must check each element's type before using it.
     */
    data class OnDynamicCardsFailed(val homeItems: List<Any>) : MarketHomeTabViewState()
    /**
     * When isCategoriesGot is omitted it is true, so OnDynamicCardsGot(items) equals
     * OnDynamicCardsGot(items, true).
     */
    data class OnDynamicCardsGot(
        val homeItems: List<Any>,
        val isCategoriesGot: Boolean = true,
    ) : MarketHomeTabViewState()

    /**
     * The ArrayList references are stored as given, not copied, so later changes to those lists by
     * their owner show through this state. sectionPositions and infoMessage may be null, and
     * abTestData is null unless passed.
     */
    class OnHomeItemsGot(
        val homeItems: ArrayList<Any>,
        val sectionPositions: ArrayList<Int>?,
        val infoMessage: String?,
        val isDummyItems: Boolean,
        val spanCount: Int,
        val isHideComponentShadow: Boolean,
        val categoriesTopMargin: Int,
        val abTestData: InitialStateData? = null
    ) : MarketHomeTabViewState()

    /**
     * Holds the same InitialStateData type that OnHomeItemsGot can carry optionally as abTestData.
     */
    class OnInitialize(val initialStateData: InitialStateData) : MarketHomeTabViewState()
    class OnListUpdated(val homeList: List<Any>) : MarketHomeTabViewState()
    class OnMarketOrderClicked(val orderId: String?, val basketId: String?) : MarketHomeTabViewState()

    class OnMarketProductClicked(
        val extraModel: MarketProductDetailActivityExtraModel,
    ) : MarketHomeTabViewState()

    data class OnMiniBannersGot(val homeItemsWithMiniBanners: List<Any>) : MarketHomeTabViewState()

    class OnOrderDurationForStoreGot(
        val animationDurationsBO: AddressBarWidgetAnimationDurationsBO?,
        val deliveryDurationBO: DeliveryDurationBO?,
        val slotBasedDeliveryAddressBarInfoBO: SlotBasedDeliveryAddressBarInfoBO?,
    ) : MarketHomeTabViewState()

    class OnProductRemovedFromBasket(
        val changeModel: MarketProductCountChangeModel,
    ) : MarketHomeTabViewState()

    class OnPromoWalkthroughItemsGot(
        val promoWalkthroughItems: ArrayList<PromoWalkthroughResponseModel>?,
    ) : MarketHomeTabViewState()

    data class OnRecipeItemsGot(val homeItemsWithRecipes: List<Any>) : MarketHomeTabViewState()
    /**
     * The loading states for recipes and recommendations each carry a single dummy business object
     * rather than a list of items.
     */
    data class OnRecipeItemsLoading(val dummyRecipeItemBO: DummyRecipeItemBO) : MarketHomeTabViewState()
    data class OnRecommendedItemsGot(
        val homeItemsWithRecommendations: List<Any>,
        val isFloatingDblNavigationButtonEnabled: Boolean = false,
    ) : MarketHomeTabViewState()

    data class OnRecommendedItemsLoading(val dummyRecommendationItemBO: DummyRecommendationItemBO) : MarketHomeTabViewState()
    class OnSelectedServiceChanged(val activeServices: List<GetirServiceBO>?) : MarketHomeTabViewState()
    class OnShowAddressBottomSheet(val addressArrayList: ArrayList<AddressBO>) : MarketHomeTabViewState()
    class OnShowAddressList(val sourceTab: Int) : MarketHomeTabViewState()
    /**
     * Only isVisible is required; OnShowAddressUnknownView(true) leaves both shouldExpand and
     * isCloseEnabled false.
     */
    class OnShowAddressUnknownView(
        val isVisible: Boolean,
        val shouldExpand: Boolean = false,
        val isCloseEnabled: Boolean = false,
    ) : MarketHomeTabViewState()

    class OnShowBannersLoading(val showLoading: Boolean) : MarketHomeTabViewState()
    /**
     * Every field except the index may be null here, whereas OnShowCategoryDetailWithModel below
     * requires a non-null model, screen name and source.
     */
    class OnShowCategoryDetail(
        val selectedCategoryIndex: Int,
        val source: String?,
        val subCategoryId: String?,
        val selectedCategory: CategoryUIModel?,
        val promoWalkthroughItems: List<PromoWalkthroughResponseModel>?,
        val starPromoWalkthroughItem: List<StarDealsWalkthroughItemResponseModel>?,
    ) : MarketHomeTabViewState()

    class OnShowCategoryDetailWithModel(
        val categoryUIModel: CategoryUIModel,
        val screenName: String,
        val source: String,
        val subCategoryId: String?,
        val index: Int,
        val promoWalkthroughItems: List<PromoWalkthroughResponseModel>?,
        val starPromoWalkthroughItem: List<StarDealsWalkthroughItemResponseModel>?,
    ) : MarketHomeTabViewState()

    class OnShowFeeBottomSheet(
        val getirMergeCheckoutFeeInfoBO: GetirMergeCheckoutFeeInfoBO?,
    ) : MarketHomeTabViewState()

    /**
     * Equality covers both fields, and marketProductBO may be null while the count change model is
     * always present.
     */
    data class OnShowFreshProductPickerBottomSheet(
        val marketProductCountChangeModel: MarketProductCountChangeModel,
        val marketProductBO: MarketProductBO?,
    ) : MarketHomeTabViewState()
    class OnShowLoginSignUpPrompt(val isVisible: Boolean, val shouldExpand: Boolean) : MarketHomeTabViewState()
    class OnShowNewAddressPage(val sourceTab: Int) : MarketHomeTabViewState()
    class OnShowNoLocationAddressBar(val isVisible: Boolean) : MarketHomeTabViewState()
    class OnShowPersonalCategoryTooltip(val position: Int) : MarketHomeTabViewState()
    data class OnShowReadyBasketFragment(val sourceSubtype: String) : MarketHomeTabViewState()
    data class OnShowRecipeDetail(
        val recipeId: String,
        val warehouseId: String,
        val addressId: String,
        val recipePosition: Int
    ) : MarketHomeTabViewState()
    class OnShowSingleCategory(val source: String?, val categoryId: String?, val bannerId: String?) : MarketHomeTabViewState()

    data class OnShowSlottedDeliveryPage(
        val addressBarWidgetAnimationDurationsBO: AddressBarWidgetAnimationDurationsBO?,
        val deliveryTimeOptionsDialogDTO: SlottedDeliveryTimeOptionsDTO?,
        val slotBasedDeliveryAddressBarInfoBO: SlotBasedDeliveryAddressBarInfoBO?,
        val orderId: String?,
        val basketId: String?,
    ) : MarketHomeTabViewState()

    class OnStarPromoWalkthroughItemGot(
        val starDealsWalkthroughBO: ArrayList<StarDealsWalkthroughItemResponseModel>?,
    ) : MarketHomeTabViewState()

    /**
     * Plain objects are singletons too, but their default toString includes a hash rather than
     * just the name, unlike the data objects in this class.
     */
    object OnStartErrorScreenRenderTimeMeasurement : MarketHomeTabViewState()
    object OnStartSuccessScreenRenderTimeMeasurement : MarketHomeTabViewState()
    /**
     * serviceIdentifier is always present, while orderId and basketId may each be null.
     */
    class OnTrackOrderClicked(
        val orderId: String?,
        val serviceIdentifier: Int,
        val yandexMapKey: String,
        val basketId: String?,
    ) : MarketHomeTabViewState()
    data object OnTriggerCategoryOfTheWeekAnimation : MarketHomeTabViewState()
    /**
     * Pairs the list of active orders with an Int service value, and holds the list reference
     * without copying it.
     */
    class OnUpdateActiveOrders(
        val list: List<ActiveMergeOrderViewModel>,
        val updatedGetirService: Int,
    ) : MarketHomeTabViewState()
    data object OnUpdateList : MarketHomeTabViewState()
    data object OnUpdateListWithNewActiveOrders : MarketHomeTabViewState()
    data object ResetViewComponents : MarketHomeTabViewState()
    /**
     * A payload-free singleton, like the other objects here, so each use refers to the same
     * instance.
     */
    object RouteSubscription : MarketHomeTabViewState()
    data class RouteWithIntent(val routeData: RouteData) : MarketHomeTabViewState()
    data class ScrollToTop(val position: Int) : MarketHomeTabViewState()
    object SendBrazeCustomEvent : MarketHomeTabViewState()
    /**
     * Being a data class, equals and hashCode include clickAction. Function values compare by
     * reference, so two instances with the same text and products but separately created lambdas
     * are unequal.
     */
    data class ShowReadyBasketButton(
        val buttonText: String,
        val readyBasketProducts: List<MarketProductBO>,
        val clickAction: () -> Unit,
    ) : MarketHomeTabViewState()

    /**
     * Carries no data; the event itself is the whole message.
     */
    object StopRefreshing : MarketHomeTabViewState()

    /**
     * shouldAnimate defaults to true, so a caller must pass false explicitly to update the
     * categories without animation.
     */
    data class UpdateCategoryGridStartAnimation(
        val updatedCategories: List<CategoryUIModel>,
        val shouldAnimate: Boolean = true,
    ) : MarketHomeTabViewState()
    /**
     * Mirrors the category grid update for a list of BannerBO, again animating unless
     * shouldAnimate is passed as false.
     */
    data class UpdateDynamicCardStartAnimation(
        val updatedDynamicCardList: List<BannerBO>,
        val shouldAnimate: Boolean = true,
    ) : MarketHomeTabViewState()
}
