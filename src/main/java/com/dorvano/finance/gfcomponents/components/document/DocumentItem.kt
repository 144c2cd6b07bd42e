/*
 * Builds a document-reading screen in Compose. DocumentScreen stacks a toolbar, an optional info
 * panel and DocumentItem. DocumentItem lays out a page stepper and a content slot in a column,
 * with an action-button bar over its bottom edge. The content reports whether the last page is
 * reached through a callback. DocumentItem keeps that flag in remembered state and passes its
 * inverse to DocumentAgreementsButtons as the hidden flag, which fades the buttons in or out; with
 * requiresRead false the buttons show from the start.
 */
package com.dorvano.finance.gfcomponents.components.document

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.TextSpacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.components.toolbar.GFToolbarViewData
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarIconViewData
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarViewData
import com.dorvano.finance.gfcore.extensions.space
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.toImageRes

/**
 * Content receives a modifier and the last-page callback, and is expected to apply the modifier to
 * its outermost layout; in unboxed mode that modifier carries the card styling and the weight that
 * sizes the document.
 */
@Composable
fun DocumentItem(
    modifier: Modifier = Modifier,
    content: @Composable (Modifier, onLastPageChanged: (isLastPage: Boolean) -> Unit) -> Unit,
    currentPage: Int = 0,
    pageCount: Int = 0,
    primaryButtonText: TextWrapper,
    onPrimaryButtonClick: () -> Unit,
    isBoxed: Boolean = false,
    showStepper: Boolean = true,
    requiresRead: Boolean = true,
    secondaryButtonText: TextWrapper? = null,
    onSecondaryButtonClick: () -> Unit = { },
) {
    // True makes the buttons visible, since the bar below gets hidden = !value; it starts true
    // only when requiresRead is false. remember has no key, so requiresRead is read for the start
    // value only on first composition.
    val buttonsHiddenState = remember {
        mutableStateOf(!requiresRead)
    }

    // Buttons show at once unless reading up to the last page is required.
    val onLastPageChanged: (isLastPage: Boolean) -> Unit = { isLastPage ->
        buttonsHiddenState.value = !requiresRead || isLastPage
    }

    // The Box draws the buttons bar after the column and aligns it to the bottom, so the bar
    // overlays the lower part of the document instead of taking layout space of its own.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(GFComposeColor.surface),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = Spacing.spacing16),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The stepper appears only for more than one page; a pageCount of 0 or 1 hides it even
            // when showStepper is true.
            if (showStepper && pageCount > 1) {
                DocumentStepper(pageCount = pageCount, currentPage = currentPage)
            }

            // Boxed mode leaves the framing to ShapedDocumentBox and gives content a plain
            // fillMaxSize modifier; otherwise the card look is built into the content modifier
            // itself.
            if (isBoxed) {
                ShapedDocumentBox(
                    modifier = Modifier
                        .padding(top = Spacing.spacing16)
                        .weight(1f)
                ) {
                    content(Modifier.fillMaxSize(), onLastPageChanged)
                }
            } else {
                // Order matters here: the first padding leaves a gap outside the card,
                // graphicsLayer clips everything after it to an 8dp rounded shape with a shadow,
                // background fills that clipped card, and the second padding insets the content
                // inside it. weight(1f) is parent data for this Column, so it takes effect only if
                // content applies the modifier to a direct child.
                content(
                    Modifier
                        .padding(top = Spacing.spacing16)
                        .weight(1f)
                        .graphicsLayer {
                            clip = true
                            shape = RoundedCornerShape(Spacing.spacing8)
                            // graphicsLayer runs in a Density scope, so toPx converts the 4dp
                            // spacing into the pixel value that shadowElevation expects.
                            shadowElevation = Spacing.spacing4.toPx()
                        }
                        .background(GFComposeColor.surface)
                        .padding(top = Spacing.spacing16)
                        .clipToBounds(),
                    onLastPageChanged
                )
            }
        }

        // Passing the inverse of the remembered flag means a last-page report of true, or
        // requiresRead being false, sets hidden to false and fades the buttons in.
        DocumentAgreementsButtons(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(
                    start = Spacing.spacing16,
                    end = Spacing.spacing16,
                    bottom = Spacing.spacing20
                ),
            primaryButtonText = primaryButtonText,
            onPrimaryButtonClick = onPrimaryButtonClick,
            hidden = !buttonsHiddenState.value,
            secondaryButtonText = secondaryButtonText,
            onSecondaryButtonClick = onSecondaryButtonClick
        )
    }
}

/**
 * Draws a full-width gradient box holding a primary button and an optional secondary button, which
 * fade in and out together according to hidden.
 */
