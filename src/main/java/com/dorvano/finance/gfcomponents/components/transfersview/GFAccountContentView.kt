/*
 * Renders an account summary block in Compose: a semibold title, a row holding the subtitle amount
 * and an optional down arrow, and, when a message is given, an error divider followed by that
 * message. Whether message is null is the single switch for the error state: it recolors both the
 * amount and the arrow to the error color and adds the bottom section. A preview renders the error
 * state with sample texts.
 */
package com.dorvano.finance.gfcomponents.components.transfersview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.fromCharSequence

/**
 * Only the null check on message drives the error state, so any non-null message, whatever its
 * text, recolors the row and shows the error section.
 */
@Composable
fun GFAccountContentView(
    modifier: Modifier = Modifier,
    title: TextWrapper,
    subTitle: TextWrapper,
    message: TextWrapper? = null,
    showArrow: Boolean = true
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title.asString(),
            style = typography.label.withSemiBold().copy(color = GFComposeColor.titleText)
        )
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets the subtitle take the width left after the arrow is measured, so a
            // long amount wraps instead of pushing the icon out of the row.
            Text(
                modifier = Modifier.weight(1f),
                text = subTitle.asString(),
                style = typography.amount.withSemiBold().copy(
                    color = if (message == null) GFComposeColor.amountText else GFComposeColor.error
                )
            )

            // With showArrow false, the weighted subtitle fills the whole row.
            if (showArrow) {
                // A null contentDescription leaves the arrow without a spoken label for
                // accessibility services.
                Icon(
                    painter = painterResource(id = R.drawable.gf_ic_arrow_down),
                    contentDescription = null,
                    tint = if (message == null) GFComposeColor.iconTint else GFComposeColor.error
                )
            }
        }

        // The divider's spacing8 padding sits above and below it, separating the amount row from
        // the message.
        message?.let {
            Divider(
                modifier = Modifier.padding(
                    vertical = Spacing.spacing8
                ),
                thickness = Spacing.spacing2,
                color = GFComposeColor.error
            )

            Text(
                text = it.asString(),
                style = typography.label.withSemiBold().copy(color = GFComposeColor.error)
            )
        }
    }
}

@Composable
@Preview(showBackground = true)
fun GFAccountContentViewPreview() {
    // showArrow keeps its default of true here, so the preview shows the arrow tinted with the
    // error color.
    GFAccountContentView(
        title = "Demo Hesabım - 54356".fromCharSequence(),
        subTitle = "$22.346,00".fromCharSequence(),
        message = "Hesabınızda yeterli bakiye bulunmuyor.".fromCharSequence()
    )
}
