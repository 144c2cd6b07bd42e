/*
 * Renders a tracking screen for a third-party order from one TrackingThirdPartyOrderViewData: a
 * product image, an HTML description, an optional list of info cards, and a bottom sheet laid over
 * the lower edge. TrackingThirdPartyProductScreen takes three click callbacks. The card-activation
 * and address-change ones go straight to gfTrackingBottomSheet. The third is passed through
 * TrackingThirdPartyInfoListView into each TrackingThirdPartyInfoView. Tapping a card's button
 * calls onInfoButtonClick, which fires that callback and then hands the card's deep link to the
 * UIStateHandler read from LocalUIStateHandler.
 */
package com.dorvano.finance.gfdashboard.ui.tracking.dashboardnew.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import com.dorvano.finance.gfbase.state.LocalUIStateHandler
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.components.dashboard.info.viewdata.GenericInfoModelViewData
import com.dorvano.finance.gfcomponents.components.gfhtmltext.GFHtmlText
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfdashboard.domain.model.tracking.dashboardnew.TrackingThirdPartyOrderViewData
import com.dorvano.finance.gfdashboard.ui.tracking.components.gfTrackingBottomSheet

/**
 * The caller's modifier applies only to the outer Box, so outside padding wraps both the content
 * and the bottom sheet.
 */
@Composable
fun TrackingThirdPartyProductScreen(
    modifier: Modifier = Modifier,
    item: TrackingThirdPartyOrderViewData,
    onClickCardActivationButton: () -> Unit,
    onClickAddressChangeButton: () -> Unit,
    onClickVirtualCardApplyButton: () -> Unit,
) {
    // The Box stacks its children. The sheet is emitted after the full-size Column, so it is drawn
    // on top of the Column's lower part rather than below it.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.fillMaxSize().padding(horizontal = Spacing.spacing16),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            GFImage(
                modifier = Modifier.size(Spacing.spacing128),
                wrapper = item.productImage,
                contentScale = ContentScale.Crop
            )

            Spacer(modifier = Modifier.height(Spacing.spacing16))

            GFHtmlText(
                wrapper = item.orderDescription,
                textStyle = typography.body2.withOpenSansFont().copy(
                    color = GFComposeColor.defaultTextColor,
                    textAlign = TextAlign.Center
                )
            )

            // When infoModelsList is null, neither the 16dp spacer nor the list is emitted, and
            // the description is the last element.
            item.infoModelsList?.let { list ->
                Spacer(modifier = Modifier.height(Spacing.spacing16))
                TrackingThirdPartyInfoListView(
                    list = list.infoModels,
                    onClickVirtualCardApplyButton = onClickVirtualCardApplyButton
                )
            }
        }

        gfTrackingBottomSheet(
            modifier = Modifier.align(Alignment.BottomCenter),
            data = item.bottomSheetData,
            onClickCardActivationButton = onClickCardActivationButton,
            onClickAddressChangeButton = onClickAddressChangeButton
        )
    }
}

@Composable
fun TrackingThirdPartyInfoListView(
    modifier: Modifier = Modifier,
    list: List<GenericInfoModelViewData>?,
    onClickVirtualCardApplyButton: () -> Unit,
) {
    // A null list composes nothing, while an empty list composes an empty full-width Column.
    list?.let {
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            list.forEach { data ->
                TrackingThirdPartyInfoView(
                    data = data,
                    onClickVirtualCardApplyButton = onClickVirtualCardApplyButton
                )
                // The 24dp gap follows every card, including the last, so three cards leave three
                // gaps.
                Spacer(modifier = Modifier.height(Spacing.spacing24))
            }
        }
    }
}

/**
 * Null data composes nothing. Each card is a row with a fixed 64dp height, and its title and
 * button label are each capped at one line.
 */
@Composable
fun TrackingThirdPartyInfoView(
    modifier: Modifier = Modifier,
    data: GenericInfoModelViewData?,
    onClickVirtualCardApplyButton: () -> Unit
) {
    // Read during composition, because a CompositionLocal cannot be read inside the click lambda.
    // The captured value is then passed on to onInfoButtonClick, which accepts null.
    val uiStateHandler = LocalUIStateHandler.current
    // The border is applied before clip, and clip then rounds the background to the same 12dp
    // corners. A null backgroundColor falls back to surfaceColor.
    data?.let { model ->
        Row(
            modifier = modifier
                .fillMaxWidth()
                .height(Spacing.spacing64)
                .border(
                    width = Spacing.spacing1,
                    color = GFComposeColor.borderColor,
                    shape = RoundedCornerShape(Spacing.spacing12)
                )
                .clip(RoundedCornerShape(Spacing.spacing12))
                .background(color = model.backgroundColor ?: GFComposeColor.surfaceColor),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically

        ) {
            Spacer(modifier = Modifier.width(Spacing.spacing16))

            // The 8dp gap exists only together with the image, so a card without an image has just
            // the 16dp leading spacer before its text.
            model.image?.let {
                GFImage(
                    modifier = Modifier.size(Spacing.spacing48),
                    wrapper = it,
                    contentScale = ContentScale.Crop
                )

                Spacer(modifier = Modifier.width(Spacing.spacing8))
            }

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A null title renders as empty text that still takes its line, plus the 4dp
                // spacer below it.
                Text(
                    text = model.title?.asString() ?: "",
                    style = typography.subtitle1.withOpenSansFont().copy(color = model.titleColor ?: GFComposeColor.defaultTextColor),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )

                Spacer(modifier = Modifier.height(Spacing.spacing4))

                // With a buttonModel, the label is clickable even if it has no deeplinkValue. In
                // that case a tap does nothing.
                model.buttonModel?.let { item ->
                    Text(
                        modifier = Modifier.safeClickable {
                            onInfoButtonClick(
                                data = data,
                                onClick = onClickVirtualCardApplyButton,
                                uiStateHandler = uiStateHandler
                            )
                        },
                        text = item.label?.asString() ?: "",
                        style = typography.subtitle1.withOpenSansFont().asBold().copy(
                            color = item.textColor ?: GFComposeColor.linkColor,
                            textDecoration = TextDecoration.Underline
                        ),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        }
    }
}

/**
 * Acts only when the button has a deeplinkValue. The callback runs first, then the deep link is
 * performed if a handler exists; with a null handler the callback still runs but no deep link is
 * followed. All cards share one callback, which receives no argument saying which card was tapped.
 */
private fun onInfoButtonClick(
    data: GenericInfoModelViewData,
    onClick: () -> Unit,
    uiStateHandler: UIStateHandler?
) {
    data.buttonModel?.deeplinkValue?.let { deeplink ->
        onClick.invoke()
        uiStateHandler?.performDeepLink(deeplink)
    }
}
