/*
 * Renders the page shown after a KMH operation succeeds, built from the SuccessModel held in the
 * view model's uiState. KmhSuccessScreen composes the page and reports a screen analytics event,
 * while SuccessScreenContent draws the animation, messages and optional amount block. An optional
 * info banner and a list of navigation buttons sit below the content. Clicks on banner and
 * navigation buttons hand any deeplink list to the caller's onDeeplinkClick, with navigation
 * buttons first sending a tracking event. The system back press is intercepted and does nothing.
 */
package com.dorvano.finance.gfkmh.ui.successpage

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfcomponents.base.LocalTextManager
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.buttons.gfbuttonlist.GFButtonsListData
import com.dorvano.finance.gfcomponents.components.buttons.gfbuttonlist.buttonsList
import com.dorvano.finance.gfcomponents.components.dashboard.info.GenericInfoView
import com.dorvano.finance.gfcomponents.components.dashboard.info.viewdata.GenericInfoModelViewData
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewColored
import com.dorvano.finance.gfcomponents.components.lottie.GFLottieDefaults
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfcore.wrapper.normalizeLottieAsset
import com.dorvano.finance.gfcore.wrapper.orDefaultText
import com.dorvano.finance.gfkmh.domain.analytics.KmhAnalyticScreenEvents
import com.dorvano.finance.gfkmh.domain.analytics.KmhAnalyticsTrackEvents
import com.dorvano.finance.gfkmh.domain.model.common.ActionButton
import com.dorvano.finance.gfkmh.domain.model.successpage.SuccessModel

@Composable
internal fun KmhSuccessScreen(
    viewModel: KmhSuccessViewModel,
    onDeeplinkClick: ((List<Uri>) -> Unit)? = null,
) {
    val state = viewModel.uiState
    val textManager: GFTextManager = LocalTextManager.current
    val successModel = state.model

    // While state.model is null, only the BackHandler below is composed, so the screen stays blank
    // until a model arrives.
    successModel?.let {
        // Keyed on Unit, this effect runs once per entry into composition rather than on every
        // recomposition. The message is resolved through textManager, and a null message is
        // reported as an empty string.
        LaunchedEffect(Unit) {
            send(KmhAnalyticScreenEvents.successPageScreen(successModel.successMessage?.asString(textManager).orEmpty()))
        }
        // The content takes weight 1f inside this full-size column, which pushes the banner and
        // buttons to the bottom of the screen.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(Spacing.spacing16),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Success Content
            SuccessScreenContent(modifier = Modifier
                .fillMaxWidth()
                .padding(top = Spacing.spacing64)
                .weight(1f),
                successModel = it)
            // Info Banner
            val commArea = successModel.commArea
            // The banner is drawn only when the model has a commArea. Both click lambdas pass this
            // same commArea on to the helpers.
            commArea?.let {
                GenericInfoView(
                    modifier = Modifier.fillMaxWidth()
                        .padding(vertical = Spacing.spacing16),
                    viewData = it,
                    false,
                    primaryListener = {
                        onInfoPrimaryClick(onDeeplinkClick, it)
                    },
                    onSecondaryClick = {
                        onInfoSecondaryClick(onDeeplinkClick, it)
                    }
                )
            }

            // Navigation Buttons
            buttonsList(
                modifier = Modifier.fillMaxWidth(),
                buttons = successModel.navigationButtonList.orEmpty().map { button ->
                    GFButtonsListData(
                        title = button.buttonText.orDefaultText(),
                        onClick = {
                            handleButtonClick(button, textManager, onDeeplinkClick)
                        }
                    )
                }
            )
        }
    }

    // This is registered whether or not a model exists, so a back press is consumed even while the
    // screen is blank. Leaving the page is only possible through a deeplink.
    BackHandler {
        onBackPressed()
    }
}

/**
 * Sends the tracking event before acting on the deeplink, so the click is recorded even when the
 * button has no deeplink or no callback was supplied.
 */
private fun handleButtonClick(
    button: ActionButton,
    textManager: GFTextManager,
    onDeeplinkClick: ((List<Uri>) -> Unit)?
) {
    // A button with no text is tracked with an empty label.
    send(KmhAnalyticsTrackEvents.successButtonTrack(button.buttonText?.asString(textManager).orEmpty()))
    // The whole list is forwarded unchanged, including an empty list. Interpreting it is left to
    // the caller.
    button.deeplink?.let { deeplinkList ->
        onDeeplinkClick?.invoke(deeplinkList)
    }
}

/**
 * Uses the deeplink from the banner's buttonModel. If buttonModel, its deeplink or the callback is
 * null, the click does nothing.
 */
private fun onInfoPrimaryClick(
    onDeeplinkClick: ((List<Uri>) -> Unit)?,
    commItem: GenericInfoModelViewData,
) {
    commItem.buttonModel?.let {
        it.deeplink?.let { deeplinkList ->
            onDeeplinkClick?.invoke(deeplinkList)
        }

    }
}

/**
 * Follows the same path as the primary click, reading the same buttonModel deeplink, so both
 * banner actions open the same target.
 */
private fun onInfoSecondaryClick(
    onDeeplinkClick: ((List<Uri>) -> Unit)?,
    commItem: GenericInfoModelViewData,
) {
    commItem.buttonModel?.let {
        it.deeplink?.let { deeplinkList ->
            onDeeplinkClick?.invoke(deeplinkList)
        }

    }
}

/**
 * Empty on purpose, so the BackHandler swallows the back press without doing anything.
 */
private fun onBackPressed() { /* No Backwards with Button Click */
}

/**
 * Content is centred horizontally inside the modifier supplied by the caller. Only the success
 * message is always present, the other texts and amount block are optional.
 */
@Composable
private fun SuccessScreenContent(modifier: Modifier = Modifier, successModel: SuccessModel) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Lottie Animation
        GFLottieDefaults(
            modifier = Modifier
                .size(Spacing.spacing186),
            lottie = normalizeLottieAsset("gf_lottie_success.json"),
            iterations = 1)

        Spacer(
            modifier = Modifier
                .height(Spacing.spacing16)
        )

        // Success Message
        Text(
            text = successModel.successMessage?.asString().orEmpty(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = Spacing.spacing16),
            color = GFComposeColor.primaryTextColor,
            textAlign = TextAlign.Center,
            style = typography.h6.withSemiBold()
        )

        // The secondary information line is omitted entirely when the model has no
        // informationMessage, so no empty gap is left.
        successModel.informationMessage?.let{
            Text(
                text = it.asString(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = Spacing.spacing16),
                color = GFComposeColor.secondaryTextColor,
                textAlign = TextAlign.Center,
                style = typography.body2
            )
        }

        // The divider, title and amount are shown only together and only when kmhAmountModel is
        // present. The divider uses the same width as the animation's size so the two line up.
        successModel.kmhAmountModel?.let {
            Divider(
                modifier = Modifier
                    .width(Spacing.spacing186),
                color = GFComposeColor.dividerColor,
            )

            // A null titleWrapper still produces this Text with an empty string, so its top
            // padding is kept.
            Text(
                text = it.titleWrapper?.asString().orEmpty(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Spacing.spacing16),
                textAlign = TextAlign.Center,
                color = GFComposeColor.labelTextColor,
                style = typography.subtitle1.withSemiBold()
            )
            GFAmountViewColored(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Spacing.spacing4),
                data = it.amountData,
                color = GFComposeColor.amountTextColor,
                fontWeight = FontWeight.h()
            )
        }
    }
}
