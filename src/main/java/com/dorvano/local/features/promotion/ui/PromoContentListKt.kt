/*
 * Builds the promotion tab's scrollable content from two view-model contracts. The category event
 * decides whether a skeleton, the full list or nothing is drawn, and the selected category's list
 * type picks which promo section (carousel, announcement list or loyalty cards) appears above the
 * merchant list. PromoContentList collects the flows it needs into Compose state, then hands those
 * values and State holders to renderPromoListContent, which emits the LazyColumn items. One
 * remembered sheetType MutableState is shared by the add-code event collector, the bottom box, the
 * empty screens, the carousel and the bottom sheet, so any of them can switch which sheet is
 * requested. Merchant rows come after the promo section whenever merchants are not loading.
 */
package com.dorvano.local.features.promotion.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.e
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.dorvano.atlas.AtlasTheme
import com.dorvano.getirartisan.ui.customview.shopview.model.ShopItemUIModel
import com.dorvano.local.features.promotion.R
import com.dorvano.local.features.promotion.domain.data.ProductTrackingInfo
import com.dorvano.local.promoshoplist.ui.model.PromoShopListUIModel
import com.dorvano.local.promoshoplist.ui.model.PromoShopUIModel
import com.dorvano.promotion.announcementcard.announcementCard
import com.dorvano.promotion.bottomsheet.BottomSheetType
import com.dorvano.promotion.carousel.PromoCarousel
import com.dorvano.promotion.constant.PromoConstant
import com.dorvano.promotion.data.PromoListType
import com.dorvano.promotion.data.ResponsePromoAddCodeEvent
import com.dorvano.promotion.data.ResponsePromoCarouselEvent
import com.dorvano.promotion.data.ResponsePromoCategoryEvent
import com.dorvano.promotion.emptyscreen.EmptyScreen
import com.dorvano.promotion.loyalty.loyaltyCard
import com.dorvano.promotion.model.PromoCarouselItemUIModel
import com.dorvano.promotion.model.PromoCategoryItemUIModel
import com.dorvano.promotion.util.skeletonLazyColumn
import com.dorvano.promotion.viewmodel.AnnouncementOrCampaignType
import com.dorvano.promotion.viewmodel.CarouselViewModelContract
import com.dorvano.promotion.viewmodel.PromoCategoryListViewModelContract

/**
 * Collects state from both contracts and draws the list, the bottom box and the bottom sheet only
 * while the category event is Success. The product, favorite and see-all callbacks are passed
 * through unchanged to the merchant rows.
 */
