/*
 * Renders the product-and-service-fee screen in Compose: a toolbar with a back action, then either
 * a shimmer placeholder while the view model's state reports loading, or a lazy list built from
 * the fee model. The list holds one section view per section, followed by an optional centered
 * update-info caption. Each section shows a title, a bordered card of key/value rows whose
 * backgrounds alternate by index, and an optional information note. A row can carry an info icon
 * that toggles a tooltip. When loading has finished but the fee model is null, nothing is drawn
 * below the toolbar.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.productandservicefee.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.components.gfinformationview.StringInformationView
import com.dorvano.finance.gfcomponents.components.shimmer.GFShimmerView
import com.dorvano.finance.gfcomponents.components.shimmer.data.ShimmerType
import com.dorvano.finance.gfcomponents.components.shimmer.data.ShimmerType.BASIC_LONG
import com.dorvano.finance.gfcomponents.components.shimmer.data.ShimmerType.BASIC_SMALL
import com.dorvano.finance.gfcomponents.components.shimmer.data.ShimmerType.SECTION_MEDIUM_ONLY_LEFT
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.components.tooltip.ToolTip
import com.dorvano.finance.gfcomponents.components.tooltip.TooltipState
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.onSafeClick
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.toImageRes
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfdashboard.domain.model.dashboard.productandservicefee.FeeInfoSubItem
import com.dorvano.finance.gfdashboard.domain.model.dashboard.productandservicefee.ProductAndServiceFeeModel
import com.dorvano.finance.gfdashboard.domain.model.dashboard.productandservicefee.ProductAndServiceFeeSectionModel
import com.dorvano.finance.gfdashboard.ui.dashboard.productandservicefee.ProductAndServiceFeeViewModel

@Composable
internal fun FeesLoading() {
    // A three-type shimmer pattern repeated three times, so the placeholder shows nine shimmer
    // rows in that order.
    val loadingList: List<ShimmerType> = listOf(
        SECTION_MEDIUM_ONLY_LEFT,
        BASIC_LONG,
        BASIC_SMALL,
        SECTION_MEDIUM_ONLY_LEFT,
        BASIC_LONG,
        BASIC_SMALL,
        SECTION_MEDIUM_ONLY_LEFT,
        BASIC_LONG,
        BASIC_SMALL,
    )
    GFShimmerView(
        list = loadingList
    )
}

@Composable
@Preview
internal fun ProductAndServiceFeePreview() {
    // The preview shows only the loading placeholder, which needs no view model or state.
    FeesLoading()
}

@Composable
internal fun ProductAndServiceFeeScreen(
    viewModel: ProductAndServiceFeeViewModel,
    onBackClick: (() -> Unit)? = null
) {
    // The state is read on each composition of this screen, and the branch below decides what
    // fills the space under the toolbar.
    val state = viewModel.uiState
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(GFComposeColor.primaryBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GFDefaultToolbar(
            title = localise("GF_PRODUCT_SERVICE_FEES_HEADER"),
            showBackButton = true,
            onBackClick = onBackClick
        )
        // Loading takes precedence: while isLoading is true the shimmer is shown even if a
        // feeModel is already present.
        when {
            state.isLoading -> { FeesLoading() }
            else -> {
                // A null feeModel after loading renders no list, leaving only the toolbar and
                // background.
                state.feeModel?.let { feeModel ->
                    LazyColumn(
                        modifier = Modifier.padding(
                            horizontal = Spacing.spacing16
                        ),
                        content = { addSections(
                                feeModel
                            ) }
                    )
                }
            }
        }
    }
}

/**
 * Adds the sections first and the update caption last, so the caption always ends the list. A null
 * sectionsList skips the sections, a null updateInfo skips the caption, and with both null the
 * list has no items.
 */
private fun LazyListScope.addSections(model: ProductAndServiceFeeModel) {
    model.sectionsList?.let { sections ->
        items(sections) { section ->
            ProductAndServiceFeeSectionView(model = section)
        }
    }
    model.updateInfo?.let {
        // The caption is its own lazy item, so it scrolls with the sections and its full-width,
        // centered text spans the padded list width.
        item {
            Text(
                text = it.asString(),
                color = GFComposeColor.tertiaryText,
                style = typography.caption,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = Spacing.spacing16)
            )
        }
    }
}

/**
 * Lays out one section: title, then a bordered card of rows, then an optional note under the card.
 * The caller's modifier applies only to the outer column.
 */
