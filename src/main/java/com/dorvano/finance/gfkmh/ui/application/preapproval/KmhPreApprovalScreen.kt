/*
 * Renders the KMH pre-approval step as a Compose screen that picks one of two layouts from the
 * view model's current model. When the model has a limit amount, the screen shows a closing
 * toolbar and the pre-approved content. Otherwise it shows a titled back toolbar and the scoring
 * content. Each content composable sends its own analytics screen event once when it enters
 * composition. A shared button area below both layouts reports on Continue whether the application
 * counts as pre-approved.
 */
package com.dorvano.finance.gfkmh.ui.application.preapproval

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.gfclickablehtmltext.ClickableHtmlText
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.toImageRes
import com.dorvano.finance.gfkmh.domain.analytics.KmhAnalyticScreenEvents
import com.dorvano.finance.gfkmh.domain.enums.KmhActionType

/**
 * Navigation stays with the caller: the screen only forwards back, clarification and continue taps
 * through its three callbacks, and gives onContinueClicked a Boolean.
 */
@Composable
fun KmhPreApprovalScreen(
    viewModel: KmhPreApprovalViewModel,
    onBackClick: () -> Unit,
    onClarificationTextClicked: () -> Unit,
    onContinueClicked: (isPreApproval: Boolean) -> Unit
) {
    // Read on each composition; every branch below takes its title, subtitle, action type and
    // clarification flag from this state's model.
    val state = viewModel.uiState

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null model skips the whole body, so the screen stays empty, with no toolbar and no
        // Continue button.
        state.model?.let { model ->
            when {
                // The layout check looks only for null, so any non-null limit value selects the
                // pre-approved layout.
                model.limitAmount != null -> {
                    // In this layout the toolbar has no title, and its right-side button acts as
                    // the back action.
                    GFDefaultToolbar(
                        modifier = Modifier,
                        isRightButtonVisible = true,
                        onRightButtonClick = onBackClick
                    )
                    // weight(1f) gives the content all the height left in the outer Column, which
                    // pushes ButtonArea to the bottom. The two paddings add up, so their order
                    // does not change the result.
                    PreApprovalWithLimitContent(
                        modifier = Modifier
                            .weight(1f)
                            .padding(top = Spacing.spacing48)
                            .padding(horizontal = Spacing.spacing16),
                        title = model.title?.asString(),
                        subtitle = model.subtitle?.asString(),
                        actionType = model.actionType
                    )
                }
                else -> {
                    // Here the back action sits on the left button, and the toolbar shows the
                    // localised application header.
                    GFDefaultToolbar(
                        modifier = Modifier,
                        title = localise("GF_KMH_APPLICATION_HEADER"),
                        isLeftButtonVisible = true,
                        onLeftButtonClick = onBackClick
                    )
                    PreApprovalWithoutLimitContent(
                        modifier = Modifier
                            .weight(1f)
                            .padding(top = Spacing.spacing48)
                            .padding(horizontal = Spacing.spacing16),
                        title = model.title?.asString(),
                        subtitle = model.subtitle?.asString(),
                        actionType = model.actionType
                    )
                }
            }
            // Placed after the when block, so both layouts share the same buttons. A null
            // clarification flag counts as false and hides the link text. With limitAmount "5000",
            // Continue reports true; with null, it reports false.
            ButtonArea(
                model.isClarificationNeeded.orFalse(),
                onClarificationTextClicked,
                onContinueClick = {
                    // A non-empty limit means the application is pre-approved.
                    onContinueClicked(!model.limitAmount.isNullOrEmpty())
                }
            )
        }
    }
}

/**
 * Draws an optional clarification link above a full-width Continue button; the caller decides
 * whether the link shows and what both taps do.
 */
