/*
 * Shows a success screen built from the view model's SuccessModel: a one-shot animation, a title,
 * optional information and amount blocks, an optional info card, and rows of quick-action and
 * navigation buttons. Nothing is drawn until uiState.successModel is non-null. Once it is, a
 * single analytics event is sent with the resolved success text. The screen does not act on taps
 * itself; each tapped button or info item is handed to one of the caller's nullable handlers, so a
 * null handler turns that tap into a no-op.
 */
package com.dorvano.finance.gfbnpl.ui.successpage

import androidx.activity.compose.BackHandler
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
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbnpl.domain.analytics.BNPLAnalyticScreenEvents
import com.dorvano.finance.gfbnpl.domain.analytics.BNPLAnalyticsConfigurations
import com.dorvano.finance.gfbnpl.domain.model.common.ActionButton
import com.dorvano.finance.gfbnpl.domain.model.successpage.SuccessModel
import com.dorvano.finance.gfcomponents.base.LocalTextManager
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.buttons.gfbuttonlist.GFButtonsListData
import com.dorvano.finance.gfcomponents.components.buttons.gfbuttonlist.buttonsList
import com.dorvano.finance.gfcomponents.components.dashboard.info.GenericInfoView
import com.dorvano.finance.gfcomponents.components.dashboard.info.viewdata.GenericInfoModelButtonItem
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewColored
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.components.lottie.GFLottieDefaults
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.normalizeLottieAsset
import com.dorvano.finance.gfcore.wrapper.orDefaultText

/**
 * Entry point for the success page. The view model supplies the content, and the three callbacks
 * let the caller decide what every tap does; configurations only feeds the analytics event.
 */
@Composable
fun BNPLSuccessScreen(
    viewModel: BNPLSuccessViewModel,
    configurations: BNPLAnalyticsConfigurations? = null,
    onInfoItemClick: ((GenericInfoModelButtonItem) -> Unit)? = null,
    buttonClickHandler: ((ActionButton) -> Unit)? = null,
    bottomButtonClickHandler: ((ActionButton) -> Unit)? = null,
) {
    // Only successModel is read from this state; every visible element depends on it.
    val uiState = viewModel.uiState

    // Used only to resolve the analytics text; the on-screen texts go through asString instead.
    val textManager = LocalTextManager.current

    // While successModel is null, only the BackHandler below is composed, so the page stays blank
    // but back presses are still blocked.
    uiState.successModel?.let { successModel ->
        LaunchedEffect(Unit) {
            // Keyed on Unit, so the event fires once each time this branch enters composition. A
            // later change to successModel does not resend it. A null successText is reported as
            // an empty string.
            BNPLAnalyticScreenEvents
                .successScreen(
                    successModel.successText?.resolveText(textManager) ?: "",
                    configurations,
                ).send()
        }

        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(Spacing.spacing16),
        ) {
            // weight(1f, true) makes the content take all height left over, which pushes the info
            // card and buttons to the bottom of the screen.
            SuccessScreenContent(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(top = Spacing.spacing64)
                        .weight(1f, true),
                model = successModel,
            )
            // Both click slots forward the same buttonModel to onInfoItemClick, so the caller
            // cannot tell which key was tapped.
            successModel.commAreaData?.let { commData ->
                GenericInfoView(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(vertical = Spacing.spacing16),
                    viewData = commData,
                    false,
                    key1Click = { commItem ->
                        onInfoItemClick?.invoke(commItem.buttonModel)
                    },
                    key2Click = { commItem ->
                        onInfoItemClick?.invoke(commItem.buttonModel)
                    },
                )
            }
            // Always composed once a model exists; with both button lists null it renders only an
            // empty navigation list.
            ButtonArea(
                modifier = Modifier,
                quickActionButtons = successModel.quickActionButtons,
                navigationButtons = successModel.navigationButtons,
                buttonClickHandler = buttonClickHandler,
                bottomButtonClickHandler = bottomButtonClickHandler,
            )
        }
    }

    // Sits outside the successModel check, so it is active even before the model arrives.
    BackHandler {
        // Consumes back presses so the user cannot leave this screen
    }
}

/**
 * Stacks the quick-action row above the navigation buttons with a 16 gap between them.
 * Quick-action taps go to buttonClickHandler and navigation taps go to bottomButtonClickHandler.
 */
