/*
 * Shows a promotion's details in a modal bottom sheet, built from a model that may be null. The
 * sheet has a fixed header title, then a scrolling list with a capped height holding the title,
 * description, tags, an expandable HTML section and an info banner, and then a full-width action
 * button. The expanded flag is owned by CampaignDetailBottomSheet and flipped by
 * ExpandableTextButton, and it decides whether the WebView item is in the list at all.
 * rememberWebView builds and loads the WebView before the section is opened. Tag colours come from
 * hex strings that are checked and widened before parsing, with theme colours used when a string
 * is unusable.
 */
package com.dorvano.promotion.bottomsheet

import android.annotation.SuppressLint
import android.graphics.Color as AndroidColor
import android.view.View
import android.webkit.WebView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import coil3.compose.AsyncImage
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.ButtonState
import com.dorvano.atlas.ui.component.PrimaryButton
import com.dorvano.atlas.ui.component.showBottomSheetWithContent
import com.dorvano.promotion.R
import com.dorvano.promotion.extensions.hapticFeedbackOnClick
import com.dorvano.promotion.model.PromoCarouselItemUIModel
import com.dorvano.promotion.model.PromoTagUIModel

/**
 * The lint suppression covers the touch listener set on the WebView, which handles touches without
 * calling performClick. Every block in the sheet checks the model for null, so a null model still
 * shows a sheet with only the button, labelled with the close string.
 */
