/*
 * Draws a coupon section header: a fixed-height row holding a title and a button that reports
 * clicks to the caller, followed by a full-width divider line. The title wording depends on the
 * count passed in, while colors, spacing and typography all come from AtlasTheme. A preview
 * function renders it with a sample count.
 */
package com.dorvano.market.feature.promoverse.component.coupon

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.market.R

@Composable
fun CouponHeaderBar(
    count: Int,
    onAddCouponClick: () -> Unit
) {
    // A count of zero or below picks the plain title; for example, count 3 formats the with-count
    // string using 3.
    val title = if (count > 0) {
        stringResource(R.string.coupon_header_title_with_count, count)
    } else {
        stringResource(R.string.coupon_header_title)
    }
    
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(46.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the title all the width the button leaves, which pushes the button
            // to the row's end.
            Text(
                text = title,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = AtlasTheme.spacing.titleStart()),
                color = AtlasTheme.colors.titleText(),
                style = AtlasTheme.typography.title()
            )
            // Clicks go straight to onAddCouponClick, and the interaction source is remembered so
            // it is kept across recompositions.
            Button(
                onClick = onAddCouponClick,
                modifier = Modifier
                    .padding(start = AtlasTheme.spacing.buttonStart())
                    .align(Alignment.CenterVertically),
                colors = ButtonDefaults.buttonColors(
                    contentColor = AtlasTheme.colors.buttonContent()
                ),
                interactionSource = remember { MutableInteractionSource() }
            ) {

            }
        }
        
        // A Spacer with a background acts as the divider, and its thickness comes from theme
        // spacing.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(AtlasTheme.spacing.dividerHeight())
                .background(AtlasTheme.colors.divider())
        )
    }
}

@Preview(showBackground = true)
@Composable
fun CouponHeaderBarPreview() {
    // Passing count 3 shows the with-count title branch.
    CouponHeaderBar(
        count = 3,
        onAddCouponClick = {}
    )
}