@Composable
fun PromoContentList(
    promoCategoryListViewModelContract: PromoCategoryListViewModelContract,
    carouselViewModelContract: CarouselViewModelContract<PromoCarouselItemUIModel, PromoShopListUIModel, PromoShopUIModel>,
    onProductClicked: (ProductTrackingInfo) -> Unit,
    onFavoriteClicked: (String, Boolean) -> Unit,
    onSeeAllButtonClick: (shopItemUIModel: ShopItemUIModel) -> Unit
) {
    val selectedItem by promoCategoryListViewModelContract.selectedItem.collectAsState()
    // carouselItems, loyaltyItems and announcementItems stay as State holders rather than
    // delegated values, so renderPromoListContent reads their current value each time it builds
    // items.
    val carouselItems = carouselViewModelContract.items.collectAsState()
    val loyaltyItems = carouselViewModelContract.bannerItems.collectAsState()

    val isEmpty = promoCategoryListViewModelContract.isEmpty.collectAsState()
    val responseCategoryState by promoCategoryListViewModelContract.categoryEvent.collectAsState()
    val promoListStates by carouselViewModelContract.promoListStates.collectAsState()
    // Looks up the expanded flag for the selected category's list type, and falls back to false
    // when nothing is selected or the map has no entry for that type. For example, with a LIST
    // category and a map that holds only a CAROUSEL entry, isExpanded is false.
    val isExpanded = promoListStates[selectedItem?.listType?.let { PromoListType.fromValue(it) }] ?: false

    // Remembered across recompositions and shared by every sheet trigger in this file; None means
    // no sheet is requested.
    val sheetType = remember { mutableStateOf<BottomSheetType>(BottomSheetType.None) }
    // Written only by the add-code collector below: Failure sets it and stores the dialog message,
    // while Success and FailureByErrorCode clear it.
    val isError = remember { mutableStateOf(false) }
    val errorMessage = remember { mutableStateOf("") }

    val announcementItems = carouselViewModelContract.promoItems.collectAsState()
    val isLoading by carouselViewModelContract.isLoading.collectAsState()
    val carouselResponseState by carouselViewModelContract.carouselEvent.collectAsState()

    val shopListUIModel by carouselViewModelContract.merchants.collectAsState()


    // Keyed on Unit, so the collection starts once when this composable enters composition and
    // runs until it leaves; a different carouselViewModelContract passed later does not restart
    // it.
    LaunchedEffect(Unit) {
        carouselViewModelContract.addCodeEvent.collect { event ->
            when(event) {
                is ResponsePromoAddCodeEvent.Idle ->{}
                is ResponsePromoAddCodeEvent.Loading ->{}
                is ResponsePromoAddCodeEvent.Success ->{
                    // A successful code submission switches the shared sheet to the Success sheet
                    // carrying the response.
                    sheetType.value = BottomSheetType.Success(event.promoCodeResponse)
                    isError.value = false
                }
                is ResponsePromoAddCodeEvent.Failure ->{
                    isError.value = true
                    errorMessage.value = event.error.dialog?.message.toString()
                }

                is ResponsePromoAddCodeEvent.FailureByErrorCode ->{
                    // FailureByErrorCode only clears the error flag and leaves the sheet type as
                    // it was.
                    isError.value = false
                }
            }
        }
    }

    // Loading draws a ten-row skeleton shaped by the selected list type, which may be null. Idle
    // and both failure states draw nothing, so the bottom box and the bottom sheet exist only in
    // the Success branch.
    when (responseCategoryState) {
        is ResponsePromoCategoryEvent.Idle -> {}
        is ResponsePromoCategoryEvent.Loading -> skeletonLazyColumn(
            itemCount = 10,
            flowType = selectedItem?.listType
        )

        is ResponsePromoCategoryEvent.Success -> {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(
                    top = AtlasTheme.spacing.contentSpacing,
                    bottom = AtlasTheme.spacing.contentBottomSpacing
                ),
                verticalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.contentSpacing),
            ) {
                renderPromoListContent(
                    promoCategoryListViewModelContract = promoCategoryListViewModelContract,
                    carouselViewModelContract = carouselViewModelContract,
                    selectedItem = selectedItem,
                    isLoading = isLoading,
                    shopListUIModel = shopListUIModel,
                    shouldShowEmptyState = isEmpty,
                    carouselResponseState = carouselResponseState,
                    isExpanded = isExpanded,
                    carouselItems = carouselItems,
                    sheetType = sheetType,
                    announcementItems = announcementItems,
                    loyaltyItems = loyaltyItems,
                    onProductClicked = onProductClicked,
                    onProductFavoriteClicked = onFavoriteClicked,
                    onSeeAllButtonClick = onSeeAllButtonClick
                )
            }

            // The bottom box opens the code-input sheet, writing None before Input like the other
            // sheet triggers in this file.
            RenderBottomBox {
                sheetType.value = BottomSheetType.None
                sheetType.value = BottomSheetType.Input
            }

            // Receives the shared sheetType holder. Its dismiss callback resets the type to None.
            renderBottomSheet(
                promoCategoryListViewModelContract,
                sheetType,
                carouselViewModelContract,
            ) {
                sheetType.value = BottomSheetType.None
            }
        }

        is ResponsePromoCategoryEvent.Failure -> {
        }

        is ResponsePromoCategoryEvent.FailureByErrorCode -> {
        }
    }
}


/**
 * Emits the LazyColumn items in a fixed order: the category section, then the section for the
 * selected list type, then either merchant skeletons or the merchant list. As a plain
 * LazyListScope extension, its body reruns whenever LazyColumn rebuilds its content. The
 * onErrorDismissed calls placed directly in the body therefore run on each rebuild, not once.
 */
