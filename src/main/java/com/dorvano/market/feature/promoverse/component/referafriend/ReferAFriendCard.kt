/*
 * Renders a tappable promotional card from ReferAFriendData: a two-line title with the amount
 * spliced in, a two-line description, and a remote image on the right. Any null text field falls
 * back to an empty string, so the card still lays out when data is partial. The preview feeds the
 * card fixed sample data with a no-op click handler.
 */
package com.dorvano.market.feature.promoverse.component.referafriend

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.dorvano.atlas.AtlasTheme
import com.dorvano.market.feature.promoverse.model.ReferAFriendData

@Composable
fun ReferAFriendCard(data: ReferAFriendData, onClick: () -> Unit) {
    // Padding comes before clickable, so the outer large margin does not respond to taps; only the
    // rounded surface inside it calls onClick.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(AtlasTheme.spacing.large)
            .clickable { onClick() },
        shape = RoundedCornerShape(AtlasTheme.radius.large),
        color = AtlasTheme.colors.surfacePrimary,
    ) {
        // The row is fixed at 98 dp tall, which matches the image height. Padding is applied only
        // at the start, so the image reaches the card's end edge.
        Row(
            modifier = Modifier
                .height(98.dp)
                .padding(start = AtlasTheme.spacing.xLarge),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val placeholder = "{0}"
            Column(modifier = Modifier.weight(1f)) {
                // The amount is highlighted in place of the "{0}" placeholder of the title
                val title = buildAnnotatedString {
                    // A null title gives empty text, and a null amount inserts nothing where the
                    // token was.
                    val text = data.title ?: ""
                    val amount = data.amount ?: ""
                    if (text.contains(placeholder)) {
                        // For the preview title "Arkadaşını getir, \n{0} kazan", split gives
                        // "Arkadaşını getir, \n" and " kazan", and "200 TL" goes between them in
                        // textBrand. A title that ends with the token yields an empty second part.
                        val parts = text.split(placeholder)
                        append(parts.getOrNull(0) ?: "")
                        withStyle(SpanStyle(color = AtlasTheme.colors.textBrand)) {
                            append(amount)
                        }
                        append(parts.getOrNull(1) ?: "")
                    } else {
                        append(text)
                    }
                }
                // The amount keeps its brand colour because the span style overrides textPrimary
                // for that range only.
                Text(
                    text = title,
                    color = AtlasTheme.colors.textPrimary,
                    maxLines = 2,
                    style = AtlasTheme.typography.titleMedium,
                )
                Spacer(modifier = Modifier.height(AtlasTheme.spacing.xSmall))
                Text(
                    text = data.description ?: "",
                    color = AtlasTheme.colors.textPrimary,
                    maxLines = 2,
                    style = AtlasTheme.typography.bodySmall,
                )
            }
            Spacer(modifier = Modifier.width(AtlasTheme.spacing.small))
            // rememberAsyncImagePainter loads the URL in the background. A null contentDescription
            // marks the picture as decorative for accessibility services.
            Image(
                painter = rememberAsyncImagePainter(data.imageUrl),
                contentDescription = null,
                modifier = Modifier.size(159.dp, 98.dp),
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun ReferAFriendCardPreview() {
    ReferAFriendCard(
        data = ReferAFriendData(
            "Arkadaşını getir, \n{0} kazan",
            "Davet kodunu paylaş, ikiniz de kupon kazanın!",
            "200 TL",
            "https://cdn.market.example/misc/RAF-v3_1751528129921.png",
        ),
        onClick = {},
    )
}
