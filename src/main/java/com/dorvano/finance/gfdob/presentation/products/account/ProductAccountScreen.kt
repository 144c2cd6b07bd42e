/*
 * Builds a single account-product screen in Compose: a colored header with toolbar, title and
 * message, a feature card of four items, and a footer with a partner logo and a progress button.
 * ProductAccountScreen reads the window size once and passes it to HeaderSection and
 * FeatureSection, which map it to their own paddings and heights. The two callbacks pass straight
 * through: the close callback goes to the toolbar's left icon and the apply callback goes to the
 * footer button. All text comes from localisation keys, with colors and spacing from the shared
 * theme.
 */
package com.dorvano.finance.gfdob.presentation.products.account

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.TextSpacing
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.compose.theme.asSemiBold
import com.dorvano.finance.gfcomponents.base.compose.theme.getTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.buttons.progressindicator.ProgressIndicatorButton
import com.dorvano.finance.gfcomponents.components.gfpartnerlogo.GFPartnerLogoHorizontalView
import com.dorvano.finance.gfcomponents.components.screensize.WindowSize
import com.dorvano.finance.gfcomponents.components.screensize.getWindowSizeByWidth
import com.dorvano.finance.gfcomponents.components.toolbar.GFToolbarViewData
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarIconViewData
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarViewData
import com.dorvano.finance.gfcore.wrapper.toImageRes
import com.dorvano.finance.gfdob.R as GfDobR

/**
 * Renders the screen with no-op callbacks so the layout can be inspected without any navigation
 * wiring.
 */
@Preview
@Composable
fun ProductAccountScreenPreview() {
    ProductAccountScreen(
        onCloseButtonClick = {},
        onApplyButtonClick = {}
    )
}

/**
 * Draws the feature card so that its top edge overlaps a strip in the header color, making the
 * header appear to flow into the card. The caller's modifier applies to the card, not the outer
 * Box, so the horizontal padding the screen passes in narrows only the card while the strip stays
 * full width.
 */
@Composable
fun FeatureSection(
    modifier: Modifier = Modifier,
    windowsSize: WindowSize,
) {
    // Sets how far the header color reaches down behind the card. The strip grows with the window:
    // spacing50 for Compact, spacing70 for Medium, spacing100 for Expanded.
    val backgroundHeight: Dp = when (windowsSize) {
        WindowSize.Compact -> Spacing.spacing50
        WindowSize.Medium -> Spacing.spacing70
        WindowSize.Expanded -> Spacing.spacing100
    }

    // Sets the gap above each feature row. Compact gets spacing16, and Medium and Expanded both
    // get spacing32.
    val rowSpacing: Dp = when (windowsSize) {
        WindowSize.Compact -> Spacing.spacing16
        WindowSize.Medium -> Spacing.spacing32
        WindowSize.Expanded -> Spacing.spacing32
    }

    // Children of a Box stack in order, so the Canvas is drawn first and the card is painted on
    // top of it.
    Box {
        // Strip in the header color behind the upper part of the card
        Canvas(
            modifier = Modifier
                .fillMaxWidth()
                .height(backgroundHeight)
        ) {
            drawRect(GFComposeColor.primary)
        }
        Box(
            modifier = modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(Spacing.spacing16))
                .background(color = GFComposeColor.onPrimary)
                .padding(horizontal = Spacing.spacing8, vertical = Spacing.spacing16)
        ) {

            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
            ) {
                // With the spacer before each row, a Compact window leaves 16dp above the first
                // row and 16dp between the rows, inside the card's own 16dp vertical padding.
                Spacer(Modifier.height(rowSpacing))
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Center
                ) {
                    // This is the only item given a title, so its tile shows the interest rate
                    // text instead of an icon. Each item has weight 1f, so the two items in a row
                    // split its width equally.
                    FeatureItem(
                        modifier = Modifier.weight(1f),
                        title = stringLocalise("GF_DOB_INITIAL_SCREEN_INTEREST_RATE"),
                        text = stringLocalise("GF_DOB_INITIAL_SCREEN_ITEM_1_TEXT")
                    )
                    FeatureItem(
                        modifier = Modifier.weight(1f),
                        text = stringLocalise("GF_DOB_INITIAL_SCREEN_ITEM_2_TEXT"),
                        iconRes = GfDobR.drawable.gf_dob_ic_plane,
                        title = null
                    )
                }
                Spacer(Modifier.height(rowSpacing))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly
                ) {
                    FeatureItem(
                        modifier = Modifier.weight(1f),
                        text = stringLocalise("GF_DOB_INITIAL_SCREEN_ITEM_3_TEXT"),
                        iconRes = GfDobR.drawable.gf_dob_ic_card,
                        title = null
                    )
                    FeatureItem(
                        modifier = Modifier.weight(1f),
                        text = stringLocalise("GF_DOB_INITIAL_SCREEN_ITEM_4_TEXT"),
                        iconRes = GfDobR.drawable.gf_dob_ic_wallet,
                        title = null
                    )
                }
            }
        }
    }
}

