/*
 * Renders a rounded payment-method row from a PaymentMethodUIData, with an icon on the left, the
 * card name and number stacked in the middle, and an extra logo on the right for payment type 26.
 * The icon is loaded from the card's image URL when one is present. Otherwise
 * resolvePaymentMethodIcon maps the type, number and name to a local drawable through
 * CommonHelperImpl. A preview composable shows the type-26 case with no URL and no number.
 */
package com.dorvano.core.feature.trackorderdetail.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import com.dorvano.R
import com.dorvano.atlas.AtlasTheme
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.core.feature.trackorderdetail.mapper.CardUIData
import com.dorvano.core.feature.trackorderdetail.mapper.PaymentMethodUIData

@Composable
fun PaymentMethod(
    modifier: Modifier = Modifier,
    paymentMethodData: PaymentMethodUIData
) {
    // This is null whenever cardAlias is null, which sends the row to the local-drawable branch
    // below.
    val iconUrl = paymentMethodData.cardAlias?.imageUrlValue
    Column(
        modifier = modifier
            .padding(
                start = AtlasTheme.spacing.contentPadding,
                top = AtlasTheme.spacing.smallPadding,
                end = AtlasTheme.spacing.contentPadding,
                bottom = AtlasTheme.spacing.smallPadding
            )
            .background(color = Color.l, shape = RoundedCornerShape(8.dp))
    ) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // Both null and "" fail this check, so an empty URL string never reaches AsyncImage
            // and falls back to a bundled drawable instead.
            if (iconUrl.isNullOrEmpty().not()) {
                AsyncImage(iconUrl, contentDescription = null, modifier = Modifier.size(40.dp, 28.dp))
            } else {
                // Falls back to card type 4 when the payment type is missing
                val type = paymentMethodData.typeAlias ?: 4
                // A null number and a null name both become "", so the helper always receives
                // non-null strings.
                val icon = resolvePaymentMethodIcon(
                        type,
                        paymentMethodData.cardAlias?.icaNumberValue ?: "",
                        paymentMethodData.cardAlias?.nameValue.orEmpty()
                )
                Image(painter = painterResource(id = icon), contentDescription = null, modifier = Modifier
                    .size(40.dp, 28.dp))
            }
            // weight(1f) lets this text column take all the width left in the Row, which pushes
            // the optional trailing logo to the end edge.
            Column(
                modifier = Modifier
                    .padding(start = AtlasTheme.spacing.contentPadding)
                    .weight(1f)
            ) {
                paymentMethodData.cardAlias?.nameValue?.let {
                    Text(text = it, color = Color.a, style = AtlasTheme.typography.body)
                }
                // A blank number such as "  " is skipped so no empty second line appears. The name
                // above is skipped only when null, so an empty name still emits a Text.
                paymentMethodData.cardAlias?.icaNumberValue?.takeIf { it.isNotBlank() }?.let {
                    Text(text = it, color = AtlasTheme.colors.textSecondary, style = AtlasTheme.typography.body)
                }
            }
            // Payment type 26 shows the Getir Finance logo
            if (paymentMethodData.typeAlias == 26) {
                Image(
                    painter = painterResource(id = R.drawable.logo_getir_finance),
                    contentDescription = null,
                    modifier = Modifier.size(80.dp)
                )
            }
        }
    }
}
/**
 * With typeAlias 26 and a null image URL, this preview takes the fallback branch and calls the
 * helper with (26, "", the name). It shows only the name line because the number is null, and it
 * also shows the trailing logo.
 */
@Composable
@Preview(showBackground = true)
fun PaymentMethodPreviewBNPL() {
    AtlasTheme {
        PaymentMethod(
            modifier = Modifier,
            paymentMethodData = PaymentMethodUIData(
                typeAlias = 26,
                cardAlias = CardUIData(
                    nameValue = "Sipay Tamamla",
                    icaNumberValue = null,
                    imageUrlValue = null
                )
            )
        )
    }
}

/**
 * Returns a drawable resource id, which the caller passes straight to painterResource.
 */
fun resolvePaymentMethodIcon(cardType: Int, cardNo: String, name: String): Int {
    return CommonHelperImpl.getPaymentMethodIcon(
        cardType,
        cardNo,
        name
    )
}
