/*
 * Renders a full-width discount section header: a single title row whose text comes from a string
 * resource, followed by a thin strip filled with the theme background colour that serves as a
 * divider. It takes no parameters and holds no state, and every size, text style and colour comes
 * from AtlasTheme.
 */
package com.dorvano.market.feature.promoverse.component.discounts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.market.R

@Composable
fun DiscountHeaderBar() {
    // The title row's height is fixed at 46dp before its md padding is applied. That padding is
    // therefore taken from inside the 46dp on every side, so the text gets 46dp minus two md of
    // height.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 1) Başlık Satırı
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(46.dp)
                .padding(AtlasTheme.spacing.md),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // weight(1f) gives the title all the width the row has left. As the row's only child,
            // that is the full width inside the padding.
            Text(
                text = stringResource(R.string.discount_header_title),
                style = AtlasTheme.typography.title,
                color = AtlasTheme.colors.textPrimary,
                modifier = Modifier.weight(1f)
            )
        }

        // 2) Ayraç Çizgisi
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(AtlasTheme.spacing.xs)
                .background(AtlasTheme.colors.background)
        )
    }
}

@Preview(showBackground = true)
@Composable
fun DiscountHeaderBarPreview() {
    DiscountHeaderBar()
}