private fun LazyListScope.renderPromoListContent(
    promoCategoryListViewModelContract: PromoCategoryListViewModelContract,
    carouselViewModelContract: CarouselViewModelContract<PromoCarouselItemUIModel, PromoShopListUIModel, PromoShopUIModel>,
    selectedItem: PromoCategoryItemUIModel?,
    isLoading: Boolean,
    shopListUIModel: PromoShopListUIModel,
    shouldShowEmptyState: State<Boolean>,
    carouselResponseState: ResponsePromoCarouselEvent?,
    isExpanded: Boolean,
    carouselItems: State<List<PromoCarouselItemUIModel>>,
    sheetType: MutableState<BottomSheetType>,
    announcementItems: State<List<PromoCarouselItemUIModel>>,
    loyaltyItems: State<List<PromoCarouselItemUIModel>>,
    onProductClicked: (ProductTrackingInfo) -> Unit,
    onProductFavoriteClicked: (String, Boolean) -> Unit,
    onSeeAllButtonClick: (shopItemUIModel: ShopItemUIModel) -> Unit
) {
    // The category section always comes first and receives the empty flag unwrapped from its
    // State.
    renderPromoCategorySuccessState(
        shouldShowEmptyState.value,
        promoCategoryListViewModelContract,
        carouselViewModelContract,
    )

    // The list-type section is rendered only when the selected category has a list type
    val listType = selectedItem?.listType
    if (listType != null) {
        // Each branch shows its skeleton only while the carousel event is Loading and a specific
        // item list is still empty. Items that are already loaded stay visible during a reload.
        when (PromoListType.fromValue(listType)) {
            PromoListType.CAROUSEL -> {
                // The carousel branch tests announcementItems for emptiness; a Loading event with
                // no announcements emits a single carousel skeleton.
                if (carouselResponseState is ResponsePromoCarouselEvent.Loading && announcementItems.value.isEmpty()) {
                    carouselViewModelContract.onErrorDismissed()
                    item { carouselSkeleton() }
                } else if (isExpanded) {
                    item {
                        EmptyScreen(
                            selectedItem
                        ) {
                            sheetType.value = BottomSheetType.None
                            sheetType.value = BottomSheetType.Input
                        }
                    }
                } else {
                    item {
                        // Otherwise the carousel is drawn as one item, and its add-code action
                        // requests the Detail sheet with a null payload.
                        PromoCarousel(
                            carouselViewModel = carouselViewModelContract,
                            modifier = Modifier
                                .fillMaxWidth()
                                .e(PromoConstant.width),
                            onAddPromoCode = {
                                sheetType.value = BottomSheetType.None
                                sheetType.value = BottomSheetType.Detail(null)
                            },
                            promoCategoryListViewModelContract = promoCategoryListViewModelContract
                        )
                    }
                }
            }

            PromoListType.LIST -> {
                // A Loading event with no carouselItems yet shows two announcement skeletons.
                if (carouselResponseState is ResponsePromoCarouselEvent.Loading && carouselItems.value.isEmpty()) {
                    carouselViewModelContract.onErrorDismissed()
                    items(2) { announcementSkeleton() }
                } else {
                    carouselViewModelContract.onErrorDismissed()
                    if (isExpanded) {
                        item {
                            EmptyScreen(
                                selectedItem
                            ) {
                                sheetType.value = BottomSheetType.None
                                sheetType.value = BottomSheetType.Input
                            }
                        }
                    } else {
                        carouselViewModelContract.onErrorDismissed()
                        // Emits one unkeyed announcement card per carouselItems entry, addressed
                        // by index. A click opens the detail with the item's id, or its stableId
                        // when id is null, together with the ANNOUNCEMENT type value.
                        items(carouselItems.value.size) {
                            val item = carouselItems.value[it]
                            announcementCard(
                                onClick = {
                                    carouselViewModelContract.openPromoDetail(
                                        carouselItems.value[it].id ?: carouselItems.value[it].stableId,
                                        AnnouncementOrCampaignType.ANNOUNCEMENT.value
                                    )
                                },
                                uiModel = item
                            )
                        }
                    }
                }
            }

            PromoListType.LOYALTY -> {
                // A Loading event with no loyalty items yet shows only a skeleton header.
                if (carouselResponseState is ResponsePromoCarouselEvent.Loading && loyaltyItems.value.isEmpty()) {
                    item { loyaltySkeletonHeader() }
                } else {
                    if (!isExpanded) {
                        // Rows are keyed by stableId, so stableId values must be unique within the
                        // list, because LazyColumn throws on duplicate keys. Selecting a card
                        // passes its id, falling back to stableId when id is null.
                        items(loyaltyItems.value.size, key = {
                            loyaltyItems.value[it].stableId
                        }) {
                            val item = loyaltyItems.value[it]
                            // Runs inside each card's composition, so it is called once for every
                            // card that is composed.
                            carouselViewModelContract.onErrorDismissed()
                            loyaltyCard(
                                onClick = {
                                    carouselViewModelContract.selectLoyaltyCard(
                                        item.id ?: item.stableId
                                    )
                                },
                                uiModel = item,
                                showDescription = true
                            )
                        }
                    } else {
                        // When expanded, no loyalty rows are emitted at all; only onErrorDismissed
                        // is called.
                        carouselViewModelContract.onErrorDismissed()
                    }
                }
            }
        }
    }
    // The merchant part does not depend on the selected list type. While merchants load, one text
    // skeleton and four row skeletons are shown instead.
    if (isLoading) {
        item {
            textSkeleton()
        }
        items(4) {
            parentListSkeleton()
        }
    } else {
        // An empty shop list emits nothing. Otherwise a header with the shop count comes first;
        // for example, three shops format merchants_dynamic with 3.
        if (shopListUIModel.shopList.isNotEmpty()) {
            item {
                RenderMerchantHeader(
                    title = stringResource(
                        R.string.merchants_dynamic,
                        shopListUIModel.shopList.size
                    )
                )
            }
            // Shops are keyed by stableIdValue, which must be unique within the list, and the
            // index is ignored. Row clicks go to onMerchantClicked, while product, favorite and
            // see-all actions are forwarded to the caller's callbacks.
            itemsIndexed(
                items = shopListUIModel.shopList,
                key = { _, shop -> shop.stableIdValue }) { _, item ->
                Column {
                    merchantItemLocals(
                        merchantItem = item,
                        onClick = {
                            carouselViewModelContract.onMerchantClicked(item)
                        },
                        onProductClicked = onProductClicked,
                        onProductFavoriteClicked = onProductFavoriteClicked,
                        onSeeAllButtonClick = onSeeAllButtonClick
                    )
                }
            }
        }
    }
}
