/*
 * Renders the promotions screen as a lazy list driven by two view-model contracts: a category
 * contract that supplies the selected category, the notification flag and the category load state,
 * and a carousel contract that supplies promo lists, merchants, per-type flags and add-code
 * results. PromoListScreen wraps the content in a Scaffold and a PromoSpacing provider.
 * PromoContentList collects every state flow, and only when the category event is Success does it
 * fill a LazyColumn through populatePromoContentList and lay a campaign-code button and a bottom
 * sheet over it. One remembered MutableState<BottomSheetType> is shared by the list items, the
 * bottom button, the sheet renderer and the add-code collector, so any of them can open, swap or
 * close the sheet.
 */
package com.dorvano.food.feature.promotion.ui

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.food.domain.model.ClickDashboardRestaurant
import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import com.dorvano.getirfood.domain.model.business.FoodHomeSectionInformationBO
import com.dorvano.getirfood.domain.model.dto.RestaurantsSearchAndFilterDTO
import com.dorvano.promotion.addpromotioncode.CampaignCodeAtBottomCenter
import com.dorvano.promotion.addpromotioncode.CampaignCodeAtBottomRight
import com.dorvano.promotion.bottomsheet.BottomSheetType
import com.dorvano.promotion.bottomsheet.PromoBottomSheetWithInput
import com.dorvano.promotion.bottomsheet.PromoDetailBottomSheet
import com.dorvano.promotion.bottomsheet.info.PromoCodeInfoAction
import com.dorvano.promotion.bottomsheet.info.PromoCodeInfoBottomSheet
import com.dorvano.promotion.categorylist.PromoCategoryRecycler
import com.dorvano.promotion.data.PromoListType
import com.dorvano.promotion.data.ResponsePromoAddCodeEvent
import com.dorvano.promotion.data.ResponsePromoCarouselEvent
import com.dorvano.promotion.data.ResponsePromoCategoryEvent
import com.dorvano.promotion.model.PromoCarouselItemUIModel
import com.dorvano.promotion.model.PromoCategoryItemUIModel
import com.dorvano.promotion.notificationpermision.NotificationPermissionContainer
import com.dorvano.promotion.theme.PromoSpacing
import com.dorvano.promotion.util.PromoScreenType
import com.dorvano.promotion.util.SkeletonLazyColumn
import com.dorvano.promotion.viewmodel.CarouselViewModelContract
import com.dorvano.promotion.viewmodel.PromoCategoryListViewModelContract

/**
 * The Scaffold content lambda ignores the inner padding it is given, which this lint suppression
 * permits, so the promo content fills the whole Scaffold area over the screen-background color.
 */
@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Composable
fun PromoListScreen(
    paddingValues: PaddingValues? = PaddingValues(vertical = AtlasTheme.spacing.contentPadding),
    screenType: PromoScreenType,
    promoCategoryListViewModelContract: PromoCategoryListViewModelContract,
    carouselViewModelContract: CarouselViewModelContract<PromoCarouselItemUIModel, RestaurantsSearchAndFilterDTO, ClickDashboardRestaurant>
) {
    Scaffold(
        containerColor = AtlasTheme.colors.screenBackground
    ) {
        PromoListScreenContent(screenType, promoCategoryListViewModelContract, carouselViewModelContract)
    }
}

@Composable
private fun PromoListScreenContent(
    screenType: PromoScreenType,
    viewModel1: PromoCategoryListViewModelContract,
    viewModel2: CarouselViewModelContract<PromoCarouselItemUIModel, RestaurantsSearchAndFilterDTO, ClickDashboardRestaurant>
) {
    // Every composable below reads a newly created PromoSpacing through localPromoSpacing.
    CompositionLocalProvider(PromoSpacing.localPromoSpacing provides PromoSpacing()) {
        // A full-size Box lets the bottom button and the sheet, which PromoContentList emits after
        // the LazyColumn, be stacked over the list instead of placed below it.
        Box(modifier = Modifier.fillMaxSize()) {
            PromoContentList(screenType, viewModel1, viewModel2)
        }
    }
}