/**
 * Shows one feature as a rounded 56dp tile above a caption. The tile shows title text when a title
 * is given and the iconRes image otherwise. Because iconRes has a default, leaving out both title
 * and iconRes still shows the plane icon.
 */
@Composable
fun FeatureItem(
    modifier: Modifier = Modifier,
    text: String = "",
    iconRes: Int = GfDobR.drawable.gf_dob_ic_plane,
    title: String? = null,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .size(Spacing.spacing56)
                .clip(RoundedCornerShape(Spacing.spacing16))
                .background(color = GFComposeColor.secondaryBackground),
            contentAlignment = Alignment.Center
        ) {
            // A null title selects the icon branch. An empty but non-null title still takes this
            // branch and leaves the tile blank.
            if (title != null) {
                Text(
                    text = title,
                    color = GFComposeColor.textAccent,
                    textAlign = TextAlign.Center,
                    style = getTypography()
                        .subtitle
                        .asBold()
                        .withOpenSansFont()
                        .copy(color = GFComposeColor.primary, fontWeight = FontWeight.Bold)
                )
            } else {
                // FillBounds stretches the drawable to the tile's content size, so icons whose
                // aspect ratio differs from the tile will be distorted.
                Image(
                    painter = painterResource(iconRes),
                    contentDescription = null, // Set to null for decorative images
                    contentScale = ContentScale.FillBounds,
                )
            }
        }
        Spacer(Modifier.height(Spacing.spacing8))
        // The fixed 120dp width makes longer captions wrap onto several lines instead of widening
        // the column. Material Text uses the explicit color argument when one is given, so
        // textTertiary is applied here and the color inside the copied style is used only when no
        // argument is passed.
        Text(
            text = text,
            modifier = Modifier.width(Spacing.spacing120),
            color = GFComposeColor.textTertiary,
            textAlign = TextAlign.Center,
            style = getTypography()
                .caption
                .withOpenSansFont()
                .copy(
                    color = GFComposeColor.textSecondary,
                    fontSize = TextSpacing.textSpacing14,
                    fontWeight = FontWeight.Normal
                )
        )
    }
}

/**
 * Stacks the partner logo above a full-width progress button, with onClick forwarded unchanged to
 * the button.
 */
@Composable
fun FooterSection(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        GFPartnerLogoHorizontalView()
        Spacer(Modifier.height(Spacing.spacing24))
        // The 6000 ms duration is passed to the button as is, and its effect is defined inside
        // ProgressIndicatorButton.
        ProgressIndicatorButton(
            modifier = Modifier
                .padding(horizontal = Spacing.spacing16)
                .fillMaxWidth()
                .height(Spacing.spacing48Alias)
                .align(Alignment.CenterHorizontally),
            durationMillis = 6000,
            text = stringLocalise("GF_DOB_INITIAL_SCREEN_NETFLIX_BUTTON"),
            onClick = onClick,
        )
    }
}

/**
 * Paints the header area in the primary color, with a toolbar at the top and a padded block
 * holding the title and message. The toolbar's back icon calls onBackClick.
 */
