/*
 * Draws one fixed-height dashboard hub row from a nullable DashboardHubItemViewData: an optional
 * leading icon, a title and description column with an optional badge beside it, and a trailing
 * element that is either an arrow image or an underlined action label. A tap anywhere on the row
 * passes the same data object back through onClick. The two previews build sample data to show the
 * arrow branch and the label branch.
 */
package com.dorvano.finance.gfcomponents.components.hub.viewdata

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview

import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.TextSpacing
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withCaveatFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.components.hub.DashboardHubItemViewData
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.toImageRes

/**
 * With data null the row still renders at full height with only an empty trailing label. The click
 * lambda is always attached, so a null onClick gives a row that reacts to taps but does nothing,
 * and a non-null onClick may receive null data.
 */
@Composable
fun DashboardHubItemView(
    modifier: Modifier = Modifier,
    data: DashboardHubItemViewData? = null,
    showArrow: Boolean = true,
    onClick: ((DashboardHubItemViewData?) -> Unit)? = null
) {
    // The height is fixed at spacing64, which the large icon fills exactly: 8 top padding + 48
    // icon + 8 bottom padding = 64. The 32dp icon leaves room to spare.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(Spacing.spacing64)
            .safeClickable(onClick = { onClick?.invoke(data) }),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The icon appears only when icon is set. smallIcon must be exactly true for
        // 32dp; false or null gives 48dp.
        data?.icon?.let { image ->
            GFImage(
                modifier = Modifier
                    .padding(vertical = Spacing.spacing8)
                    .padding(start = Spacing.spacing16)
                    .size(
                        size = if (data?.smallIcon == true) Spacing.spacing32 else Spacing.spacing48
                    ),
                wrapper = image
            )
        }
        // weight(1f) gives this inner row only the width left after the icon and the trailing
        // arrow or label are measured, so those two keep their size and the text area shrinks
        // instead.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // fill = false lets the column be only as wide as its text, so the badge sits right
            // after short text rather than at the far end. When the text is long, the column grows
            // up to the leftover width and the badge keeps its own width.
            Column(
                modifier = Modifier
                    .weight(1f, fill = false)
                    .padding(horizontal = Spacing.spacing16),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // The title is shown whenever it is non-null, even if it resolves to an empty
                // string, unlike the description and badge below, which are hidden when empty.
                data?.title?.let { title ->
                    Text(
                        modifier = Modifier,
                        text = title.asString(),
                        style = typography.body2.withSemiBold().withOpenSansFont().copy(color = GFComposeColor.textPrimary),
                        textAlign = TextAlign.Start
                    )
                }
                // asString() is called here and again for the text, so the description is resolved
                // twice per composition. The ?: "" fallback only satisfies the type, because this
                // guard already excludes null.
                if (!data?.description?.asString().isNullOrEmpty()) {
                    Text(
                        modifier = Modifier,
                        text = data?.description?.asString() ?: "",
                        style = typography.caption.withOpenSansFont().copy(color = GFComposeColor.textSecondary),
                        textAlign = TextAlign.Start
                    )
                }
            }
            // In the badge modifier the order matters: the first padding is an outer gap outside
            // the coloured shape, clip and background then draw the rounded pill, and the last
            // padding is the inner space around the text.
            if (!data?.titleInfo?.asString().isNullOrEmpty()) {
                Text(
                    modifier = Modifier
                        .padding(end = Spacing.spacing8)
                        .clip(RoundedCornerShape(Spacing.spacing8))
                        .background(GFComposeColor.badgeBackground)
                        .padding(horizontal = Spacing.spacing6, vertical = Spacing.spacing2),
                    text = data?.titleInfo?.asString() ?: "",
                    style = typography.caption.asBold().withCaveatFont().copy(
                        color = GFComposeColor.textPrimary,
                        fontSize = TextSpacing.textSpacing14
                    )
                )
            }
        }
        // Items with a product show an arrow, the rest show the action label
        if (data?.hasProduct == true && showArrow) {
            // When hasProduct is true but showArrow is false, control falls to the label branch,
            // so a product item can still show the action text.
            GFImage(
                modifier = Modifier
                    .padding(vertical = Spacing.spacing16)
                    .padding(end = Spacing.spacing16),
                wrapper = R.drawable.gf_ic_right_arrow_new.toImageRes()
            )
        } else {
            // A null rightButtonText still places an empty Text with its padding, so the trailing
            // space is kept.
            Text(
                modifier = Modifier
                    .padding(vertical = Spacing.spacing16)
                    .padding(end = Spacing.spacing16),
                text = data?.rightButtonText?.asString() ?: "",
                style = typography.caption.asBold().withOpenSansFont().copy(color = GFComposeColor.textLink, textDecoration = TextDecoration.Underline)
            )
        }
    }
}

/**
 * The two bare null arguments are passed by position between named ones, so they rely on the
 * constructor's parameter order. This preview takes the arrow branch with the 48dp icon and a
 * badge.
 */
@Composable
@Preview(showBackground = true)
private fun PreviewDashboardHubItemView() {
    DashboardHubItemView(
        modifier = Modifier,
        data = DashboardHubItemViewData(
            icon = R.drawable.flag_turkey.toImageRes(),
            smallIcon = false,
            title = "title".fromCharSequence(),
            description = "description".fromCharSequence(),
            hasProduct = true,
            rightButtonText = "başvur".fromCharSequence(),
            null,
            titleInfo = "yeni".fromCharSequence(),
            null
        ),
        onClick = ::onPreviewItemClick
    )
}

/**
 * An empty handler so the preview can pass a function reference as onClick.
 */
private fun onPreviewItemClick(item: DashboardHubItemViewData?) {

}

/**
 * Uses the 32dp icon, a long description to show how the column shrinks, and hasProduct false to
 * show the underlined label.
 */
@Composable
@Preview(showBackground = true)
private fun PreviewDashboardHubItemView2() {
    DashboardHubItemView(
        modifier = Modifier,
        data = DashboardHubItemViewData(
            icon = R.drawable.flag_turkey.toImageRes(),
            smallIcon = true,
            title = "title".fromCharSequence(),
            description = "descriptiondescriptiondescriptiondescriptiondescription".fromCharSequence(),
            hasProduct = false,
            rightButtonText = "başvur".fromCharSequence(),
            null,
            titleInfo = "yenii".fromCharSequence(),
            null
        ),
        onClick = ::onPreviewItemClick2
    )
}

/**
 * An empty handler for the second preview's onClick reference.
 */
private fun onPreviewItemClick2(item: DashboardHubItemViewData?) {

}
