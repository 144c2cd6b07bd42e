/*
 * Builds a Jetpack Compose screen from a FastScreenModel: an animation with a title and message, a
 * card with company and IBAN rows that copy their value when tapped, a duration badge, an info
 * text and an action button. FastScreen stacks these in a bottom-arranged column, and a weighted
 * spacer pushes everything below the toolbar toward the bottom edge. The caller receives only two
 * callbacks: the toolbar's right click calls onClosedClicked and the button calls onButtonClicked.
 * Each copy row keeps its own remembered copied flag, so no state is shared between rows or with
 * the caller.
 */
package com.dorvano.finance.gfkyc.base.fast.screen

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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.copyable.CopyCheckbox
import com.dorvano.finance.gfcomponents.components.copyable.CopyCheckboxColors
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.components.lottie.GFLottieDefaults
import com.dorvano.finance.gfcomponents.components.toolbar.GFToolbar
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarState
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.onSafeClick
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.extensions.fromHtmlToAnnotatedString
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfcore.wrapper.normalizeLottieAsset
import com.dorvano.finance.gfcore.wrapper.toImageRes
import com.dorvano.finance.gfkyc.base.fast.FastScreenModel

/**
 * Title strip at the top of the account card, drawn full width on the surface color so it stands
 * apart from the card color behind the rows.
 */
@Composable
private fun AccountInfoHeader() = Box(
    modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .background(color = GFComposeColor.surfaceColor)
) {
    Text(
        text = stringLocalise("GF_LOGIN_FAST_GROUPTITLE"),
        modifier = Modifier.padding(Spacing.spacing16),
        textAlign = TextAlign.Start,
        style = typography.body.withSemiBold().copy(color = GFComposeColor.accentColor)
    )
}

/**
 * Shows a title with its value beneath it on the left and a copy checkbox on the right. Tapping
 * anywhere in the row copies only the value, not the title, to the clipboard, plays a long-press
 * haptic and checks the box.
 */
@Composable
private fun AccountInfoRowItem(title: String, value: String) {
    val clipboardManager: ClipboardManager = LocalClipboardManager.current
    val hapticFeedback = LocalHapticFeedback.current
    // Remembered per row instance and only ever set to true, so once a row is tapped its checkbox
    // stays checked while the row remains in composition.
    var isCopied by remember {  mutableStateOf(false) }
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(vertical = Spacing.spacing10)
            .onSafeClick {
                // The value is wrapped in an AnnotatedString because the Compose ClipboardManager
                // takes annotated text.
                clipboardManager.setText(AnnotatedString(value))
                hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                isCopied = true
            }
    ) {
        // The three references let the checkbox be positioned against both text blocks rather than
        // only against the parent.
        val (titleRef, valueRef, copyRef) = createRefs()
        Text(
            text = title,
            modifier = Modifier.constrainAs(titleRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start, margin = Spacing.spacing16)
            },
            color = GFComposeColor.textColor,
            style = typography.heading
        )
        Text(
            text = value,
            modifier = Modifier.constrainAs(valueRef) {
                // The value sits directly under the title, and both share the same 16 start margin
                // so their left edges line up.
                top.linkTo(titleRef.bottom)
                start.linkTo(parent.start, margin = Spacing.spacing16)
            },
            color = GFComposeColor.textColor,
            style = typography.body.withSemiBold()
        )
        CopyCheckbox(
            checked = isCopied,
            modifier = Modifier.constrainAs(copyRef) {
                // Linking top to the title's top and bottom to the value's bottom centers the
                // checkbox vertically across the two-line text block.
                top.linkTo(titleRef.top)
                bottom.linkTo(valueRef.bottom)
                end.linkTo(parent.end, margin = Spacing.spacing16)
            },
            colors = CopyCheckboxColors(
                checkedColor = GFComposeColor.accentColor,
                uncheckedColor = GFComposeColor.cardColor
            )
        )
    }
}

/**
 * Card with 12-radius rounded corners and a 1-wide border. The clip comes first so the card
 * background and the header's surface color are cut to the rounded shape instead of showing square
 * corners.
 */
@Composable
private fun FastAccountInfoView(
    modifier: Modifier = Modifier,
    model: FastScreenModel
) = Box(
    modifier = modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .clip(RoundedCornerShape(Spacing.spacing12))
        .border(
            width = Spacing.spacing1,
            color = GFComposeColor.borderColor,
            shape = RoundedCornerShape(Spacing.spacing12)
        )
        .background(color = GFComposeColor.cardColor)
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AccountInfoHeader()
        // The company row takes its title from the model, while the IBAN row below uses a fixed
        // localized header; only the values come from the model in both rows.
        AccountInfoRowItem(title = model.companyTitle.asString(), value = model.company.asString())
        // The divider is inset 16 on each side, matching the start and end margins used inside the
        // rows, so it spans the text area rather than the full card.
        Divider(
            modifier = Modifier.padding(horizontal = Spacing.spacing16),
            color = GFComposeColor.surfaceColor,
            thickness = Spacing.spacing1
        )
        AccountInfoRowItem(title = stringLocalise("GF_LOGIN_FAST_IBAN_HEADER"), value = model.iban.asString())
    }
}