@Composable
fun HeaderSection(
    modifier: Modifier = Modifier,
    windowsSize: WindowSize,
    onBackClick: () -> Unit = {},
) {
    val startPadding: Dp = Spacing.spacing16
    // Top and bottom padding double from 16dp to 32dp on Medium and Expanded windows, while the
    // side padding stays at 16dp for every size.
    val topPadding: Dp = when (windowsSize) {
        WindowSize.Compact -> Spacing.spacing16
        WindowSize.Medium -> Spacing.spacing32
        WindowSize.Expanded -> Spacing.spacing32
    }
    val endPadding: Dp = Spacing.spacing16
    val bottomPadding: Dp = when (windowsSize) {
        WindowSize.Compact -> Spacing.spacing16
        WindowSize.Medium -> Spacing.spacing32
        WindowSize.Expanded -> Spacing.spacing32
    }
    // The strings are resolved once per composition and checked below, so a key that resolves to
    // empty text shows no Text and adds none of its extra padding.
    val title = stringLocalise("GF_DOB_INITIAL_SCREEN_TITLE")
    val message = stringLocalise("GF_DOB_INITIAL_SCREEN_MESSAGE")

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(GFComposeColor.primary),
        verticalArrangement = Arrangement.Top
    ) {
        // The toolbar is configured with a centered logo image, the purple color variant and a
        // back icon on the left. Only the left click is wired, to onBackClick.
        GFToolbarViewData(
            modifier = Modifier,
            viewData = ToolbarViewData(
                centerImage = R.drawable.gf_icon_getirfinans_white.toImageRes(),
                toolbarColor = ToolbarColor.PURPLE,
                leftIcon = ToolbarIconViewData(R.drawable.gf_ic_toolbar_back)
            ),
            onLeftClick = onBackClick
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = startPadding, top = topPadding, end = endPadding, bottom = bottomPadding),
            verticalArrangement = Arrangement.Top
        ) {

            // When the title is shown, its 16dp top padding adds to the block's top padding. On a
            // Compact window this puts 32dp between the toolbar and the title.
            if (title.isNotEmpty()) {
                Text(
                    text = title,
                    modifier = Modifier
                        .padding(top = Spacing.spacing16)
                        .align(Alignment.CenterHorizontally),
                    textAlign = TextAlign.Center,
                    style = getTypography()
                        .title
                        .asSemiBold()
                        .withOpenSansFont()
                        .copy(color = GFComposeColor.onPrimary, fontWeight = FontWeight.SemiBold)
                )

            }
            if (message.isNotEmpty()) {
                Text(
                    text = message,
                    modifier = Modifier
                        .padding(top = Spacing.spacing8, bottom = Spacing.spacing16)
                        .align(Alignment.CenterHorizontally),
                    textAlign = TextAlign.Center,
                    style = getTypography()
                        .body
                        .withOpenSansFont()
                        .copy(color = GFComposeColor.onPrimary, fontWeight = FontWeight.Normal)
                )
            }

        }

    }
}

/**
 * Lays out the header, the feature card and the footer from top to bottom. The window size is read
 * once here so that both size-dependent sections agree on the same layout class.
 */
@Deprecated(message = "REMOVE")
@Composable
fun ProductAccountScreen(
    modifier: Modifier = Modifier,
    onCloseButtonClick: () -> Unit,
    onApplyButtonClick: () -> Unit,
) {
    val windowsSize = getWindowSizeByWidth()
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
    ) {
        HeaderSection(
            modifier = Modifier.fillMaxWidth(),
            windowsSize = windowsSize,
            onBackClick = onCloseButtonClick
        )
        FeatureSection(
            modifier = Modifier
                .padding(horizontal = Spacing.spacing16)
                .fillMaxWidth(),
            windowsSize = windowsSize
        )
        // The weighted spacer takes whatever height the column has left after the other children,
        // which pushes the footer to the bottom. This only happens when the column's incoming
        // height constraint is bounded.
        Spacer(Modifier.weight(1f))
        // The footer gets 16dp side and bottom padding, and no top padding because the spacer
        // above already separates it from the card.
        FooterSection(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = Spacing.spacing16, end = Spacing.spacing16, bottom = Spacing.spacing16),
            onClick = onApplyButtonClick
        )
    }
}