@Composable
fun DocumentAgreementsButtons(
    modifier: Modifier = Modifier,
    primaryButtonText: TextWrapper,
    onPrimaryButtonClick: () -> Unit,
    hidden: Boolean = false,
    brush: Brush = Brush.verticalGradient(listOf(GFComposeColor.buttonGradientStart, GFComposeColor.buttonGradientEnd)),
    secondaryButtonText: TextWrapper? = null,
    onSecondaryButtonClick: () -> Unit = {},
) {
    // The background is applied before the caller's modifier, so any padding the caller adds, such
    // as DocumentItem's 16, 16 and 20dp, lies inside the gradient. The gradient therefore extends
    // past the buttons toward the edges.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(brush)
            .then(modifier),
        contentAlignment = Alignment.Center
    ) {
        // Only the buttons fade, over 100 ms in each direction; the gradient sits outside
        // AnimatedVisibility and stays drawn while they are hidden.
        AnimatedVisibility(
            visible = !hidden,
            enter = fadeIn(tween(100)),
            exit = fadeOut(tween(100)),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ComposeButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = primaryButtonText,
                    onClick = onPrimaryButtonClick
                )
                // The secondary button, with an 8dp gap above it, appears only when a text is
                // given. It is styled as an outlined button: surface fill, 2dp border and primary
                // text colour.
                if (secondaryButtonText != null) {
                    Spacer(modifier = Modifier.height(Spacing.spacing8))
                    ComposeButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = secondaryButtonText,
                        textStyle = typography.buttonStyle
                            .copy(color = GFComposeColor.textPrimary),
                        colors = ButtonDefaults.buttonColors(backgroundColor = GFComposeColor.surface),
                        border = BorderStroke(Spacing.spacing2, GFComposeColor.border),
                        onClick = onSecondaryButtonClick)
                }
            }
        }
    }
}

/**
 * Assembles a full document screen: a toolbar, an optional info panel and a DocumentItem whose
 * content slot is a ComposePdfReader showing content.
 */
@Composable
fun DocumentScreen(
    modifier: Modifier = Modifier,
    content: PdfContent?,
    currentPage: Int,
    pageCount: Int,
    onPrimaryButtonClicked: () -> Unit,
    backgroundColor: Color = GFComposeColor.screenBackground,
    isBoxed: Boolean = false,
    showStepper: Boolean = true,
    requiresRead: Boolean = true,
    title: TextWrapper? = null,
    showBackButton: Boolean = true,
    showCloseButton: Boolean = false,
    onBackClicked: (() -> Unit)? = null,
    onCloseClicked: (() -> Unit)? = null,
    documentInfo: DocumentInfoModel? = null,
    primaryButtonText: TextWrapper = localise("GF_DOB_COMMON_READ_BUTTON"),
    secondaryButtonText: TextWrapper? = null,
    onSecondaryButtonClicked: () -> Unit = { }
) {

    Column(
        modifier = modifier
            .background(backgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Without a title, the toolbar shows a centred logo and a close icon wired to
        // onCloseClicked. showBackButton, showCloseButton and onBackClicked are used only in the
        // titled branch.
        if (title == null) {
            GFToolbarViewData(
                modifier = Modifier,
                viewData = ToolbarViewData(
                    rightIcon = ToolbarIconViewData(R.drawable.gf_ic_close_primary),
                    toolbarColor = ToolbarColor.WHITE,
                    centerImage = R.drawable.gf_ic_getirfinans_logo.toImageRes()
                ),
                onRightClick = onCloseClicked,
            )
        } else {
            GFDefaultToolbar(
                title = title,
                showBackButton = showBackButton,
                showCloseButton = showCloseButton,
                onBackClick = onBackClicked,
                onCloseClick = onCloseClicked
            )
        }

        // The inner null check is needed because the lambda keeps composing while the panel
        // animates out after documentInfo becomes null; in that case it draws nothing.
        AnimatedVisibility(visible = documentInfo != null) {
            documentInfo?.let {
                DocumentInfoView(infoModel = it)
            }
        }

        // Scroll control follows requiresRead, so last-page reporting drives the buttons only when
        // reading is required.
        DocumentItem(
            modifier = Modifier.fillMaxSize(),
            content = { contentModifier, onLastPage ->
                ComposePdfReader(
                    modifier = contentModifier,
                    content = content,
                    scrollControlEnabled = requiresRead,
                    onLastPage = onLastPage
                )
            },
            currentPage = currentPage,
            pageCount = pageCount,
            primaryButtonText = primaryButtonText,
            onPrimaryButtonClick = onPrimaryButtonClicked,
            isBoxed = isBoxed,
            showStepper = showStepper,
            requiresRead = requiresRead,
            secondaryButtonText = secondaryButtonText,
            onSecondaryButtonClick = onSecondaryButtonClicked
        )
    }
}

/**
 * Renders a semibold title span followed by a smaller page-counter span in a single Text, padded
 * 8dp above and 16dp below.
 */
@Composable
fun DocumentStepper(
    modifier: Modifier = Modifier,
    pageCount: Int,
    currentPage: Int
) {
    val paddedModifier = modifier.padding(
        top = Spacing.spacing8,
        bottom = Spacing.spacing16,
    )

    Text(
        text = buildAnnotatedString {
            withStyle(style = SpanStyle(
                fontSize = TextSpacing.textSpacing18,
                fontStyle = typography.titleStyle.withSemiBold().withOpenSansFont().fontStyle
            )) {
                append(stringLocalise("GF_DOB_AGREEMENT_SCREEN_STEPPER_TITLE"))
            }

            withStyle(style = SpanStyle(
                fontSize = TextSpacing.textSpacing16,
                fontStyle = typography.bodyStyle.withSemiBold().withOpenSansFont().fontStyle
            )) {
                // currentPage is zero-based, so currentPage 0 with pageCount 3 appends
                // String.space followed by (1/3).
                append(String.space + "(${currentPage + 1}/$pageCount)")
            }
        },
        modifier = paddedModifier,
        color = GFComposeColor.textPrimary
    )
}
