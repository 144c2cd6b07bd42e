/*
 * Draws the order-success screen from an OrderSuccessUIState, and only the OrderSuccess state
 * produces content. The response is turned into a scrolling stack of sections (received order,
 * loyalty, address, finance, basket, payment summary, communication, banners), with a Footer
 * pinned below the scroll area. User actions leave only as OrderSuccessUIEvent values through
 * onEvent. Banners are not Compose content: BannerFragmentHost embeds a fragment from
 * BannersProvider in an AndroidView, using the FragmentManager and page id passed in.
 */
package com.dorvano.core.feature.ordersuccess.customview.compose

import android.view.View
import android.widget.FrameLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentManager
import com.dorvano.R
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.ButtonState
import com.dorvano.atlas.ui.component.PrimaryButton
import com.dorvano.banners.api.BannerApiModel
import com.dorvano.banners.api.BannerConfigModel
import com.dorvano.banners.api.BannerListModel
import com.dorvano.banners.api.BannerSource
import com.dorvano.banners.api.BannerType
import com.dorvano.banners.api.BannersListener
import com.dorvano.banners.api.BannersProvider
import com.dorvano.commonlibrary.extensions.hasText
import com.dorvano.core.feature.ordersuccess.customview.compose.event.OrderSuccessUIEvent
import com.dorvano.core.feature.ordersuccess.customview.compose.event.OrderSuccessUIState
import com.dorvano.core.feature.ordersuccess.model.business.Discount
import com.dorvano.core.feature.ordersuccess.model.business.toBannerListModel

/**
 * The caller's modifier goes to the inner scrolling column, not to the outer Column, so padding or
 * size from the caller applies only to the scrollable sections and not to the Footer.
 */
@Composable
fun OrderSuccessPage(
    state: OrderSuccessUIState,
    onEvent: (OrderSuccessUIEvent) -> Unit,
    modifier: Modifier = Modifier,
    bannersProvider: BannersProvider,
    activePageId: Int,
    fragmentManager: FragmentManager,
    bannersListener: BannersListener
) {
    Column(
        modifier = Modifier.padding(top = AtlasTheme.spacing.contentSpacing()),
    ) {
        // Idle and Error branches are empty, so in those states only the top-padded outer Column
        // is drawn.
        when (state) {
            is OrderSuccessUIState.OrderSuccess -> {

                val responseData = state.orderSuccessResponse

                // Any null step in the chain (no response, no banner block, no banners) ends in an
                // empty list, which later hides the banner host.
                val bannerList = responseData
                    ?.banner
                    ?.banners
                    ?.toBannerListModel()
                    ?.bannerList
                    .orEmpty()

                val bannerConfig = BannerConfigModel(cornerRadius = 14)
                val bannerListModel = BannerListModel(
                    bannerList = bannerList,
                    bannerConfigModel = bannerConfig
                )

                // Bundles everything BannerFragmentHost needs to create and attach the banner
                // fragment, so the host takes only the model and this config.
                val bannerTypeConfig = BannerConfig(
                    bannersProvider = bannersProvider,
                    activePage = activePageId,
                    fragmentHost = fragmentManager,
                    bannersListener = bannersListener
                )

                // weight(1f) makes this column take the height left after the Footer is measured,
                // so the Footer stays visible below the scrolling part and is never scrolled away.
                Column(
                    modifier = modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState()),
                ) {
                    val orderReceived = responseData?.orderReceived
                    val trackOrder = responseData?.trackOrder

                    OrderReceivedView(
                        modifier = Modifier.padding(horizontal = AtlasTheme.spacing.contentSpacing()),
                        received = orderReceived,
                        order = trackOrder,
                        onTrackButtonClick = { onEvent(OrderSuccessUIEvent.RouteTrackOrder) }
                    )

                    Spacer(modifier = Modifier.height(AtlasTheme.spacing.contentSpacing()))
                    // The loyalty block is drawn only when its title resolves to text; a missing
                    // loyalty object or blank title skips the block, its spacer and the seen
                    // event.
                    if (responseData?.loyaltyData?.title?.getTextValue().hasText()) {
                        OrderSuccessLoyaltyView(
                            loyalty = responseData?.loyaltyData,
                            modifier = Modifier.padding(horizontal = AtlasTheme.spacing.contentSpacing())
                        )
                        Spacer(modifier = Modifier.height(AtlasTheme.spacing.contentSpacing()))
                        // The event is sent during composition rather than from a callback, so it
                        // reaches onEvent each time this branch is recomposed, not just once.
                        onEvent(OrderSuccessUIEvent.OnLoyaltySeen)
                    }

                    // The address card is always passed expanded = true, while the basket and
                    // payment cards take their state from the response; each toggle is reported
                    // with the new expanded value.
                    ExpandableCard(
                        title = responseData?.deliveryAddress?.addressText.orEmpty(),
                        modifier = Modifier.padding(horizontal = AtlasTheme.spacing.contentSpacing()),
                        expanded = true,
                        onExpanded = { expand ->
                            onEvent(OrderSuccessUIEvent.OnAddressClicked(expand))
                        },
                    ) {
                        OrderSuccessAddressItem(
                            address = responseData?.deliveryAddress
                        )
                    }

                    Spacer(modifier = Modifier.height(AtlasTheme.spacing.contentSpacing()))
                    // Finance is shown only when its description is non-null; a finance object
                    // with a null description is skipped entirely, including its trailing spacer.
                    if (responseData?.finance?.description != null) {
                        OrderSuccessFinanceView(
                            modifier = Modifier.padding(horizontal = AtlasTheme.spacing.contentSpacing()),
                            finance = responseData.finance,
                            onFinanceButtonClick = {
                                onEvent(OrderSuccessUIEvent.RouteFinance)
                            }
                        )
                        Spacer(modifier = Modifier.height(AtlasTheme.spacing.contentSpacing()))
                    }

                    // isExpanded == true turns a null basket or null flag into collapsed; the same
                    // rule applies to the payment summary card.
                    ExpandableCard(
                        title = responseData?.basket?.headerTitle.orEmpty(),
                        modifier = Modifier.padding(horizontal = AtlasTheme.spacing.contentSpacing()),
                        expanded = responseData?.basket?.isExpanded == true,
                        onExpanded = { expand ->
                            onEvent(OrderSuccessUIEvent.OnBasketClicked(expand))
                        }
                    ) {
                        OrderSuccessBasketView(
                            basket = responseData?.basket,
                            basketBadgeColorScenario = state.basketBadgeColorScenario,
                            productClicked = { }
                        )
                    }

                    Spacer(modifier = Modifier.height(AtlasTheme.spacing.contentSpacing()))

                    ExpandableCard(
                        title = responseData?.paymentSummary?.headerTitle.orEmpty(),
                        modifier = Modifier.padding(horizontal = AtlasTheme.spacing.contentSpacing()),
                        expanded = responseData?.paymentSummary?.isExpanded == true,
                        onExpanded = { expand ->
                            onEvent(OrderSuccessUIEvent.OnPaymentSummaryClicked(expand))
                        }
                    ) {
                        PriceSummaryView(
                            paymentSummary = responseData?.paymentSummary
                        )
                    }

                    Spacer(modifier = Modifier.height(AtlasTheme.spacing.contentSpacing()))

                    // The communication view is added only when the response carries one, and it
                    // has no spacer of its own after it.
                    responseData?.communication?.let { communicationValue ->
                        CommunicationView(
                            modifier = Modifier.padding(horizontal = AtlasTheme.spacing.contentSpacing()),
                            communication = communicationValue,
                        )
                    }
                    // With no banners, a spacer takes the host's place so the list still ends with
                    // bottom spacing before the Footer.
                    if (bannerListModel.bannerList.isNotEmpty()) {
                        BannerFragmentHost(bannerListModel, bannerTypeConfig)
                    } else {
                        Spacer(modifier = Modifier.height(AtlasTheme.spacing.contentSpacing()))
                    }
                }
                // Placed after the weighted column inside the outer Column, so it sits at the
                // bottom outside the scroll area.
                Footer(
                    discount = responseData?.discount,
                    onPrimaryButtonClick = {
                        onEvent(OrderSuccessUIEvent.RouteHomePage)
                    }
                )
            }

            OrderSuccessUIState.Idle -> {}
            OrderSuccessUIState.Error -> {}
        }
    }
}

