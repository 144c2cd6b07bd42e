/*
 * Shows a limit-evaluation screen that first plays a loading animation and then shows either a
 * declined result or an offered limit. KmhLimitCheckScreen reads the model and the action type
 * from the view model and picks one of three private sections: LimitCalculationContent while
 * waiting, RejectionContent when the model has no limit amount, and LimitContent with a toolbar
 * and continue button otherwise. Both the two-second timer and a missing model keep the loading
 * section up, so a result appears only once the timer has fired and a model exists. Each result
 * section sends its own analytics screen event when it enters composition.
 */
package com.dorvano.finance.gfkmh.ui.application.limitcheck

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfcomponents.R as GFComponentsRes
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.buttons.progressindicator.ProgressIndicatorButton
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.components.lottie.GFLottie
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.normalizeLottieAsset
import com.dorvano.finance.gfcore.wrapper.toImageRes
import com.dorvano.finance.gfkmh.domain.analytics.KmhAnalyticScreenEvents
import com.dorvano.finance.gfkmh.domain.enums.KmhActionType
import kotlinx.coroutines.delay

@Composable
fun KmhLimitCheckScreen(
    viewModel: KmhLimitCheckViewModel,
    onCloseClick: () -> Unit,
    onContinueClicked: () -> Unit,
    rejectionOkButtonClicked: () -> Unit
) {
    val state = viewModel.uiStateHolder
    val type = viewModel.actionType
    // Starts true, and remember keeps the value across recompositions, so the timer below flips it
    // once per entry into composition rather than on every redraw.
    var isDelayedState by remember { mutableStateOf(true) }
    // Keep the evaluation animation on screen for two seconds before showing the result
    LaunchedEffect(Unit) {
        // The Unit key means recomposition never restarts this wait; if the screen leaves
        // composition before it ends, the coroutine is cancelled and the flag stays true.
        delay(2000L)
        isDelayedState = false
    }
    // System back goes to onCloseClick in every state, including the loading and rejection views,
    // which have no toolbar close icon.
    BackHandler {
        onCloseClick.invoke()
    }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Both conditions must clear before a result shows: if the model arrives at 0.5 s, loading
        // stays until the 2 s timer; if the timer fires at 2 s but the model arrives at 3 s,
        // loading stays until 3 s.
        if (isDelayedState || state.model == null) {
            LimitCalculationContent(
                modifier = Modifier
                    .weight(1f)
                    .padding(top = Spacing.spacing48)
                    .padding(horizontal = Spacing.spacing16),
                type = type
            )
        } else {
            // The model is known to be non-null here, so a null limitAmount is what selects the
            // declined view rather than a missing response.
            val limitAmount = state.model?.limitAmount
            if (limitAmount == null) {
                // The rejection branch draws no toolbar, so the only exits are the button below
                // and system back.
                RejectionContent(
                    modifier = Modifier
                        .weight(1f)
                        .padding(top = Spacing.spacing48)
                        .padding(horizontal = Spacing.spacing16),
                )
                ComposeButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing8),
                    text = TextWrapper.Localise(localise("GF_KMH_APPLICATION_EVALUATION_DECLINED_BUTTON")),
                    onClick = rejectionOkButtonClicked
                )
            } else {
                // The toolbar icon calls the same onCloseClick as the back handler, so both ways
                // of closing behave alike.
                GFDefaultToolbar(
                    modifier = Modifier,
                    title = TextWrapper.Localise(localise("GF_KMH_APPLICATION_HEADER")),
                    showImageIcon = true,
                    onImageIconClick = onCloseClick
                )
                // Title and subtitle come from the model and are converted with asString; a null
                // value makes LimitContent skip that Text entirely.
                LimitContent(
                    modifier = Modifier
                        .weight(1f)
                        .padding(top = Spacing.spacing48)
                        .padding(horizontal = Spacing.spacing16),
                    title = state.model?.title?.asString(),
                    subTitle = state.model?.subTitle?.asString(),
                    type = type
                )
                // Continue appears only in the offered-limit branch, so onContinueClicked is never
                // reachable from the loading or rejection views.
                ProgressIndicatorButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing8)
                        .height(Spacing.buttonHeight),
                    text = stringLocalise("GF_KMH_CONTINUE_BUTTON"),
                    onClick = { onContinueClicked() }
                )
            }
        }
    }
}

