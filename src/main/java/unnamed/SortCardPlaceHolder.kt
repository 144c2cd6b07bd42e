/*
 * Draws a fixed-height card skeleton whose width follows the screen width, with a faint tinted
 * background and an inset bordered frame holding a cropped placeholder image at the top. The outer
 * box sets the size and fill, and the inner box adds the inset and border.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.neyesem.ui.R

@Composable
fun ShortCardPlaceHolder(modifier: Modifier = Modifier) {
    // On a 360dp-wide screen the width becomes 162dp, while on a 400dp screen 180dp is capped to
    // 170dp; keying remember on the width recomputes it when the configuration changes.
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    // 45% of the screen width, capped at 170dp
    val scaled = remember(screenWidth) { (screenWidth * 0.45f).coerceAtMost(170.dp) }
    Box(
        modifier = modifier
            .width(scaled)
            .height(260.dp)
            .background(AtlasTheme.colors.neutral().copy(alpha = 0.1f), shape = RoundedCornerShape(AtlasTheme.radius.cardCorner()))
            ,
        contentAlignment = Alignment.TopCenter
    ) {
        // Padding comes before border, so the border is drawn inside the inset rather than on the
        // card edge.
        Box(
            modifier = Modifier
                .padding(AtlasTheme.spacing.cardInset())
                .border(BorderStroke(2.dp, AtlasTheme.colors.neutral().copy(alpha = 0.1f)), shape = RoundedCornerShape(AtlasTheme.radius.cardCorner())),
            contentAlignment = Alignment.TopStart
        ) {

            // Crop fills the full width at 113dp and trims any overflow, and the null description
            // marks the image as decorative.
            Image(
                painter = painterResource(R.drawable.product_card_placeholder),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().height(113.dp),
                contentScale = ContentScale.Crop
            )
        }



    }
}
