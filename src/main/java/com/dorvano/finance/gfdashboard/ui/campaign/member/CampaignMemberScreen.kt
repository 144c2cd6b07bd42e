/*
 * Renders the campaign member page in Compose: a toolbar over a view-model-driven state that shows
 * a shimmer while loading, nothing on error, and on success either the campaign content or an
 * empty state. CampaignMemberScreen collects the view model's uiState and hands the loaded model
 * to PageContent, which picks the branch. CampaignPageContent stacks optional sections in a
 * scrolling column, with the share button and copy-code row pinned below it, and draws each of its
 * sections only when the model value for it is non-null. User actions are reported through the
 * callbacks passed into CampaignMemberScreen, and the view model's stepperEnabled flag decides
 * whether the stepper animates or appears already filled.
 */
package com.dorvano.finance.gfdashboard.ui.campaign.member

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dorvano.finance.gfbase.ui.GFComponentUIState
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.TextSpacing
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.buttons.GFDefaultButton
import com.dorvano.finance.gfcomponents.components.buttons.GFDefaultButtonType
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.gfhtmltext.GFHtmlText
import com.dorvano.finance.gfcomponents.components.gfimage.GFAsyncImage
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.components.shimmer.GFShimmerView
import com.dorvano.finance.gfcomponents.components.shimmer.data.ShimmerType
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.drawListBlur
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.extensions.fromHtmlToAnnotatedString
import com.dorvano.finance.gfcore.extensions.orTrue
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.toImageWrapper
import com.dorvano.finance.gfdashboard.R
import com.dorvano.finance.gfdashboard.domain.model.campaign.CampaignMemberDetailPageModel
import com.dorvano.finance.gfdashboard.domain.model.campaign.CampaignMemberModel
import com.dorvano.finance.gfdashboard.domain.model.campaign.CampaignMemberScreenModel
import com.dorvano.finance.gfdashboard.domain.model.campaign.EarnSectionModel
import com.dorvano.finance.gfdashboard.domain.model.campaign.EmptyStateActionModel
import com.dorvano.finance.gfdashboard.domain.model.campaign.EmptyStateModel
import com.dorvano.finance.gfdashboard.domain.model.campaign.StepperSectionModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Shows the shimmer placeholder configured for this page while the state is loading; it takes no
 * data.
 */
@Composable
private fun CampaignMemberLoading() {
    GFShimmerView(
        shimmerType = listOf(ShimmerType.CAMPAIGN_GET_MEMBER)
    )
}

/**
 * The toolbar is always shown, and below it GFComponentUIState swaps between loading, success and
 * error content according to the latest uiState value. The error slot is empty, so a failed load
 * leaves only the toolbar on screen. The stepperEnabled flag is read from the view model when the
 * success content composes and is passed down unchanged to the stepper animation.
 */
@Composable
fun CampaignMemberScreen(
    viewModel: CampaignMemberViewModel,
    onShare: (String) -> Unit,
    onCopyCode: (String) -> Unit,
    onEmptyStateButtonClick: (List<Uri>) -> Unit,
    onHowToEarnButtonClick: (List<Uri>, CampaignMemberDetailPageModel?) -> Unit,
    onInfoClick: () -> Unit
) {
    // The system bar paddings come before fillMaxSize and background, so the background colour
    // fills only the area between the status and navigation bars.
    Column(
        modifier = Modifier
            .statusBarsPadding()
            .navigationBarsPadding()
            .fillMaxSize()
            .background(GFComposeColor.screenBackground)
    ) {
        GFDefaultToolbar(
            title = localise("GF_MEMBER_GET_MEMBER_HEADER"),
            showBackButton = true
        )
        // Collecting the state inside the composable makes every new uiState emission recompose
        // this block.
        GFComponentUIState(
            uiState = viewModel.uiState.collectAsState().value,
            loading = { CampaignMemberLoading() },
            success = {
                Column {
                    PageContent(
                        data = it,
                        onShare = onShare,
                        onCopyCode = onCopyCode,
                        stepperEnabled = viewModel.stepperEnabled,
                        onEmptyStateButtonClick = onEmptyStateButtonClick,
                        onHowToEarnButtonClick = onHowToEarnButtonClick,
                        onInfoClick = onInfoClick
                    )
                }
            },
            error = { }
        )
    }
}