@Composable
fun ButtonArea(
    isClarificationNeeded: Boolean,
    onClarificationClick: () -> Unit,
    onContinueClick: () -> Unit
) {
    if (isClarificationNeeded) {
        // The localised text is drawn as clickable HTML in the tertiary colour. Highlighted spans
        // take the highlight colour so the tappable part stands out, and a reported click calls
        // onClarificationClick.
        ClickableHtmlText(
            modifier = Modifier.padding(horizontal = Spacing.spacing48),
            text = stringLocalise("GF_KMH_APPLICATION_CLARIFICATION_TEXT"),
            textStyle = typography.footnote
                .withOpenSansFont()
                .copy(color = GFComposeColor.textTertiary),
            textAlign = TextAlign.b.a(),
            onClick = { onClarificationClick.invoke() },
            highlightedSpanStyle = SpanStyle(
                color = GFComposeColor.textHighlight,
                fontWeight = FontWeight.b.h()
            )
        )
    }

    // Shown in every case, whether or not clarification is needed; the bottom padding keeps it off
    // the screen edge.
    ComposeButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.spacing16)
            .padding(bottom = Spacing.spacing8),
        text = localise("GF_KMH_CONTINUE_BUTTON"),
        onClick = {
            onContinueClick()
        }
    )
}

/**
 * Pre-approved layout: a credit-check image, then the title and subtitle, each drawn only when
 * non-null.
 */
@Composable
fun PreApprovalWithLimitContent(
    modifier: Modifier = Modifier,
    title: String?,
    subtitle: String?,
    actionType: KmhActionType
) {
    // Keyed on Unit, so the pre-approved event is sent once each time this composable enters
    // composition, not on every recomposition. A later change of actionType does not send it
    // again.
    LaunchedEffect(Unit) {
        KmhAnalyticScreenEvents.preApprovedScreen(actionType.text).send()
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Fixed square size, so the texts below start at the same height whatever the image's own
        // size.
        GFImage(
            modifier = Modifier.size(Spacing.spacing168),
            wrapper = R.drawable.gf_ic_credit_check.toImageRes(),
            contentScale = ContentScale.a.b()
        )
        // A null title drops the Text entirely, so the subtitle moves up and keeps only its own
        // top padding.
        title?.let {
            Text(
                text = it,
                modifier = Modifier
                    .padding(top = Spacing.spacing32)
                    .padding(horizontal = Spacing.spacing32),
                softWrap = true,
                style = typography.heading
                    .withSemiBold()
                    .copy(
                        color = GFComposeColor.textPrimary,
                        textAlign = TextAlign.b.a()
                    )
            )
        }
        // The subtitle uses the secondary text colour here, while the scoring layout uses the
        // primary colour.
        subtitle?.let {
            Text(
                text = it,
                modifier = Modifier
                    .padding(top = Spacing.spacing16)
                    .padding(horizontal = Spacing.spacing32),
                softWrap = true,
                style = typography.paragraph
                    .copy(
                        color = GFComposeColor.textSecondary,
                        textAlign = TextAlign.b.a()
                    )
            )
        }
    }


}

/**
 * Scoring layout for models without a limit. It has the same structure as the pre-approved one,
 * but uses the scoring image, the scoring analytics event, narrower horizontal text padding and a
 * primary-colour subtitle.
 */
@Composable
fun PreApprovalWithoutLimitContent(
    modifier: Modifier = Modifier,
    title: String?,
    subtitle: String?,
    actionType: KmhActionType
) {
    // Same once-per-entry rule as above. If the model later gains a limit, this composable leaves
    // composition and the pre-approved one sends its own event.
    LaunchedEffect(Unit) {
        KmhAnalyticScreenEvents.scoringScreen(actionType.text).send()
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        GFImage(
            modifier = Modifier.size(Spacing.spacing168),
            wrapper = R.drawable.gf_ic_kmh_scoring.toImageRes(),
            contentScale = ContentScale.a.b()
        )
        title?.let {
            Text(
                text = it,
                modifier = Modifier
                    .padding(horizontal = Spacing.spacing24)
                    .padding(top = Spacing.spacing32),
                softWrap = true,
                style = typography.heading
                    .withSemiBold()
                    .copy(
                        color = GFComposeColor.textPrimary,
                        textAlign = TextAlign.b.a()
                    )
            )
        }
        // Same null rule as the title: without a subtitle, only the image and title remain above
        // the buttons.
        subtitle?.let {
            Text(
                text = it,
                modifier = Modifier
                    .padding(horizontal = Spacing.spacing24)
                    .padding(top = Spacing.spacing16),
                softWrap = true,
                style = typography.paragraph
                    .copy(
                        color = GFComposeColor.textPrimary,
                        textAlign = TextAlign.b.a()
                    )
            )
        }
    }


}
