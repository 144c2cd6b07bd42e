/*
 * Renders the body of the loan three-dot bottom sheet in Compose from a LoanThreeDotData. It is a
 * scrollable column with a drag handle, an optional product title row and one tappable row per
 * option. The code only reads the data's getters and sends taps outward: the title row passes its
 * deeplink list to onDeeplinkClick, and each option row passes its item and title text to
 * onOptionClick.
 */
package com.dorvano.finance.gfcomponents.components.account.threedot

import android.net.Uri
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.compose.theme.getShapes
import com.dorvano.finance.gfcomponents.base.compose.theme.getTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.wrapper.toImageRes

@Composable
internal fun LoanThreeDotSheetContent(
    modifier: Modifier = Modifier,
    data: LoanThreeDotData?,
    onOptionClick: ((data: LoanThreeDotOptionsItem, optionId: String) -> Unit)? = null,
    onDeeplinkClick: ((data: List<Uri>?) -> Unit)? = null
) {
    // Null data gives a null title, which drops the title row and shows the spacer below instead.
    val productTitle = data?.getProductTitleWrapper()
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = Spacing.spacing8)
            .padding(horizontal = Spacing.spacing16)
            .verticalScroll(rememberScrollState())
    ) {
        // Sheet drag handle
        Box(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .width(Spacing.spacing48)
                .height(Spacing.spacing4)
                .clip(getShapes().c)
                .background(GFComposeColor.G)
        )
        // Without a title row, this spacer keeps a 12 gap between the handle and the first option;
        // otherwise the title row's own 20 top padding gives the gap.
        if (productTitle == null) {
            Spacer(modifier = Modifier.height(Spacing.spacing12))
        }
        productTitle?.let { title ->
            val deeplinks = data?.getDeeplinkList()
            // Modifier order matters here. Clip then background paints the rounded tint, and the
            // click handler comes after the clip so its ripple is rounded too. The inner padding
            // comes last, so the whole tinted area stays tappable.
            Row(
                modifier = Modifier
                    .padding(
                        start = Spacing.spacing8,
                        top = Spacing.spacing20,
                        end = Spacing.spacing8,
                        bottom = Spacing.spacing8
                    )
                    .fillMaxWidth()
                    .height(
                        if (deeplinks != null) {
                            // A non-null deeplink list makes the row 64 tall to fit the 32 arrow
                            // box; without one the row is 52.
                            Spacing.spacing64
                        } else {
                            Spacing.spacing52
                        }
                    )
                    .clip(RoundedCornerShape(Spacing.spacing16))
                    .background(GFComposeColor.E.copy(alpha = 0.5f))
                    .then(
                        if (!deeplinks.isNullOrEmpty()) {
                            // Only a non-empty list makes the row clickable; the callback gets the
                            // full list, and a null callback turns the tap into a no-op.
                            Modifier.safeClickable {
                                onDeeplinkClick?.invoke(deeplinks)
                            }
                        } else {
                            Modifier
                        }
                    )
                    .padding(
                        start = Spacing.spacing16,
                        top = Spacing.spacing16,
                        end = Spacing.spacing8,
                        bottom = Spacing.spacing16
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the title the leftover width, which pushes the arrow to the end
                // of the row.
                Text(
                    text = title.asString(),
                    modifier = Modifier.weight(1f),
                    style = getTypography().c.asBold().copy(
                        color = GFComposeColor.L
                    )
                )
                if (deeplinks != null) {
                    Box(
                        modifier = Modifier.size(Spacing.spacing32),
                        contentAlignment = Alignment.Center
                    ) {
                        GFImage(
                            wrapper = R.drawable.gf_ic_right_arrow.toImageRes,
                        )
                    }
                }
            }
        }
        // Null data or a null options list renders no option rows; rows keep the list's order.
        data?.getOptionsItems()?.forEach { optionsItem ->
            val optionTitle = optionsItem.getTitleText()?.asString() ?: ""
            // The resolved title text doubles as the optionId argument. An item without a title
            // reports an empty string, and two items with the same title report the same id.
            LoanOptionField(
                modifier = Modifier
                    .safeClickable {
                        onOptionClick?.invoke(
                            optionsItem,
                            optionTitle
                        )
                    },
                item = optionsItem
            )
        }
    }
}


/**
 * Lays out one option as a 32 icon and its title, 8 apart, with 14 vertical padding; click
 * handling comes in through the caller's modifier.
 */
@Composable
private fun LoanOptionField(
    modifier: Modifier = Modifier,
    item: LoanThreeDotOptionsItem,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = Spacing.spacing14),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing8)
    ) {
        GFImage(
            modifier = Modifier.size(Spacing.spacing32),
            wrapper = item.getIcon(),
        )
        // maxLines 1 with softWrap off keeps each option on one line, so a long title is cut
        // instead of wrapping.
        Text(
            text = item.getTitleText()?.asString() ?: "",
            style = getTypography().c.withSemiBold(),
            color = GFComposeColor.I,
            maxLines = 1,
            softWrap = false
        )
    }
}
