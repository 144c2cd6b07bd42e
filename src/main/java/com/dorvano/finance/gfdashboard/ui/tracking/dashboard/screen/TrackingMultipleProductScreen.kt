/*
 * Renders a screen of tracking cards, one per order, with an optional info message beneath them.
 * TrackingMultipleProductScreen loops over the orders and builds a TrackingProductItemView for
 * each, passing the same click callback down. Each card shows an optional image, the title of the
 * current delivery step, the product name and a tracking button. When that button is pressed, the
 * card hands its own order back through the callback. The info message is read from the first
 * order only.
 */
package com.dorvano.finance.gfdashboard.ui.tracking.dashboard.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.compose.theme.getTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.buttons.ButtonView
import com.dorvano.finance.gfcomponents.components.dashboard.info.GenericInfoView
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfdashboard.domain.model.tracking.dashboard.TrackingOrderViewData

/**
 * A null or empty order list draws no cards. A null list also shows no info message, because both
 * are reached through trackingOrders.
 */
@Composable
internal fun TrackingMultipleProductScreen(
    modifier: Modifier = Modifier,
    trackingOrders: List<TrackingOrderViewData>?,
    onTrackClicked: (TrackingOrderViewData?) -> Unit,
) {
    Column(
        modifier = modifier.fillMaxSize()
    ) {
        // Only this inner column scrolls. The outer column keeps a fixed height, which lets the
        // weighted spacer below share out the height that is left over.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(horizontal = Spacing.spacing16)
        ) {
            // A 16-unit spacer follows every card, the last one included, so the list ends with a
            // gap.
            trackingOrders?.forEach { order ->
                TrackingProductItemView(modifier = Modifier.fillMaxWidth(), trackingOrder = order, onTrackClicked = onTrackClicked)
                Spacer(modifier = Modifier.height(Spacing.spacing16))
            }
        }

        // Takes whatever height is left, so on a short list the info view sits at the bottom of
        // the screen.
        Spacer(modifier = Modifier.weight(1f))

        // Only the first order's infoMessage is used. Messages on later orders are never shown.
        trackingOrders?.firstOrNull()?.infoMessage?.let { info ->
            GenericInfoView(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Spacing.spacing16),
                viewData = info
            )
        }
    }
}

/**
 * A null order still draws the card frame and the button. Pressing the button then passes null to
 * onTrackClicked.
 */
@Composable
private fun TrackingProductItemView(
    modifier: Modifier = Modifier,
    trackingOrder: TrackingOrderViewData?,
    onTrackClicked: (TrackingOrderViewData?) -> Unit,
) {
    // The same rounded shape is used for the clip, the background and the border, so all three
    // line up. The border comes last in the chain, so it is drawn over the background.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(Spacing.spacing12))
            .background(
                color = GFComposeColor.cardBackground,
                shape = RoundedCornerShape(Spacing.spacing12)
            )
            .border(
                width = Spacing.spacing1,
                color = GFComposeColor.cardBorder,
                shape = RoundedCornerShape(Spacing.spacing12)
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The image appears only when the product has imageAlt. Without it, the text column starts
        // at the card's edge with just its own 8-unit start padding.
        trackingOrder?.product?.imageAlt?.let { imageWrapper ->
            GFImage(
                modifier = Modifier
                    .size(width = Spacing.spacing34, height = Spacing.spacing48)
                    .padding(start = Spacing.spacing16)
                    .padding(vertical = Spacing.spacing8),
                wrapper = imageWrapper,
                contentScale = ContentScale.Crop
            )
        }

        // weight(1f) gives this column all the width between the image and the button. The step
        // title comes from the first step whose isCurrentStep is exactly true; a null or false
        // flag is skipped, and if no step matches, no title line appears.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = Spacing.spacing8)
                .padding(vertical = Spacing.spacing16),
            horizontalAlignment = Alignment.Start
        ) {
            // Title of the step currently in progress
            trackingOrder
                ?.orderDelivery
                ?.getStepListValue()
                ?.find { data -> data.isCurrentStep == true }
                ?.titleData?.let { title ->
                    Text(
                        text = title.asString(),
                        style = getTypography().subtitle.withSemiBold()
                            .withOpenSansFont()
                            .copy(
                                color = GFComposeColor.primaryText
                            )
                    )
                }

            trackingOrder?.product?.name?.let { title ->
                Text(
                    text = title.asString(),
                    style = getTypography().body.withOpenSansFont()
                        .copy(
                            color = GFComposeColor.secondaryText
                        )
                )
            }
        }

        // The button is at least 72 units wide and 32 high, and its label comes from a
        // localisation key. Its click sends this card's own order, which may be null, to the
        // shared callback.
        ButtonView(
            modifier = Modifier
                .padding(Spacing.spacing16)
                .widthIn(min = Spacing.spacing72)
                .height(height = Spacing.spacing32),
            text = "GF_COURRIER_TRACKING".localise(),
            textStyle = getTypography().body.withOpenSansFont().asBold()
                .copy(
                    color = GFComposeColor.buttonText
                ),
            borderRadius = RoundedCornerShape(Spacing.spacing16),
            contentPadding = PaddingValues(
                horizontal = Spacing.spacing12,
                vertical = Spacing.spacing8
            ),
            onClick = {
                onTrackClicked(trackingOrder)
            }
        )
    }
}