@Composable
private fun ButtonArea(
    modifier: Modifier = Modifier,
    quickActionButtons: List<ActionButton>? = null,
    navigationButtons: List<ActionButton>? = null,
    buttonClickHandler: ((ActionButton) -> Unit)? = null,
    bottomButtonClickHandler: ((ActionButton) -> Unit)? = null,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing16),
    ) {
        // A null list skips the row. An empty but non-null list still adds an empty Row, and
        // spacedBy then inserts one 16 gap before the navigation list.
        quickActionButtons?.let { buttons ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center,
            ) {
                // Items sit side by side with no spacing of their own, each 96 wide from its
                // label. Three items therefore need 288 of width. A missing buttonText shows an
                // empty label.
                buttons.forEach { button ->
                    QuickActionItem(
                        label = button.buttonText?.asString() ?: "",
                        wrapper = button.buttonImageUrl,
                        onClick = {
                            buttonClickHandler?.invoke(button)
                        },
                    )
                }
            }
        }

        // Always called; null navigationButtons becomes an empty list instead of skipping the
        // component. Titles fall back through orDefaultText.
        buttonsList(
            modifier = Modifier.fillMaxWidth(),
            buttons =
                navigationButtons?.map { item ->
                    GFButtonsListData(
                        title = item.buttonText.orDefaultText(),
                        style = item.uiStyle,
                        onClick = {
                            bottomButtonClickHandler?.invoke(item)
                        },
                    )
                } ?: listOf(),
        )
    }
}

/**
 * One quick-action tile: a 48 bordered square holding a 32 icon, an 8 gap, then the label.
 */
@Composable
private fun QuickActionItem(
    modifier: Modifier = Modifier,
    label: String,
    wrapper: ImageWrapper?,
    onClick: (() -> Unit)? = null,
) {
    Column(
        modifier =
            modifier
                .safeClickable {
                    // With a null onClick the tile stays clickable but does nothing.
                    onClick?.invoke()
                },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier =
                Modifier
                    .size(Spacing.spacing48)
                    .border(
                        width = Spacing.spacing2,
                        color = GFComposeColor.dividerColor,
                        shape = MaterialTheme.shapes.small,
                    ),
        ) {
            // contentDescription is null, so accessibility services skip the icon and rely on the
            // label text below.
            GFImage(
                wrapper = wrapper,
                modifier =
                    Modifier
                        .align(Alignment.Center)
                        .size(Spacing.spacing32),
                placeholder = com.dorvano.finance.gfcomponents.R.drawable.gf_ic_account_add_name,
                contentDescription = null,
            )
        }

        Spacer(
            modifier =
                Modifier
                    .height(Spacing.spacing8),
        )
        // The fixed 96 width sets the tile width, so long labels wrap and are cut off after two
        // lines rather than widening the row.
        Text(
            modifier =
                Modifier
                    .width(Spacing.spacing96),
            text = label,
            color = GFComposeColor.labelTextColor,
            textAlign = TextAlign.Center,
            softWrap = true,
            maxLines = 2,
            style = typography.labelStyle.withSemiBold(),
        )
    }
}

/**
 * Draws the top section: animation, title, then the optional information and amount blocks,
 * centred horizontally.
 */
@Composable
private fun SuccessScreenContent(
    modifier: Modifier = Modifier,
    model: SuccessModel,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // iterations = 1 plays the success animation once and leaves it on its last frame instead
        // of looping.
        GFLottieDefaults(
            modifier =
                Modifier
                    .size(Spacing.spacing186),
            lottie =
                ImageWrapper.Lottie.Asset(
                    "gf_lottie_success.json".normalizeLottieAsset(),
                ),
            iterations = 1,
        )

        Spacer(
            modifier =
                Modifier
                    .height(Spacing.spacing16),
        )
        // Rendered even when successText is null. It then shows as empty text but still takes its
        // 16 bottom padding.
        Text(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(bottom = Spacing.spacing16),
            text =
                model.successText
                    ?.asString()
                    .orEmpty(),
            color = GFComposeColor.titleTextColor,
            textAlign = TextAlign.Center,
            style = typography.titleStyle.withSemiBold(),
        )
        // The body text is added only when informationText exists.
        model.informationText?.let { informationWrapper ->
            Text(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(bottom = Spacing.spacing16),
                text = informationWrapper.asString(),
                color = GFComposeColor.bodyTextColor,
                textAlign = TextAlign.Center,
                style = typography.bodyStyle,
            )
        }

        // The divider, title and amount appear together only when amountItem exists. The 186
        // divider width matches the animation size above. A null titleWrapper gives an empty title
        // line.
        model.amountItem?.let { amountData ->
            Divider(
                modifier =
                    Modifier
                        .width(Spacing.spacing186),
                color = GFComposeColor.dividerColor,
            )
            Text(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(top = Spacing.spacing16),
                text = amountData.titleWrapper?.asString().orEmpty(),
                color = GFComposeColor.subtitleTextColor,
                textAlign = TextAlign.Center,
                style = typography.labelStyle.withSemiBold(),
            )
            // FontWeight.Normal sets this amount's weight explicitly, so it does not pick up the
            // semibold used by the title above it.
            GFAmountViewColored(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(top = Spacing.spacing4),
                data = amountData.amountData,
                color = GFComposeColor.amountColor,
                fontWeight = FontWeight.Normal,
            )
        }
    }
}