/**
 * Public pill-shaped badge showing an icon next to a localized time text; it reads no model data
 * and looks the same on every use.
 */
@Composable
fun FastDurationView() = Box(
    modifier = Modifier
        .wrapContentSize()
        .clip(RoundedCornerShape(Spacing.spacing16))
        .background(
            color = GFComposeColor.timerColor,
        )
) {
    Row(
        modifier = Modifier
            .padding(horizontal = Spacing.spacing8, vertical = Spacing.spacing6)
            .wrapContentSize(),
        horizontalArrangement = Arrangement.Center,
    ) {
        // Only the height is fixed at 12, so the icon's width follows from the image itself.
        GFImage(
            modifier = Modifier.height(Spacing.spacing12),
            wrapper = R.drawable.gf_img_fast.toImageRes()
        )
        // Unlike the other texts on this screen, this string is passed through
        // fromHtmlToAnnotatedString before it is shown.
        Text(
            text = stringLocalise("GF_LOGIN_FAST_TIME").fromHtmlToAnnotatedString(),
            modifier = Modifier.padding(start = Spacing.spacing8),
            style = typography.heading.withSemiBold().copy(color = GFComposeColor.accentColor)
        )
    }
}

/**
 * Centered header: a 168-size Lottie animation, then the model's title and message, with a 32 gap
 * after the animation and a 16 gap between the texts.
 */
@Composable
private fun FastHeaderView(
    model: FastScreenModel
) = Column(
    modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    GFLottieDefaults(
        modifier = Modifier.size(Spacing.spacing168),
        lottie = "gf_lottie_fast.json".normalizeLottieAsset()
    )
    Spacer(modifier = Modifier.height(Spacing.spacing32))
    Text(
        text = model.title.asString(),
        modifier = Modifier.padding(horizontal = Spacing.spacing32),
        color = GFComposeColor.textColor,
        textAlign = TextAlign.Center,
        style = typography.label.withSemiBold()
    )
    Spacer(modifier = Modifier.height(Spacing.spacing16))
    Text(
        text = model.message.asString(),
        modifier = Modifier.padding(horizontal = Spacing.spacing18),
        color = GFComposeColor.secondaryTextColor,
        textAlign = TextAlign.Center,
        style = typography.body
    )
}

/**
 * Full-screen entry point; the given modifier is applied to the outer column before fillMaxSize,
 * and data feeds both the header and the account card.
 */
@Composable
fun FastScreen(
    modifier: Modifier = Modifier,
    data: FastScreenModel,
    onClosedClicked: () -> Unit,
    onButtonClicked: () -> Unit
) = Column(
    modifier = modifier.fillMaxSize(),
    verticalArrangement = Arrangement.Bottom,
    horizontalAlignment = Alignment.CenterHorizontally
) {
    // The toolbar is built with an empty title and positional state arguments; its right click is
    // the only path to onClosedClicked.
    GFToolbar(
        modifier = Modifier.fillMaxWidth(),
        state = ToolbarState(
            title = fromCharSequence(String.emptyString()),
            ToolbarColor.WHITE,
            false,
            true
        ),
        null,
        onRightClick = onClosedClicked
    )
    // With weight 1f this spacer takes all height not used by the other children, so the toolbar
    // stays at the top while the remaining content sits against the bottom; when the content fills
    // the screen the spacer's height drops to zero.
    Spacer(modifier = Modifier.weight(1f))
    FastHeaderView(model = data)
    Spacer(modifier = Modifier.height(Spacing.spacing16))
    FastAccountInfoView(
        modifier = Modifier.padding(horizontal = Spacing.spacing16),
        model = data
    )
    Spacer(modifier = Modifier.height(Spacing.spacing30))
    // No spacer follows the badge, because the info text's own 18 padding gives the gap between
    // them.
    FastDurationView()
    Text(
        text = stringLocalise("GF_LOGIN_FAST_INFO"),
        modifier = Modifier.padding(Spacing.spacing18),
        color = GFComposeColor.secondaryTextColor,
        textAlign = TextAlign.Center,
        style = typography.heading
    )
    Spacer(modifier = Modifier.height(Spacing.spacing16))
    // The button label is passed as a string key wrapped by toTextWrapper, and the click lambda
    // only forwards to onButtonClicked.
    ComposeButton(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = Spacing.spacing16)
            .padding(bottom = Spacing.spacing16),
        text = "GF_DOB_FAST_BUTTON".toTextWrapper(),
        onClick = { onButtonClicked() }
    )
}
