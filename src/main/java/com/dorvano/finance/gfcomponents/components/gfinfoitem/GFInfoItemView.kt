/*
 * Draws one row holding an info icon followed by text, both centered vertically and packed to the
 * start. The text, its style and its color and the icon tint all come from GFInfoItemViewData, so
 * callers change the look without touching the layout.
 */
package com.dorvano.finance.gfcomponents.components.gfinfoitem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing

@Composable
fun GFInfoItemView(
    modifier: Modifier = Modifier,
    data: GFInfoItemViewData,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Icon(
            painter = painterResource(id = R.drawable.gf_ic_info),
            contentDescription = null,
            tint = data.iconTint
        )
        Text(
            modifier = Modifier.padding(start = Spacing.spacing12),
            text = data.text.orEmpty(),
            color = data.textColor,
            softWrap = true,
            style = data.textStyle,
        )
    }
}

@Preview
@Composable
fun GFInfoItemViewPreview() {
    // Only text is set here, so the preview shows the default theme style and colors.
    GFInfoItemView(
        data = GFInfoItemViewData(
            text = "Bu bilgileri yasal zorunluluk nedeniyle sizden bir\nkereliğine almak zorundayız. Daha sonraki hesap\naçılışlarında tekrar girmek zorunda\nkalmayacaksınız.",
        )
    )
}