@SuppressLint("ClickableViewAccessibility")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun CampaignDetailBottomSheet(
    campaignDetailUIModel: PromoCarouselItemUIModel?,
    onDismissRequest: () -> Unit,
    actionButtonClick: () -> Unit,
    initialExpanded: Boolean = false
) {
    // Seeded from initialExpanded. The value is only read on first composition, so changing
    // initialExpanded later has no effect on a sheet that is already showing.
    var isExpanded by remember { mutableStateOf(initialExpanded) }
    // Skipping the partial state makes the sheet open straight to full height instead of stopping
    // halfway.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )
    // The cap is 70% of screen height, so an 800dp screen limits the list to 560dp and the button
    // below it stays reachable.
    val maxContentHeight = LocalConfiguration.current.screenHeightDp.dp * 0.7f
    // Built whenever detail HTML exists, even while collapsed, so its content can load before the
    // user expands the section.
    val webView = campaignDetailUIModel?.detail?.let { rememberWebView(it) }
    // Falls back in order: actionButton text, then button text, then the localized close string.
    // If the model is null, the close string is used.
    val buttonTitle =
        campaignDetailUIModel?.actionButton?.text ?: campaignDetailUIModel?.button?.text
        ?: stringResource(R.string.close)

    showBottomSheetWithContent(
        onSheetDismiss = onDismissRequest,
        sheetState = sheetState,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            // Kept outside the LazyColumn so the header stays fixed while the list below scrolls.
            campaignDetailUIModel?.detailTitle?.let {
                Text(
                    text = it,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = AtlasTheme.spacing.contentPadding(),
                            top = AtlasTheme.spacing.contentPadding(),
                            end = AtlasTheme.spacing.contentPadding()
                        )
                        .semantics { testTag = "CampaignDetailTitleText" },
                    color = AtlasTheme.getColors().sheetTitleText(),
                    textAlign = TextAlign.Center,
                    style = AtlasTheme.getTypography().sheetTitle()
                )
            }
            Spacer(Modifier.height(AtlasTheme.spacing.sectionSpacing()))
            // Items below render content only when their field is non-null; an item whose field is
            // null emits nothing.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(max = maxContentHeight),
                verticalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.itemSpacing())
            ) {
                item {
                    campaignDetailUIModel?.title?.let {
                        Text(
                            text = it,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = AtlasTheme.spacing.contentPadding())
                                .semantics { testTag = "CampaignTitleText" },
                            color = AtlasTheme.getColors().brandPrimary(),
                            textAlign = TextAlign.Start,
                            style = AtlasTheme.getTypography().title()
                        )
                    }
                }
                item {
                    campaignDetailUIModel?.description?.let {
                        Text(
                            text = it,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = AtlasTheme.spacing.contentPadding())
                                .semantics { testTag = "CampaignTitleDescription" },
                            color = AtlasTheme.getColors().descriptionText(),
                            textAlign = TextAlign.Start,
                            style = AtlasTheme.getTypography().body()
                        )
                    }
                }
                // Tags may still be null here; CampaignTags then emits an empty row.
                item {
                    campaignDetailUIModel?.let {
                        CampaignTags(campaignDetailUIModel.tags)
                    }
                }
                // Shown under the same condition that creates webView, so expanding always has a
                // view to show, unless initialExpanded is true while detail is null.
                item {
                    campaignDetailUIModel?.detail?.let {
                        ExpandableTextButton(
                            isExpanded = isExpanded,
                            onToggle = { isExpanded = !isExpanded },
                        )
                    }
                }
                // When collapsed, this item is left out of the list entirely. The WebView instance
                // is still held by rememberWebView above, so re-expanding reuses it with its page
                // already loaded.
                if (isExpanded) {
                    item {
                        webView?.let {
                            AndroidView(
                                factory = {
                                    webView.apply {
                                        // Keep the sheet from stealing scroll gestures meant for the web content
                                        setOnTouchListener { view, event ->
                                            view.parent?.requestDisallowInterceptTouchEvent(true)
                                            // Returning the WebView's own handling result means it
                                            // still scrolls and receives clicks. The disallow
                                            // request only stops parent containers from
                                            // intercepting the gesture.
                                            view.onTouchEvent(event)
                                        }
                                    }

                                },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .heightIn(max = 300.dp)
                            )
                        }
                    }
                }

                // A banner with a fixed 42dp height that centres the icon and text horizontally,
                // shown only when infoText is present.
                item {
                    campaignDetailUIModel?.infoText?.let {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(42.dp)
                                .background(
                                    color = AtlasTheme.getColors().infoBackground()
                                ),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(
                                painter = painterResource(R.drawable.promo_info_text_icon),
                                contentDescription = "PromoInfoIcon",
                            )
                            Spacer(Modifier.width(AtlasTheme.spacing.extraSmallPadding()))
                            Text(
                                text = it,
                                style = AtlasTheme.getTypography().infoLabel(),
                                color = AtlasTheme.getColors().brandPrimary(),
                                modifier = Modifier
                                    .semantics { testTag = "PromoInfoText" }
                            )
                        }
                    }
                }
            }
        }
        // Placed after the bounded list, so it is never scrolled out of view. It is always enabled
        // and calls actionButtonClick, not onDismissRequest.
        PrimaryButton(
            text = buttonTitle,
            onClick = actionButtonClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = AtlasTheme.spacing.contentPadding(),
                    vertical = AtlasTheme.spacing.contentPadding()
                ),
            state = ButtonState.Enabled
        )
    }
}

/**
 * Lays the tags out in a horizontally scrolling row with one item per tag. A null or empty list
 * leaves the row empty.
 */
@Composable
private fun CampaignTags(tags: List<PromoTagUIModel>? = null) {
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AtlasTheme.spacing.contentPadding()),
        horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.itemSpacing())
    ) {
        tags?.forEach { tag ->
            item { PromoTag(tag) }
        }
    }
}

/**
 * Resolves both colours the same way: trim the string, keep it only if it is 3- or 6-digit hex,
 * widen it, then parse. For example, " #0f8 " becomes "#0f8", passes the check, widens to
 * "#00ff88" and parses. A value like "red" or "#0f8a" fails the check and falls back to a theme
 * colour. A null tag gets both fallbacks, a null image model and no text.
 */