/**
 * Chooses what the success state shows. The campaign screen model wins when present, and the empty
 * state is used only when there is no campaign screen model. If both are null the padded column
 * stays empty. It also adapts the how-to-earn callback: CampaignPageContent only supplies
 * deeplinks, and the wrapper adds the detail page value from the top-level model.
 */
@Composable
private fun PageContent(
    data: CampaignMemberModel,
    onShare: (String) -> Unit,
    onCopyCode: (String) -> Unit,
    stepperEnabled: Boolean,
    onEmptyStateButtonClick: (List<Uri>) -> Unit,
    onHowToEarnButtonClick: (List<Uri>, CampaignMemberDetailPageModel?) -> Unit,
    onInfoClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = Spacing.spacing16),
        horizontalAlignment = Alignment.Start,
    ) {
        when {
            data.getCampaignScreenValue() != null -> {
                // The wrapper lambda calls getDetailPageValue when the button is clicked, not when
                // the content is built. The screen value getter is called again with !! after the
                // null check above.
                CampaignPageContent(
                    campaignScreenModel = data.getCampaignScreenValue()!!,
                    onShare = onShare,
                    onCopyCode = onCopyCode,
                    stepperEnabled = stepperEnabled,
                    onHowToEarnButtonClick = { deeplink ->
                        onHowToEarnButtonClick(deeplink, data.getDetailPageValue())
                    },
                    onInfoClick = onInfoClick
                )
            }

            data.getEmptyStateValue() != null -> {
                Empty(
                    modifier = Modifier.fillMaxSize(),
                    data = data.getEmptyStateValue()!!,
                    onEmptyStateButtonClick = onEmptyStateButtonClick
                )
            }
        }
    }
}

/**
 * It is a ColumnScope extension so the inner scrolling column can take weight(1f). That column
 * absorbs all spare height and scrolls, while the share button and copy row placed after it stay
 * fixed at the bottom of the parent column. The modifier parameter applies only to the scrolling
 * column; the pinned items build their own modifiers.
 */