/**
 * Only KmhActionType.APPLICATION gets the application wording; every other action type falls to
 * the limit-update text.
 */
@Composable
private fun LimitCalculationContent(
    modifier: Modifier = Modifier,
    type: KmhActionType
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing32),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Padding is applied after size, so the 32 top padding sits inside the 216 box and shrinks
        // the animation's drawing area instead of pushing the box down.
        GFLottie(
            modifier = Modifier
                .size(Spacing.spacing216)
                .padding(top = Spacing.spacing32),
            wrapper = "gf_lottie_simulation_loading.json".normalizeLottieAsset()
        )
        Text(
            text = if (type == KmhActionType.APPLICATION) stringLocalise("GF_KMH_APPLICATION_EVALUATION_TEXT")
            else stringLocalise("GF_KMH_LIMIT_UPDATE_EVALUATION_TEXT"),
            modifier = Modifier.padding(horizontal = Spacing.spacing32),
            softWrap = true,
            style = typography.title.withSemiBold().copy(
                color = GFComposeColor.textPrimary,
                textAlign = TextAlign.Center
            )
        )
    }
}

/**
 * Sends the pre-approved analytics event with the action type's text, then draws a fixed
 * credit-check image above optional title and subtitle lines.
 */
@Composable
private fun LimitContent(
    modifier: Modifier = Modifier,
    title: String?,
    subTitle: String?,
    type: KmhActionType
) {
    // Keyed on Unit, so the event fires once per entry into composition even if title or subtitle
    // change while the section stays shown.
    LaunchedEffect(Unit) {
        KmhAnalyticScreenEvents.preApprovedScreen(type.text).send()
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        GFImage(
            modifier = Modifier.size(Spacing.spacing168),
            wrapper = ImageWrapper.Image.Res(toImageRes(GFComponentsRes.drawable.gf_ic_credit_check)),
            contentScale = ContentScale.Fit
        )
        // A null title removes the Text and its top padding, so the subtitle then sits directly
        // below the image with only its own 16 top padding.
        title?.let {
            Text(
                modifier = Modifier
                    .padding(top = Spacing.spacing32)
                    .padding(horizontal = Spacing.spacing32),
                text = title,
                softWrap = true,
                style = typography.title.withSemiBold().copy(
                    color = GFComposeColor.textPrimary,
                    textAlign = TextAlign.Center
                )
            )
        }
        subTitle?.let {
            Text(
                modifier = Modifier
                    .padding(top = Spacing.spacing16)
                    .padding(horizontal = Spacing.spacing32),
                text = subTitle,
                softWrap = true,
                style = typography.body.copy(
                    color = GFComposeColor.textSecondary,
                    textAlign = TextAlign.Center
                )
            )
        }
    }
}


/**
 * Reports the declined screen to analytics, then shows a warning animation with fixed declined
 * title and subtitle; nothing here reads the model.
 */
@Composable
private fun RejectionContent(
    modifier: Modifier = Modifier,
) {
    // Runs once each time this section enters composition, so the declined event is not repeated
    // on recomposition.
    LaunchedEffect(Unit) {
        KmhAnalyticScreenEvents.declinedPageScreen().send()
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // iterations = 1 plays the warning once, whereas the loading animation passes no iteration
        // count and so uses GFLottie's default.
        GFLottie(
            modifier = Modifier
                .size(Spacing.spacing216)
                .padding(top = Spacing.spacing32),
            wrapper = "gf_lottie_warning.json".normalizeLottieAsset(),
            iterations = 1
        )
        // Title and subtitle text come from fixed localisation keys, so every declined result
        // shows the same wording whatever the model holds.
        Text(
            modifier = Modifier
                .padding(top = Spacing.spacing32)
                .padding(horizontal = Spacing.spacing32),
            text = stringLocalise("GF_KMH_APPLICATION_EVALUATION_DECLINED_TITLE"),
            softWrap = true,
            style = typography.title.withSemiBold().copy(
                color = GFComposeColor.textPrimary,
                textAlign = TextAlign.Center
            )
        )
        Text(
            modifier = Modifier
                .padding(top = Spacing.spacing16)
                .padding(horizontal = Spacing.spacing32),
            text = stringLocalise("GF_KMH_APPLICATION_EVALUATION_DECLINED_SUBTITLE"),
            softWrap = true,
            style = typography.body.copy(
                color = GFComposeColor.textSecondary,
                textAlign = TextAlign.Center
            )
        )
    }
}