@Composable
private fun PromoTag(tag: PromoTagUIModel?) {
    val backgroundColor = tag?.backgroundColor
        ?.trim()
        ?.takeIf { it.isHexColor() }
        ?.let { Color(AndroidColor.parseColor(it.expandShortHexColor())) }
        ?: AtlasTheme.getColors().brandPrimary()

    val textColor = tag?.textColor
        ?.trim()
        ?.takeIf { it.isHexColor() }
        ?.let { Color(AndroidColor.parseColor(it.expandShortHexColor())) }
        ?: AtlasTheme.getColors().tagText()

    Row(
        modifier = Modifier
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(AtlasTheme.spacing.smallPadding())
            )
            .padding(
                horizontal = AtlasTheme.spacing.smallPadding(),
                vertical = AtlasTheme.spacing.extraSmallPadding()
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The image is loaded from iconURL, and the tag text doubles as its accessibility
        // description.
        AsyncImage(
            model = tag?.iconURL,
            contentDescription = tag?.text,
            modifier = Modifier.size(AtlasTheme.spacing.iconSize())
        )
        // The spacer is added even when there is no text, so an icon-only tag keeps the trailing
        // gap.
        Spacer(Modifier.width(AtlasTheme.spacing.extraSmallPadding()))
        tag?.text?.let {
            Text(
                text = it,
                color = textColor,
                style = AtlasTheme.getTypography().tagLabel()
            )
        }
    }
}

/**
 * Renders the toggle row. Its label and arrow direction mirror isExpanded, and the click goes
 * through hapticFeedbackOnClick to onToggle. The button holds no state, so the caller must flip
 * the flag.
 */
@Composable
private fun ExpandableTextButton(
    isExpanded: Boolean,
    onToggle: () -> Unit
) {
    Row(
        modifier = Modifier
            .padding(
                horizontal = AtlasTheme.spacing.contentPadding(),
                vertical = AtlasTheme.spacing.smallPadding()
            )
            .hapticFeedbackOnClick(HapticFeedbackType.TextHandleMove, onToggle),
        horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.smallPadding()),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = if (isExpanded) stringResource(R.string.less_info) else stringResource(R.string.more_info),
            color = AtlasTheme.getColors().actionText(),
            textAlign = TextAlign.Start,
            style = AtlasTheme.getTypography().body()
        )
        Icon(
            painter = if (isExpanded) painterResource(R.drawable.ic_arrow_up) else painterResource(
                R.drawable.ic_arrow_down
            ),
            contentDescription = if (isExpanded) "CollapseButton" else "ExpandButton",
            tint = AtlasTheme.getColors().actionText(),
        )
    }
}

/**
 * Accepts "#" followed by exactly three or exactly six hex digits. Alpha forms with four or eight
 * digits are rejected, so they fall back to theme colours. Because only these two lengths pass, a
 * length of 4 in expandShortHexColor always means "#RGB"; for example, "#abc" becomes "#aabbcc".
 */
private fun String.isHexColor(): Boolean = matches(Regex("^#(?:[0-9a-fA-F]{3}){1,2}$"))

// Color.parseColor only understands #RRGGBB, so #RGB is widened first
private fun String.expandShortHexColor(): String =
    if (length == 4) "#" + drop(1).map { "$it$it" }.joinToString("") else this

/**
 * Creates one WebView per call site and keeps it across recompositions, then loads the given HTML
 * into it. The returned instance is shared with the AndroidView factory, so settings and the touch
 * listener apply to the same object.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
private fun rememberWebView(htmlContent: String): WebView {
    val context = LocalContext.current
    // remember has no key, so a changed context or new HTML does not create a new view; only the
    // loaded content changes.
    val webView = remember {
        WebView(context).apply {
            // Needed if the detail HTML contains scripts; it applies to everything this view
            // loads.
            settings.javaScriptEnabled = true
            // A transparent background lets the sheet's own colour show behind the HTML.
            setBackgroundColor(AndroidColor.TRANSPARENT)
            // Renders the view without hardware acceleration.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
    }

    // Keyed on the HTML string, so it reloads only when the content changes, not on every
    // recomposition.
    LaunchedEffect(htmlContent) {
        // With a null base URL, relative links and resources in the HTML have no origin to resolve
        // against. The content is sent as HTML in UTF-8.
        webView.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null)
    }
    return webView
}