@Composable
fun ColumnScope.CampaignPageContent(
    modifier: Modifier = Modifier,
    campaignScreenModel: CampaignMemberScreenModel,
    onShare: (String) -> Unit,
    onCopyCode: (String) -> Unit,
    stepperEnabled: Boolean,
    onHowToEarnButtonClick: (List<Uri>) -> Unit,
    onInfoClick: () -> Unit
) {
    val scrollState = rememberScrollState()
    // drawListBlur gets the same scroll state that verticalScroll uses, with a spacing48 bottom
    // padding. It sits before verticalScroll in the chain, so it applies to the visible viewport
    // rather than to the scrolled content.
    Column(
        modifier = modifier
            .weight(1f)
            .drawListBlur(
                lazyListState = scrollState,
                bottomPadding = Spacing.spacing48,
            )
            .verticalScroll(scrollState),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Optional header image, fitted into a spacing176 by spacing80 box.
        campaignScreenModel.getImageUrlValue()?.let { imageUrl ->
            GFAsyncImage(
                modifier = Modifier
                    .padding(top = Spacing.spacing16)
                    .size(
                        width = Spacing.spacing176,
                        height = Spacing.spacing80
                    ),
                wrapper = imageUrl,
                scale = ContentScale.Fit,
            )
        }
        campaignScreenModel.getTitleValue()?.let { title ->
            GFHtmlText(
                modifier = Modifier.padding(top = Spacing.spacing24),
                wrapper = title,
                textStyle = typography.title.withSemiBold().copy(GFComposeColor.textPrimary),
            )
        }
        // The banner colour falls back to the section background when the model gives none.
        // Because remember has no key, the colour is computed once for this position and kept even
        // if a later model carries a different value. The banner is drawn only when text is
        // present; a colour alone shows nothing.
        campaignScreenModel.getLastDaySectionValue()?.let { lastDaySection ->
            val backgroundColor: Color = remember {
                lastDaySection.getBackgroundColorValue()
                    ?.let { Color(it) }
                    ?: GFComposeColor.sectionBackground
            }
            // The order is outer padding, then border and background with the same rounded shape,
            // then inner padding. This keeps the text inside the pill with a gap from its outline.
            lastDaySection.getTextValue()?.let { sectionText: TextWrapper ->
                GFHtmlText(
                    modifier = Modifier
                        .padding(top = Spacing.spacing16)
                        .border(
                            Spacing.spacing1,
                            GFComposeColor.borderPrimary,
                            RoundedCornerShape(Spacing.spacing16),
                        )
                        .background(
                            backgroundColor,
                            RoundedCornerShape(Spacing.spacing16),
                        )
                        .padding(
                            horizontal = Spacing.spacing8,
                            vertical = Spacing.spacing4
                        ),
                    wrapper = sectionText,
                    textStyle = typography.caption.copy(color = GFComposeColor.textPrimary),
                    linkify = true,
                )
            }
        }
        // Tertiary button that forwards its deeplink list to the how-to-earn callback; PageContent
        // attaches the detail page.
        campaignScreenModel.getButtonValue()?.let { buttonv ->
            GFDefaultButton(
                modifier = Modifier
                    .padding(top = Spacing.spacing16)
                    .fillMaxWidth(),
                text = buttonv.getTextValue(),
                type = GFDefaultButtonType.TERTIARY,
                onClick = {
                    onHowToEarnButtonClick(buttonv.getDeeplinkValue())
                }
            )
        }
        campaignScreenModel.getEarnSectionValue()?.let { earnSectionValue ->
            EarnSection(modifier = Modifier.padding(top = Spacing.spacing24), model = earnSectionValue)
        }
        // The stepper receives the flag that decides whether its progress animates from zero or
        // starts at its final state.
        campaignScreenModel.getStepperSectionValue()?.let { stepperSectionValue ->
            StepperSection(
                modifier = Modifier.padding(top = Spacing.spacing8),
                model = stepperSectionValue,
                stepperEnabled = stepperEnabled
            )
        }
        // The three text parts are optional and converted to plain strings. The line is centred,
        // and only the link part responds to taps.
        campaignScreenModel.getInfoLinkValue()?.let { infoLinkValue ->
            ClickableInfoText(
                modifier = Modifier
                    .padding(top = Spacing.spacing16)
                    .fillMaxWidth(),
                prefix = infoLinkValue.getLeftTextValue()?.asString(),
                link = infoLinkValue.getLinkTextValue()?.asString(),
                suffix = infoLinkValue.getRightTextValue()?.asString(),
                onClick = {
                    if (infoLinkValue.getClickableValue().orTrue()) {
                        // onInfoClick runs only when getClickableValue().orTrue() yields true;
                        // otherwise a tap on the link does nothing.
                        onInfoClick.invoke()
                    }
                }
            )
        }
    }
    // Share and copy actions stay outside the scrolling area.
    campaignScreenModel.getShareActionValue()?.let { shareActionValue ->
        val shareModel = shareActionValue
        // The share button appears only when both the message and the button text exist. onShare
        // receives the message string, not the text on the button.
        val shareMessage: String? = shareModel.getMessage()
        val buttonText: TextWrapper? = shareModel.getButtonText()
        if (shareMessage != null && buttonText != null) {
            ComposeButton(
                text = buttonText,
                modifier = Modifier
                    .padding(top = Spacing.spacing12)
                    .align(Alignment.CenterHorizontally)
                    .fillMaxWidth(),
                onClick = {
                    onShare(shareMessage)
                }
            )
        }
    }
    // The copy row needs both a key, used as its label, and a value, used as the code; if either
    // is missing nothing is shown. Both getters are read again with !! after the check.
    campaignScreenModel.getCodeValue()?.let { invitationData ->
        if (invitationData.getKeyValue() != null &&
            invitationData.getValueValue() != null
        ) {
            CopyInvitation(
                modifier = Modifier
                    .padding(
                        top = Spacing.spacing4,
                        bottom = Spacing.spacing16
                    )
                    .align(Alignment.CenterHorizontally)
                    .fillMaxWidth(),
                title = invitationData.getKeyValue()!!.asString(),
                code = invitationData.getValueValue()!!,
                onCopy = { copiedCode ->
                    onCopyCode(copiedCode)
                }
            )
        }
    }
}