@Composable
private fun PromoContentList(
    screenType: PromoScreenType,
    promoCategoryViewModel: PromoCategoryListViewModelContract,
    carouselViewModel: CarouselViewModelContract<PromoCarouselItemUIModel, RestaurantsSearchAndFilterDTO, ClickDashboardRestaurant>
) {
    // Null until a category is selected; with no category, or a category without a type, no promo
    // section is emitted and the flag lookup below gets a null key.
    val selectedCategory = promoCategoryViewModel.selectedItem.collectAsState().value
    val listItems by carouselViewModel.listItems.collectAsState()
    val loyaltyItems by carouselViewModel.loyaltyItems.collectAsState()
    val notificationPermission by promoCategoryViewModel.isNotificationPermissionVisible.collectAsState()
    val merchants by carouselViewModel.merchants.collectAsState()
    val categoryEvent by promoCategoryViewModel.promoCategoryEvent.collectAsState()

    val promoListFlags by carouselViewModel.promoListFlags
        .collectAsState()

    // The category's type string is mapped through PromoListType.fromString, and the result is
    // used both to read the per-type flag here and to pick the section in
    // populatePromoContentList.
    val listType = selectedCategory?.type?.let { type ->
        PromoListType.fromString(type)
    }

    // A missing entry counts as false. When true, the top campaign-code entry is left out and the
    // carousel and list sections show EmptyPromoContainer instead of their items.
    val isCampaignCodeVisible = promoListFlags[listType] ?: false

    // Remembered across recompositions and handed down by reference, so writes from list items,
    // the bottom button or the collector below all drive the same sheet.
    val sheetType = remember { mutableStateOf<BottomSheetType>(BottomSheetType.None) }
    // Together with code, this is written only by the Failure branch of the add-code collector,
    // which stores true and the error description.
    val promoCode = remember { mutableStateOf("") }
    val code = remember { mutableStateOf(false) }

    val campaignItems = carouselViewModel.selectedItem
        .collectAsState().value

    val carouselItems by carouselViewModel.carouselItems
        .collectAsState()

    // Holds the merchant-loading flag from the carousel contract; while it is true the merchant
    // section shows skeleton cards instead of merchants.
    val showNotificationPermission = carouselViewModel.isMerchantsLoading
        .collectAsState().value

    // A null merchants value gives an empty list and a null section header, so the merchant
    // section is skipped entirely.
    val merchantList = merchants?.restaurants ?: emptyList()
    val sectionInformation = merchants?.sectionInformation
    val loadingState = carouselViewModel.promoCarouselEvent.collectAsState().value

    // Keyed on Unit, so the collector starts once when this composable enters composition and runs
    // until it leaves. A Success result closes whatever sheet is open, a Failure records the
    // error, and the other events leave state unchanged.
    LaunchedEffect(Unit) {
        carouselViewModel.promoAddCodeEvent
            .collect { event ->
                when (event) {
                    is ResponsePromoAddCodeEvent.Success -> {
                        sheetType.value = BottomSheetType.None
                    }

                    is ResponsePromoAddCodeEvent.Failure -> {
                        code.value = true
                        promoCode.value = event.errorDescription
                    }

                    is ResponsePromoAddCodeEvent.FailureByErrorCode -> {
                    }

                    ResponsePromoAddCodeEvent.Idle -> Unit
                    is ResponsePromoAddCodeEvent.Loading -> {

                    }
                }
            }
    }

    // Only Success builds the screen. Loading shows the skeleton column, and Failure,
    // FailureByErrorCode and Idle emit nothing, leaving just the Scaffold background.
    when (categoryEvent) {
        is ResponsePromoCategoryEvent.Loading -> {
            // Receives 10 and the selected category's type, which is null when no category is
            // selected yet.
            SkeletonLazyColumn(10, selectedCategory?.type)
        }

        is ResponsePromoCategoryEvent.Success -> {
            // Items are separated by the theme's item spacing, with top padding before the first
            // item and bottom padding after the last one.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(
                    top = AtlasTheme.spacing.itemSpacing,
                    bottom = AtlasTheme.spacing.bottomPadding
                ),
                verticalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.itemSpacing)
            ) {
                // The builder runs in LazyListScope and is not composable, so every flow it needs
                // is collected above and passed in as plain values.
                populatePromoContentList(
                    promoCategoryViewModel,
                    carouselViewModel,
                    screenType,
                    isCampaignCodeVisible,
                    selectedCategory,
                    showNotificationPermission,
                    merchantList,
                    notificationPermission,
                    sheetType,
                    loadingState,
                    listItems,
                    carouselItems,
                    campaignItems,
                    loyaltyItems,
                    sectionInformation,
                    merchants
                )
            }

            // The lambda writes None and then Input. Both writes happen in the same click handler,
            // so the state ends at Input and the next recomposition shows the input sheet.
            RenderBottomBox(screenType) {
                sheetType.value = BottomSheetType.None
                sheetType.value = BottomSheetType.Input
            }

            // Emitted after the list and the button inside the same Box, so anything it draws is
            // stacked above both of them.
            RenderBottomSheet(
                promoCategoryListViewModelContract = promoCategoryViewModel,
                currentBottomSheet = sheetType,
                carouselViewModelContract = carouselViewModel,
                onDismiss = { sheetType.value = BottomSheetType.None }
            )
        }

        is ResponsePromoCategoryEvent.Failure -> {
        }

        is ResponsePromoCategoryEvent.FailureByErrorCode -> {
        }

        ResponsePromoCategoryEvent.Idle -> {
        }
    }
}

