/*
 * Draws a full-width card split into a row: a label on a primary-colored background fills the left
 * 60 percent, and a bordered panel fills the right 40 percent. That right panel stacks whichever
 * optional pieces are supplied: a formatted amount, a plain price string and a secondary line. A
 * single click handler sits on the card itself. The preview renders two cards, one fed structured
 * amount data and one fed a ready-made price string.
 */
package com.dorvano.finance.gfcomponents.components.buttons.gfspittedbutton

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.TextSpacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountItemViewData
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewColored
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData
import com.dorvano.finance.gfcomponents.extensions.onSafeClick

@Composable
fun GFSplitButton(
    modifier: Modifier = Modifier,
    buttonText: String,
    data: GFAmountViewData? = null,
    priceText: String? = null,
    secondaryText: String,
    elevation: Dp = Spacing.spacing1,
    onClickCallback: () -> Unit
) {
    // An empty buttonText renders nothing at all, not even an empty card, whatever the other
    // arguments are.
    if(buttonText.isNotEmpty()) {
        // The click handler is attached to the card's modifier, so a tap on either half calls
        // onClickCallback. The height is fixed, so everything stacked in the right panel has to
        // fit within it.
        Card(
            modifier = modifier
                .fillMaxWidth()
                .onSafeClick(onClickCallback)
                .height(Spacing.spacing48Alias),
            elevation = elevation
        ) {
            Row(
                modifier = Modifier.fillMaxWidth()
            ) {

                // Weights 6f and 4f divide the row's width in a 60:40 ratio; for example, a 300 dp
                // wide card gives this label box 180 dp and the right panel 120 dp.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(6f)
                        .background(GFComposeColor.primaryColor)

                ) {
                    Text(
                        modifier = Modifier.align(Alignment.Center),
                        text = buttonText,
                        color = GFComposeColor.onPrimaryColor,
                        style = typography.titleStyle.copy(fontWeight = FontWeight.Bold)
                    )
                }

                // The right panel's background is onPrimaryColor, the same color the left label's
                // text uses, so the two halves invert each other's colors.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(4f)
                        .background(GFComposeColor.onPrimaryColor)

                ) {

                    // The border rounds only its end corners, so its right edge follows the outer
                    // right side of the card while the edge next to the label stays square.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .border(
                                Spacing.spacing1,
                                GFComposeColor.borderColor,
                                shape = RoundedCornerShape(
                                    topEnd = Spacing.spacing8,
                                    bottomEnd = Spacing.spacing8
                                )
                            ),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // data and priceText are handled independently: if both are passed, both
                        // render with the amount above the price, and if neither is passed, only
                        // the secondary line can appear.
                        data?.let {
                            GFAmountViewColored(
                                modifier = Modifier,
                                data = it,
                                color = GFComposeColor.primaryColor,
                                fontWeight = FontWeight.Normal,
                            )
                        }
                        // The plain price string is drawn larger and bold, unlike the amount view,
                        // which uses normal weight.
                        priceText?.let {
                            Text(
                                modifier = Modifier,
                                text = it,
                                color = GFComposeColor.primaryColor,
                                style = typography.titleStyle.copy(
                                    fontSize = TextSpacing.textSpacing38,
                                    fontWeight = FontWeight.Bold
                                )
                            )
                        }

                        // secondaryText cannot be null, but an empty string hides this line.
                        if (secondaryText.isNotEmpty()) {
                            Text(
                                modifier = Modifier,
                                text = secondaryText,
                                color = GFComposeColor.secondaryTextColor,
                                style = typography.bodyStyle
                            )
                        }
                    }
                }
            }
        }
    }
}



@Preview
@Composable
fun GFSplitButtonPreview() {
    // The preview builds the amount from separate pieces, "400" for the amount, "00" for the
    // decimal and the currency symbol, each passed with 16 as the second argument.
    val data = GFAmountItemViewData("400", 16)
    val currency = GFAmountItemViewData("₺", 16)
    val decimal = GFAmountItemViewData("00", 16)
    val gfAmountViewData = GFAmountViewData(amount = data, decimal = decimal, currency = currency)
    Column {
        GFSplitButton(
            buttonText = "Taksitle",
            data = gfAmountViewData,
            secondaryText = "3x ₺200,00",
            onClickCallback = {}
        )
        Spacer(modifier = Modifier.height(Spacing.spacing16))
        // The second card takes the priceText path instead of data, so both right-panel variants
        // can be compared in one preview.
        GFSplitButton(
            buttonText = "Taksitle",
            priceText = "₺600,00",
            secondaryText = "3x ₺200,00",
            onClickCallback = {}
        )
    }
}