/**
 * Tappable row that shows an HTML-formatted title and a copy icon, and reports the code through
 * onCopy. A tap sets isCopied, fires a long-press haptic and calls onCopy; the icon then swaps to
 * the copied image until LaunchedEffect turns it back after 3000 ms. Tapping again while the
 * indicator shows sets isCopied to the value it already has. The effect is therefore not restarted
 * and the 3000 ms wait is not extended.
 */
@Composable
fun CopyInvitation(
    modifier: Modifier = Modifier,
    title: String,
    code: String,
    onCopy: ((String) -> Unit)? = null,
) {
    val hapticFeedback: HapticFeedback = LocalHapticFeedback.current
    var isCopied by remember { mutableStateOf(false) }
    // Reset the copied indicator after a short while.
    LaunchedEffect(isCopied) {
        if (isCopied) {
            delay(3000)
            isCopied = false
        }
    }
    // The transition reads isCopied. Entering the copied state fades the new content in over 220
    // ms after a 90 ms delay, while the old content fades out in 90 ms, so the two barely overlap.
    // Returning to the uncopied state swaps instantly with no animation.
    AnimatedContent(
        targetState = isCopied,
        transitionSpec = {
            if (isCopied) {
                fadeIn(
                    animationSpec = tween(
                        durationMillis = 220,
                        delayMillis = 90
                    )
                ) togetherWith fadeOut(animationSpec = tween(durationMillis = 90))
            } else {
                ContentTransform(
                    targetContentEnter = EnterTransition.None,
                    initialContentExit = ExitTransition.None,
                )
            }
        }
    ) { targetState ->
        Row(
            modifier = modifier
                .height(Spacing.spacing48)
                .safeClickable(null) {
                    isCopied = true
                    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                    onCopy?.invoke(code)
                },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            Text(
                modifier = Modifier
                    .padding(end = Spacing.spacing4),
                text = title.fromHtmlToAnnotatedString(),
                style = typography.label.copy(
                    color = GFComposeColor.textAccent
                )
            )
            // The icon is picked by targetState, not isCopied, so each content copy inside
            // AnimatedContent keeps its own icon while it fades.
            GFImage(
                wrapper = if (targetState) R.drawable.gf_ic_copied.toImageWrapper() else R.drawable.gf_ic_not_copied.toImageWrapper(),
                modifier = Modifier.size(Spacing.spacing32)
            )
        }
    }

}

/**
 * Rounded card with an optional spacing24 icon and up to two HTML lines. The background colour
 * falls back to the section background. Because remember has no key, the colour is fixed after the
 * first composition.
 */
@Composable
fun EarnSection(modifier: Modifier = Modifier, model: EarnSectionModel) {
    val view = model
    val backgroundColor: Color = remember {
        view.getBackgroundColorValue()
            ?.let { Color(it) }
            ?: GFComposeColor.sectionBackground
    }

    Row(
        modifier = modifier
            .background(backgroundColor, RoundedCornerShape(Spacing.spacing16))
            .padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing8),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        model.getIconValue()?.let { icon ->
            GFAsyncImage(
                modifier = Modifier
                    .padding(end = Spacing.spacing8)
                    .size(Spacing.spacing24),
                wrapper = icon
            )
        }
        // fillMaxWidth here takes the width left after the icon. heightIn keeps the card from
        // shrinking below spacing36 when only one short line is present.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = Spacing.spacing36),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            view.getTextValue()?.let { titleText ->
                GFHtmlText(
                    wrapper = titleText,
                    textStyle = typography.body.copy(color = GFComposeColor.textPrimary),
                    linkify = true
                )
            }
            view.getSubTextValue()?.let { subtitleText ->
                GFHtmlText(
                    modifier = Modifier.padding(top = Spacing.spacing2),
                    wrapper = subtitleText,
                    textStyle = typography.caption.copy(color = GFComposeColor.textTertiary),
                    linkify = true
                )
            }
        }
    }
}

/**
 * Card with an optional title and, when the model allows, an AnimatedStepper. Missing values get
 * defaults: totalStep and completedStep become 0, a negative completedStep is raised to 0, and the
 * track colour falls back to the section background. The height falls back to spacing24 and the
 * duration to 2000 ms. The stepper is drawn only with at least two steps and both icons present;
 * otherwise only the title remains.
 */