/**
 * Hosts the banner fragment inside a FrameLayout created once by the AndroidView factory; the
 * factory does all the work.
 */
@Composable
fun BannerFragmentHost(
    model: BannerListModel,
    config: BannerConfig
) {
    // The model's stableId is the fragment tag, which is what the check below looks up to tell
    // whether a banner fragment already exists.
    val containerTag = model.stableId

    AndroidView(
        factory = { context ->
            FrameLayout(context).apply {
                // FragmentTransaction.add needs a container id that exists in the hierarchy, so
                // each new FrameLayout gets a fresh generated id.
                id = View.generateViewId()
                // Only attach the banner fragment once per tag
                if (config.fragmentHost.findFragmentByTag(containerTag) == null) {
                    // The request is fixed to a MINI banner from the success-page source, loaded
                    // in-page, with no prefetch config, and carries the active page id and the
                    // list model.
                    val fragment = config.bannersProvider.createFragment(
                        BannerApiModel(
                            componentType = BannerType.MINI,
                            source = BannerSource.SuccessPage,
                            inPageLoad = true,
                            pageId = config.activePage,
                            prefetchConfig = null
                        ),
                        config.bannersListener, model
                    )
                    // commitNow runs the transaction synchronously, so the fragment is registered
                    // under the tag before the factory returns and a later findFragmentByTag with
                    // the same tag finds it.
                    config.fragmentHost.beginTransaction()
                        .add(id, fragment, containerTag)
                        .commitNow()
                }
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 12.dp),
        update = {}
    )
}

/**
 * Shows an optional discount above a full-width primary button; the button only calls
 * onPrimaryButtonClick, which the page maps to RouteHomePage.
 */
@Composable
fun Footer(
    discount: Discount?,
    onPrimaryButtonClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .background(AtlasTheme.colors.surface)
            .padding(bottom = AtlasTheme.spacing.contentSpacing()),
        verticalArrangement = Arrangement.Top
    ) {
        // A null discount leaves only the button, with the column's bottom padding still applied.
        if (discount != null) {
            DiscountView(
                discount = discount,
                modifier = Modifier.padding(
                    bottom = AtlasTheme.spacing.itemSpacing
                )
            )
        }
        // The button is always Enabled, and its label comes from a string resource rather than
        // from the response.
        PrimaryButton(
            text = stringResource(R.string.food_donation_landing_button_title),
            onClick = onPrimaryButtonClick,
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = AtlasTheme.spacing.contentSpacing()),
            state = ButtonState.Enabled
        )
    }
}