/**
 * Only the two bottom placements draw a button. CampaignCodeOnTop is handled inside the list, and
 * every other screen type draws nothing here.
 */
@Composable
private fun RenderBottomBox(
    screenType: PromoScreenType,
    onDismiss: () -> Unit
) {
    // The callback named onDismiss is what the campaign-code button invokes; from PromoContentList
    // it opens the input sheet.
    when (screenType) {
        PromoScreenType.CampaignCodeAtBottomCenter ->
            BottomBox {
                CampaignCodeAtBottomCenter(onDismiss)
            }

        PromoScreenType.CampaignCodeAtBottomRight ->
            BottomEndBox {
                CampaignCodeAtBottomRight(onDismiss)
            }

        else -> Unit
    }
}

/**
 * Picks the sheet from the shared state. The input and detail sheets reset that state to None
 * before calling onDismiss, while the info sheet relies on onDismiss alone, which from
 * PromoContentList also writes None.
 */
@Composable
fun RenderBottomSheet(
    promoCategoryListViewModelContract: PromoCategoryListViewModelContract,
    currentBottomSheet: MutableState<BottomSheetType>,
    carouselViewModelContract: CarouselViewModelContract<PromoCarouselItemUIModel, RestaurantsSearchAndFilterDTO, ClickDashboardRestaurant>,
    onDismiss: () -> Unit
) {
    carouselViewModelContract.selectedItem.collectAsState()
    val carouselItems by carouselViewModelContract.carouselItems
        .collectAsState()
    when (val sheetType = currentBottomSheet.value) {
        BottomSheetType.None -> Unit
        is BottomSheetType.Input -> {
            // Runs during every composition of this branch, before the sheet receives the add-code
            // event flow.
            carouselViewModelContract.resetPromoAddCodeEvent()
            // The entered code goes to addPromoCode. The outcome arrives later on
            // promoAddCodeEvent, where the collector in PromoContentList closes the sheet on
            // Success or stores the error on Failure.
            PromoBottomSheetWithInput(
                responsePromoAddCodeEvent = carouselViewModelContract.promoAddCodeEvent,
                true,
                onDismiss = {
                    currentBottomSheet.value = BottomSheetType.None
                    onDismiss()
                },
                onSuccess = {
                    promoCode ->
                    carouselViewModelContract.addPromoCode(promoCode)
                }
            )
        }

        is BottomSheetType.Detail -> {
            // The isDisplayCampaignCodeButton value comes from the Detail state; the info-sheet
            // path below always sets it to true.
            PromoDetailBottomSheet(
                selectedCampaign = sheetType.promoCarouselItem,
                onDismiss = {
                    currentBottomSheet.value = BottomSheetType.None
                    onDismiss()
                },
                onClick = {
                    promoCategoryListViewModelContract.handleDeeplink(
                        sheetType.promoCarouselItem
                            ?.actionButton
                            ?.deeplinkAction
                    )
                    onDismiss()
                },
                isDisplayCampaignCodeButton = sheetType.isDisplayCampaignCodeButton
            )
        }

        is BottomSheetType.Info -> {
            PromoCodeInfoBottomSheet(
                state = sheetType.uiState,
                onDismiss = onDismiss,
                onAction = { action ->
                    when (action) {
                        is PromoCodeInfoAction.Redirect -> {
                            // Each action closes the current sheet first, so the deeplink or route
                            // runs with no sheet showing.
                            onDismiss()
                            promoCategoryListViewModelContract.handleDeeplink(action.deeplinkAction)
                        }

                        is PromoCodeInfoAction.ShowCampaignDetail -> {
                            onDismiss()
                            // The campaign is looked up in the carousel items collected above. If
                            // no item has that id, the sheet stays closed.
                            val campaignItem = carouselItems.firstOrNull { it.campaignId == action.campaignId }
                            if (campaignItem != null) {
                                // The dismiss above has already written None, and this later write
                                // wins, so the info sheet is replaced by the detail sheet for that
                                // campaign with its code button shown.
                                currentBottomSheet.value = BottomSheetType.Detail(campaignItem, true)
                            }
                        }

                        is PromoCodeInfoAction.RouteLogin -> {
                            onDismiss()
                            carouselViewModelContract.routeToLogin()
                        }

                        is PromoCodeInfoAction.RouteAddress -> {
                            onDismiss()
                            carouselViewModelContract.routeToAddress()
                        }

                        is PromoCodeInfoAction.Dismiss -> {
                            onDismiss()
                        }
                    }
                }
            )
        }
    }
}