@Composable
fun StepperSection(
    modifier: Modifier = Modifier,
    model: StepperSectionModel,
    stepperEnabled: Boolean
) {
    val view = model
    val backgroundColor: Color = remember {
        view.getBackgroundColor()
            ?.let { Color(it) } ?: GFComposeColor.sectionBackground
    }
    Column(
        modifier = modifier
            .background(backgroundColor, RoundedCornerShape(Spacing.spacing16))
            .padding(
                start = Spacing.spacing16,
                end = Spacing.spacing16,
                top = Spacing.spacing8,
                bottom = Spacing.spacing24
            ),
        horizontalAlignment = Alignment.Start,
    ) {
        // The title row has a fixed spacing20 height, and wrapContentHeight lets the text keep its
        // own height, centred vertically in that row.
        view.getText()?.let { title ->
            GFHtmlText(
                modifier = Modifier
                    .padding(vertical = Spacing.spacing8)
                    .height(Spacing.spacing20)
                    .wrapContentHeight(),
                wrapper = title,
                textStyle = typography.body.copy(color = GFComposeColor.textPrimary),
                linkify = true
            )
        }

        val totalStep: Int = view.totalStep ?: 0
        val completedStep: Int = (view.completedStep ?: 0).coerceAtLeast(0)
        val completedIcon: ImageWrapper? = view.completedIcon
        val progressIcon: ImageWrapper? = view.progressIcon
        val progressColor: Color = view.progressColor
            ?.let { Color(it) }
            ?: GFComposeColor.sectionBackground
        // Null entries in the colour list are dropped. The list is remembered without keys, so it
        // is built only once.
        val completedColors: List<Color> = remember {
            view.completedColorList?.mapNotNull { color -> color?.let { Color(it) } }.orEmpty()
        }

        // At least two steps are needed because the stepper divides its width by totalStep - 1,
        // which would be zero with a single step.
        if (totalStep > 1 && progressIcon != null && completedIcon != null) {
            val stepperHeight: Dp = view.height?.dp ?: Spacing.spacing24
            val duration: Int = view.duration ?: 2000
            AnimatedStepper(
                modifier = Modifier
                    .padding(top = Spacing.spacing8)
                    .fillMaxWidth()
                    .height(stepperHeight),
                totalStep = totalStep,
                completedStep = completedStep,
                completedIcon = completedIcon,
                progressIcon = progressIcon,
                completedColors = completedColors,
                progressColor = progressColor,
                stepperEnabled = stepperEnabled,
                duration = duration,
            )
        }
    }
}

/**
 * Draws totalStep evenly spaced icons over a horizontal track and fills the track between
 * completed icons. Icon centres are delta apart, where delta is the width minus one icon size,
 * divided by totalStep - 1; the track runs from the first icon's centre to the last's. Progress is
 * a float in step units, so 1.4 means the first segment is full and the second is 40 percent
 * filled. With stepperEnabled the progress and icon fades animate from zero; without it they start
 * at their final values and no animation runs.
 */
