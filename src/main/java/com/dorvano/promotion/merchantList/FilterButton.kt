/*
 * Draws a clickable filter control: a localized label followed by the filter icon, centred in one
 * row, with the whole row passing taps to the caller's onClick.
 */
package com.dorvano.promotion.merchantList

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.dorvano.atlas.AtlasTheme
import com.dorvano.promotion.R

@Composable
fun FilterButton(onClick: () -> Unit) {
    Row(
        modifier = Modifier.clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(id = R.string.filter_sort_view_filter_button),
            color = AtlasTheme.colors.buttonContent,
            style = AtlasTheme.typography.buttonLabel.copy(
                fontWeight = FontWeight(600)
            ),
        )
        Spacer(modifier = Modifier.width(AtlasTheme.spacing.itemGap))
        Icon(
            painter = painterResource(id = R.drawable.filter_icon),
            contentDescription = "Filter Icon",
            tint = AtlasTheme.colors.buttonContent
        )
    }
}