/**
 * Builds every list item in a fixed order: category recycler, optional notification banner,
 * optional top code entry, the section for the selected type, then the merchant section. It runs
 * when the LazyColumn content is built, so the onPromoListRendered calls here fire at build time,
 * not when an item is shown.
 */
private fun LazyListScope.populatePromoContentList(
    promoCategoryViewModel: PromoCategoryListViewModelContract,
    carouselViewModel: CarouselViewModelContract<PromoCarouselItemUIModel, RestaurantsSearchAndFilterDTO, ClickDashboardRestaurant>,
    screenType: PromoScreenType,
    isCampaignCodeVisible: Boolean,
    selectedCategory: PromoCategoryItemUIModel?,
    showNotificationPermission: Boolean,
    merchantList: List<DashboardItemBO>,
    notificationPermission: Boolean,
    sheetType: MutableState<BottomSheetType>,
    loadingState: ResponsePromoCarouselEvent,
    listItems: List<PromoCarouselItemUIModel>,
    carouselItems: List<PromoCarouselItemUIModel>,
    campaignItems: PromoCarouselItemUIModel?,
    loyaltyItems: List<PromoCarouselItemUIModel>,
    sectionInformation: FoodHomeSectionInformationBO?,
    merchants: RestaurantsSearchAndFilterDTO?
) {
        renderPromoCategorySuccessState(notificationPermission, promoCategoryViewModel, carouselViewModel)

        // The top entry appears only for CampaignCodeOnTop and only while the per-type flag is
        // false, and tapping it sets the shared state to Input.
        if (screenType == PromoScreenType.CampaignCodeOnTop) {
            if (!isCampaignCodeVisible) {
                item {
                    CampaignCodeOnTop {
                        sheetType.value = BottomSheetType.Input
                    }
                }
            }
        }

        // Nothing is emitted for the promo section when the category or its type is null.
        selectedCategory?.let { category ->
            category.type?.let { type ->
                when (PromoListType.fromString(type)) {
                    PromoListType.CAROUSEL -> {

                        // The skeleton shows only while loading with nothing cached. If a reload
                        // starts while, say, three carousel items are held, the Loading event is
                        // ignored and the carousel stays on screen.
                        if (loadingState is ResponsePromoCarouselEvent.Loading && carouselItems.isEmpty()) {
                            carouselViewModel.onPromoListRendered()
                            item {
                                CarouselSkeleton()
                            }
                        } else {
                            // EmptyPromoContainer receives the shared sheet state along with the
                            // category.
                            if (isCampaignCodeVisible) {
                                item {
                                    EmptyPromoContainer(
                                        promoCategoryItem = category,
                                        currentBottomSheet = sheetType
                                    )
                                }
                            } else {
                                item {
                                    // The carousel container receives the single selected campaign
                                    // item, not the carousel list, along with both contracts and
                                    // the sheet state.
                                    PromoCarouselContainer(
                                        promoCarouselItem = campaignItems,
                                        promoCarouselViewModel = promoCategoryViewModel,
                                        promoCarouselViewModel2 = carouselViewModel,
                                        currentBottomSheet = sheetType
                                    )
                                }
                            }
                        }

                    }

                    PromoListType.LOYALTY -> {

                        // A loyalty load with no cached items shows one list skeleton; later loads
                        // with cached items keep showing them.
                        if (loadingState is ResponsePromoCarouselEvent.Loading && loyaltyItems.isEmpty()) {
                            item {
                                ListSkeleton()
                            }
                        } else {
                            // When the flag is true, no loyalty cards are emitted and only the
                            // rendered notification is sent.
                            if (isCampaignCodeVisible) {
                                carouselViewModel.onPromoListRendered()
                            } else {
                                // Cards are keyed by id, so ids must be unique within
                                // loyaltyItems, because LazyColumn rejects duplicate keys.
                                items(
                                    count = loyaltyItems.size,
                                    key = { index -> loyaltyItems[index].id }
                                ) { index ->
                                    LoyaltyCardsContainer(
                                        promoCarouselItem = loyaltyItems[index],
                                        promoCarouselViewModel2 = carouselViewModel
                                    )
                                }
                            }
                        }

                    }

                    PromoListType.LIST -> {
                        // An empty list during loading shows two skeleton rows.
                        if (loadingState is ResponsePromoCarouselEvent.Loading && listItems.isEmpty()) {
                            carouselViewModel.onPromoListRendered()
                            items(2) {
                                ListSkeleton()

                            }
                        } else {
                            carouselViewModel.onPromoListRendered()
                            if (isCampaignCodeVisible) {
                                item {
                                    EmptyPromoContainer(
                                        promoCategoryItem = category,
                                        currentBottomSheet = sheetType
                                    )
                                }
                            } else {
                                carouselViewModel.onPromoListRendered()
                                // These rows have no key, so Compose identifies them by position,
                                // and inserting an item shifts the state of the rows after it.
                                items(listItems.size) { index ->
                                    DetailPromoContainer(
                                        promoCarouselItem = listItems[index],
                                        promoCarouselViewModel2 = carouselViewModel
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        // While merchants load, a 16 dp spacer and four skeleton cards are shown. Otherwise a
        // header and one card per merchant follow, and an empty list shows nothing.
        if (showNotificationPermission) {
            item {
                SpacerBox(16.dp)
            }
            items(count = 4) { _ ->
                MerchantCardSkeleton()
            }
        } else if (merchantList.isNotEmpty()) {
            item {
                MerchantSectionHeader(
                    sectionInformation = sectionInformation,
                    carouselViewModel = carouselViewModel,
                    selectedCategory = selectedCategory,
                    loyaltyItems = loyaltyItems,
                    selectedCampaign = campaignItems,
                    merchants = merchants
                )
            }
            // Merchant ids serve as keys and must be unique across the list, and must also differ
            // from the fixed string keys used by the category items.
            itemsIndexed(
                items = merchantList,
                key = { _, merchant ->
                    merchant.id
                }
            ) { _, merchant ->
                AffordableMerchantCard(
                    item = merchant,
                    cardType = CardTypeModel.CardOne,
                    onClick = { _, _ ->

                    }
                )
            }
        }
}

/**
 * The recycler key embeds the category contract's hash code, so passing a different contract
 * instance gives the recycler a new item slot instead of reusing the old one's state.
 */
fun LazyListScope.renderPromoCategorySuccessState(
    notificationPermission: Boolean,
    promoCategoryListViewModelContract: PromoCategoryListViewModelContract,
    carouselViewModelContract: CarouselViewModelContract<PromoCarouselItemUIModel, RestaurantsSearchAndFilterDTO, ClickDashboardRestaurant>
) {
    item(key = "PromoCategoryRecycler_${promoCategoryListViewModelContract.hashCode()}") {
        PromoCategoryRecycler(
            viewModel1 = promoCategoryListViewModelContract,
            viewModel2 = carouselViewModelContract
        )
    }

    // The banner item has a fixed key, so toggling the flag inserts or removes this single item
    // without affecting the keys of the items below it.
    if (notificationPermission) {
        item(key = "NotificationPermissionContainer") {
            NotificationPermissionContainer(viewModel1 = promoCategoryListViewModelContract)
        }
    }
}

/**
 * Fills the parent and pads the bottom, placing its content at bottom-center above the list within
 * the Box in PromoListScreenContent.
 */
@Composable
private fun BottomBox(content: @Composable () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = AtlasTheme.spacing.bottomPadding),
        contentAlignment = Alignment.BottomCenter
    ) {
        content()
    }
}

/**
 * Works like BottomBox but also pads the end edge with the content padding and aligns the content
 * to the bottom-end corner.
 */
@Composable
fun BottomEndBox(content: @Composable () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(end = AtlasTheme.spacing.contentPadding, bottom = AtlasTheme.spacing.bottomPadding),
        contentAlignment = Alignment.BottomEnd
    ) {
        content()
    }
}

/**
 * Full-width column that centers each child horizontally and leaves vertical placement to the
 * column's default top-down order.
 */
@Composable
fun CenteredColumn(content: @Composable () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        content()
    }
}