@Composable
private fun AnimatedStepper(
    modifier: Modifier = Modifier,
    totalStep: Int,
    completedStep: Int,
    completedIcon: ImageWrapper,
    progressIcon: ImageWrapper,
    completedColors: List<Color>,
    progressColor: Color,
    duration: Int,
    stepperEnabled: Boolean = true,
) {
    // Segment brushes are kept here across draw-cache rebuilds. They are only built while the list
    // is empty, so later cache rebuilds reuse the first set.
    val brushes: SnapshotStateList<Brush> = remember { mutableStateListOf() }
    val fillerBrush: Brush = SolidColor(progressColor)
    // The count is clamped into 0..totalStep so icons and segments never go past the last step;
    // for example, completedStep 7 with totalStep 5 gives 5.
    val safeCompletedStep: Int = completedStep.coerceIn(0, totalStep)
    // Keyed on stepperEnabled, so toggling the flag creates a fresh value. When disabled it starts
    // at the final progress, the completed count minus one. For zero completed steps that is -1,
    // and the draw loop then fills nothing because progress is below every segment index.
    val progressAnimatable: Animatable<Float, AnimationVector1D> = remember(stepperEnabled) {
        Animatable(initialValue = if (stepperEnabled) 0f else (safeCompletedStep - 1).toFloat())
    }
    // One fade value per completed icon: 0 shows the progress icon and 1 shows the completed icon.
    // When disabled they are created at 1, so completed icons show at once.
    val iconAnimatables: List<Animatable<Float, *>> = remember(stepperEnabled) {
        buildList {
            repeat(safeCompletedStep) { _ ->
                val initialValue: Float = if (stepperEnabled) 0f else 1f
                add(Animatable(initialValue = initialValue))
            }
        }
    }
    // All animations here use this single duration, capped at 500 ms. It splits duration across
    // the gaps between completed steps. Duration 2000 with 5 completed steps gives 2000 / 4 = 500,
    // and with 9 steps 2000 / 8 = 250. With 3 steps, 1000 is capped to 500, and with 0 or 1 step
    // it is 500. It uses the raw completedStep, not the clamped one.
    val stepAnimationDuration: Int =
        (if (completedStep > 1) duration / (completedStep - 1) else 500).coerceAtMost(500)
    // Reruns when the clamped count, the step total or the flag changes. Each animation runs in
    // its own launched coroutine, so the track and all icon fades move together over the same
    // duration rather than one after another.
    LaunchedEffect(
        safeCompletedStep,
        totalStep,
        stepperEnabled
    ) {
        if (stepperEnabled) {
            // The track target is the index of the last completed icon, never below 0; for
            // example, 3 completed steps give 2, meaning two full segments.
            val targetProgressValue: Float = (safeCompletedStep.toFloat() - 1f).coerceAtLeast(0f)
            launch {
                progressAnimatable.animateTo(
                    targetValue = targetProgressValue,
                    animationSpec = tween(durationMillis = stepAnimationDuration)
                )
            }
            // completedStep can exceed the number of icon animatables when it was clamped, so
            // getOrNull skips the extra indexes. Every existing icon animates to 1.
            repeat(completedStep) { index ->
                launch {
                    iconAnimatables.getOrNull(index)?.animateTo(
                        targetValue = if (index < completedStep) 1f else 0f,
                        animationSpec = tween(durationMillis = stepAnimationDuration)
                    )
                }
            }
        }
    }
    if (totalStep > 1) {
        BoxWithConstraints(
            modifier = modifier
                .drawWithCache {
                    with(this) {
                        // Each icon is a square with the track's height as its side. The track's
                        // rounded ends therefore use half the height as radius and start at the
                        // first icon's centre. For example, width 300 px, height 24 px and 4 steps
                        // give delta (300 - 24) / 3 = 92 px.
                        val iconSize: Float = size.height
                        val cornerRadius: Float = iconSize / 2f
                        val delta: Float = (size.width - iconSize) / (totalStep - 1)
                        // Builds one brush per segment between completed icons, completedStep - 1
                        // of them; with zero or one completed step, repeat runs no times. With
                        // several colours, each segment gets its own gradient that starts at its
                        // left end and runs diagonally across one delta, repeating the full colour
                        // sweep. One colour gives a solid brush, and no colours gives no brushes,
                        // so no completed segment is drawn.
                        if (brushes.isEmpty()) {
                            repeat(times = completedStep - 1) { index ->
                                val brush: Brush? = when {
                                    completedColors.size > 1 -> {
                                        val startX: Float = cornerRadius + index * delta
                                        Brush.linearGradient(
                                            colors = completedColors,
                                            start = Offset(startX, 0f),
                                            end = Offset(startX + delta, size.height),
                                        )
                                    }

                                    completedColors.size == 1 -> {
                                        SolidColor(completedColors.first())
                                    }

                                    else -> null
                                }
                                brush?.let(brushes::add)
                            }
                        }
                        // progressAnimatable.value is read inside the draw lambda, so each
                        // animation frame only redraws, without recomposing or rebuilding the
                        // cache.
                        onDrawBehind {
                            repeat(totalStep + 1) {
                                // The background track uses the progress colour, spans width minus
                                // one icon size from the first icon's centre, and has square
                                // corners.
                                drawRoundRect(
                                    brush = fillerBrush,
                                    topLeft = Offset(
                                        cornerRadius,
                                        0f
                                    ),
                                    size = Size(
                                        size.width - iconSize,
                                        size.height
                                    )
                                )
                            }
                            // Fill completed segments up to the animated progress; the segment
                            // still filling keeps rounded corners.
                            val progress: Float = progressAnimatable.value
                            for (i in 0 until (completedStep - 1)) {
                                val brush: Brush? = brushes.getOrNull(i)
                                val segmentProgress: Float = progress - i
                                // Segment i is drawn when its brush exists, progress has reached i
                                // and i is below the clamped count minus one. Its width is the
                                // share of the segment that progress covers. With progress 1.4 and
                                // delta 92, segment 0 is 92 wide, segment 1 is 0.4 × 92 = 36.8
                                // wide, and segment 2 is skipped.
                                if (brush != null && progress >= i && i < safeCompletedStep - 1) {
                                    val lastStep: Boolean = progress < i + 1f
                                    drawRoundRect(
                                        brush = brush,
                                        topLeft = Offset(cornerRadius + i * delta, 0f),
                                        size = Size(
                                            segmentProgress.coerceIn(
                                                0f,
                                                1f
                                            ) * delta,
                                            size.height
                                        ),
                                        cornerRadius = CornerRadius(
                                            if (lastStep) cornerRadius else 0f,
                                            if (lastStep) cornerRadius else 0f
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
        ) {
            // Same spacing as delta but in dp, so the composed icons line up with the track drawn
            // in pixels.
            val deltaDp: Dp = (maxWidth - maxHeight) / (totalStep - 1)
            // Icons at or beyond the clamped completed count show only the progress icon. Earlier
            // ones stack both icons and crossfade by the animated value, and a missing animatable
            // counts as fully completed.
            repeat(totalStep) { index ->
                if (index >= safeCompletedStep) {
                    GFAsyncImage(
                        modifier = Modifier
                            .offset(x = deltaDp * index)
                            .size(maxHeight),
                        wrapper = progressIcon
                    )
                } else {
                    val anim: Animatable<Float, *>? = iconAnimatables.getOrNull(index)
                    val animValue: Float = anim?.value ?: 1f
                    Box(
                        modifier = Modifier.offset(x = deltaDp * index)
                    ) {
                        GFAsyncImage(
                            modifier = Modifier
                                .alpha(1f - animValue)
                                .size(maxHeight),
                            wrapper = progressIcon
                        )
                        GFAsyncImage(
                            modifier = Modifier
                                .alpha(animValue)
                                .size(maxHeight),
                            wrapper = completedIcon
                        )
                    }
                }
            }
        }
    }
}

/**
 * Centred caption line of up to three parts, where only the middle part is an underlined link that
 * calls onClick. Any null part is left out, so with all three null the text is empty. The
 * annotated string is remembered on the three strings only, so the click listener captured when it
 * was built stays until one of them changes.
 */
@Composable
private fun ClickableInfoText(
    modifier: Modifier = Modifier,
    prefix: String? = null,
    link: String? = null,
    suffix: String? = null,
    onClick: () -> Unit
) {
    Text(
        modifier = modifier,
        textAlign = TextAlign.Center,
        lineHeight = TextSpacing.textSpacing16,
        text = remember(prefix, link, suffix) {
            buildAnnotatedString {
                if (prefix != null) {
                    // Only colour, size, weight and style are copied from the typography into each
                    // span. Other attributes of the caption style are not carried over, which is
                    // why lineHeight is set on the Text itself.
                    val prefixStyle = typography.caption.copy(
                        color = GFComposeColor.textSecondary
                    )
                    withStyle(
                        style = SpanStyle(
                            color = prefixStyle.color,
                            fontSize = prefixStyle.fontSize,
                            fontWeight = prefixStyle.fontWeight,
                            fontStyle = prefixStyle.fontStyle
                        )
                    ) {
                        append(prefix)
                    }
                }

                if (link != null) {
                    // The underline comes from the link's TextLinkStyles, and the inner span
                    // supplies the bold accent colour. The tag is a fixed string, and the listener
                    // ignores which link was tapped.
                    withLink(
                        LinkAnnotation.Clickable(
                            tag = "tag",
                            linkInteractionListener = { onClick.invoke() },
                            styles = TextLinkStyles(
                                style = SpanStyle(
                                    textDecoration = TextDecoration.Underline
                                ),
                            )
                        )
                    ) {
                        val linkStyle = typography.caption.asBold().copy(
                            color = GFComposeColor.textAccent
                        )
                        withStyle(
                            style = SpanStyle(
                                color = linkStyle.color,
                                fontSize = linkStyle.fontSize,
                                fontWeight = linkStyle.fontWeight,
                                fontStyle = linkStyle.fontStyle
                            )
                        ) {
                            append(link)
                        }
                    }
                }

                if (suffix != null) {
                    val suffixStyle = typography.caption.copy(
                        color = GFComposeColor.textSecondary
                    )
                    withStyle(
                        style = SpanStyle(
                            color = suffixStyle.color,
                            fontSize = suffixStyle.fontSize,
                            fontWeight = suffixStyle.fontWeight,
                            fontStyle = suffixStyle.fontStyle
                        )
                    ) {
                        append(suffix)
                    }
                }
            }
        }
    )
}

/**
 * Design-time preview that shows a toast when the link is tapped.
 */
@Preview
@Composable
fun ClickableInfoTextPreview() {
    val context: Context = LocalContext.current
    ClickableInfoText(
        prefix = "Click ",
        link = "link",
        suffix = " to open new screen"
    ) {
        Toast.makeText(context, "Clicked link in text", Toast.LENGTH_SHORT).show()
    }
}

/**
 * Optional image, title, subtitle and action button, each drawn only when its value is present.
 * The button also needs text to appear. Its click does nothing unless both a deeplink list and the
 * callback exist.
 */
@Composable
private fun Empty(
    modifier: Modifier = Modifier,
    data: EmptyStateModel,
    onEmptyStateButtonClick: ((List<Uri>) -> Unit)? = null
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val view = data
        val imageUrl: ImageWrapper? = view.getImageUrlValue()
        imageUrl?.let { wrapper: ImageWrapper ->
            GFAsyncImage(
                modifier = Modifier
                    .padding(top = Spacing.spacing32)
                    .size(Spacing.spacing168),
                wrapper = wrapper,
                scale = ContentScale.Fit,
            )
        }
        val title: TextWrapper? = view.getTitleValue()
        title?.let { wrapper ->
            GFHtmlText(
                modifier = Modifier.padding(top = Spacing.spacing24),
                wrapper = wrapper,
                textStyle = typography.title.withSemiBold().copy(GFComposeColor.textPrimary),
                linkify = true
            )
        }
        val subtitle: TextWrapper? = view.getSubtitleValue()
        subtitle?.let { wrapper ->
            GFHtmlText(
                modifier = Modifier.padding(top = Spacing.spacing16),
                wrapper = wrapper,
                textStyle = typography.body.copy(GFComposeColor.textSecondary),
                linkify = true
            )
        }
        val action: EmptyStateActionModel? = view.getActionValue()
        action?.let { actionModel: EmptyStateActionModel ->
            val buttonText: TextWrapper? = actionModel.getTextValue()
            buttonText?.let { wrapper ->
                val uiStyle: String? = actionModel.getUiStyleValue()
                // uiStyle maps to a button type by exact, case-sensitive match: TEXT gives
                // SECONDARY, UNDERLINETEXT gives TERTIARY, and any other value, including null,
                // gives PRIMARY.
                val buttonType: GFDefaultButtonType = when {
                    uiStyle == "TEXT" -> GFDefaultButtonType.SECONDARY
                    uiStyle == "UNDERLINETEXT" -> {
                        GFDefaultButtonType.TERTIARY
                    }
                    else -> GFDefaultButtonType.PRIMARY
                }
                // Padding before and after fillMaxWidth leaves space above and below the
                // full-width button.
                GFDefaultButton(
                    modifier = Modifier
                        .padding(top = Spacing.spacing16)
                        .fillMaxWidth()
                        .padding(bottom = Spacing.spacing16),
                    text = wrapper,
                    type = buttonType,
                    onClick = {
                        val deeplinks: List<Uri>? = actionModel.getDeeplinkValue()
                        if (deeplinks != null && onEmptyStateButtonClick != null) {
                            onEmptyStateButtonClick.invoke(deeplinks)
                        }
                    }
                )
            }
        }
    }
}