@Composable
internal fun ProductAndServiceFeeSectionView(
    modifier: Modifier = Modifier,
    model: ProductAndServiceFeeSectionModel
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null title becomes an empty string, so the Text is still laid out and its vertical
        // padding still takes space.
        Text(
            text = model.sectionTitle?.asString().orEmpty(),
            color = GFComposeColor.primaryText,
            style = typography.title.withSemiBold(),
            modifier = Modifier
                .padding(vertical = Spacing.spacing16)
        )
        // Modifier order matters here. The first bottom padding sits outside the border and
        // separates the card from what follows. The two later paddings sit inside the border,
        // leaving 8 on top, 16 at the bottom and 16 on each side between the border and the rows.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .padding(bottom = Spacing.spacing16)
                .border(
                    width = Spacing.spacing1,
                    color = GFComposeColor.border,
                    shape = RoundedCornerShape(Spacing.spacing24)
                )
                .padding(
                    top = Spacing.spacing8,
                    bottom = Spacing.spacing16
                )
                .padding(
                    horizontal = Spacing.spacing16
                )
        ) {
            // With a null sectionItemsList the card still draws its border and inner padding, but
            // it holds no rows.
            model.sectionItemsList?.let { items ->
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                ) {
                    // Rows are striped by index, starting with the primary background. For three
                    // items, index 0 is primary, index 1 is secondary and index 2 is primary
                    // again.
                    for (index: Int in items.indices) {
                        FeeInfoSubItemRow(
                            item = items[index],
                            modifier = Modifier.fillMaxWidth(),
                            backgroundColor = if (index % 2 == 1) {
                                GFComposeColor.secondaryBackground
                            } else {
                                GFComposeColor.primaryBackground
                            }
                        )
                    }
                }
            }
        }
        // The note is drawn only when sectionInfoText is non-null, and its bottom padding spaces
        // it from the next section.
        model.sectionInfoText?.let { text ->
            StringInformationView(
                text = text.asString(),
                textStyle = typography.caption.withSemiBold(),
                modifier = Modifier
                    .padding(bottom = Spacing.spacing16)
            )
        }
    }
}

/**
 * Draws one key/value row. Its background is chosen by the caller, so the striping lives in the
 * section view.
 */
@Composable
internal fun FeeInfoSubItemRow(
    modifier: Modifier = Modifier,
    item: FeeInfoSubItem,
    backgroundColor: Color = GFComposeColor.primaryBackground
) {
    // Clip comes before background, so the colour is cut to the rounded shape. Padding comes after
    // background, so the colour also fills the padded area. SpaceBetween pushes the value group to
    // the end of the row.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
        modifier = modifier
            .clip(RoundedCornerShape(Spacing.spacing16))
            .background(backgroundColor)
            .padding(horizontal = Spacing.spacing8, vertical = Spacing.spacing18)
    ) {
        // weight(1f, fill = false) lets the key group shrink to fit while the value group keeps
        // its full width. If the key is short, the group does not stretch to fill the space.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .weight(1f, fill = false)
        ) {
            // The key Text also gets a non-filling weight, so a long key wraps within the space it
            // has instead of pushing the info icon out of the row.
            item.key?.let { keyText ->
                Text(
                    text = keyText.asString(),
                    color = GFComposeColor.secondaryText,
                    style = typography.body,
                    modifier = Modifier
                        .padding(end = Spacing.spacing8)
                        .weight(1f, fill = false)
                )
            }

            item.subInfo?.let {
                // The tooltip state is remembered for as long as this branch stays in the
                // composition, so whether it is visible survives recomposition. The state is
                // created anew if subInfo becomes null and later non-null again.
                val tooltipState = remember { TooltipState(Alignment.BottomCenter) }
                ToolTip(
                    tooltipState = tooltipState,
                    tooltipTitle = null,
                    tooltipText = it.asString(),
                    makeTextBold = false,
                    dismissOnOutsideClick = false,
                    tooltipContent = {
                        GFImage(
                            wrapper = R.drawable.gf_ic_info.toImageRes(),
                            modifier = Modifier
                                // Each tap on the info icon toggles the tooltip.
                                .onSafeClick(onClick = {
                                    if (tooltipState.isVisible) {
                                        // Because dismissOnOutsideClick is false, this toggle is
                                        // the code here that hides the tooltip.
                                        tooltipState.hide()
                                    } else {
                                        tooltipState.show()
                                    }
                                })
                                .size(Spacing.spacing18)
                        )
                    }
                )
            }
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The value is kept to one unwrapped line. A long value takes width from the key
            // group, which wraps instead.
            item.value?.let { valueText ->
                Text(
                    text = valueText.asString(),
                    color = GFComposeColor.primaryText,
                    style = typography.body.withSemiBold(),
                    softWrap = false,
                    maxLines = 1,
                    modifier = Modifier
                        .padding(start = Spacing.spacing8)
                )
            }
        }
    }
}

@Composable
@Preview
internal fun PreviewFeeInfoSubItemRow() {
    // The long unbroken key and the presence of subInfo let the preview show the key wrapping
    // beside the info icon and the value.
    FeeInfoSubItemRow(
        item = FeeInfoSubItem(
            key = "keykeykeykeykeykeykeykeykeykeykey".toTextWrapper(),
            value = "value".toTextWrapper(),
            subInfo = "subInfo".toTextWrapper()
        ),
        modifier = Modifier.fillMaxWidth()
    )
}
