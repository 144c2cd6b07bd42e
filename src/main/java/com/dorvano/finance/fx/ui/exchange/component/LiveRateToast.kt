/*
 * Shows a fixed notice row: an info icon beside a localised message, centred vertically. It takes
 * only a modifier and reads no rate data, so the caller decides when it appears.
 */
package com.dorvano.finance.fx.ui.exchange.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold

@Composable
fun LiveRateToast(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing4),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Color.Unspecified applies no tint, so the drawable keeps its own colours. The null
        // description leaves the icon out of accessibility, and the text carries the message.
        Icon(
            painter = painterResource(id = R.drawable.gf_ic_info),
            contentDescription = null,
            tint = Color.Unspecified
        )
        // The message comes from stringLocalise with a fixed key rather than a parameter, so every
        // use shows the same text.
        Text(
            modifier = Modifier,
            text = stringLocalise("GF_FX_EXCHANGE_ERROR_RATES"),
            color = GFComposeColor.textPrimary,
            style = typography.subtitle1.withOpenSansFont().withSemiBold()
        )
    }
}

@Preview
@Composable
fun LiveRateToastPreview() {
    LiveRateToast()
}
