/*
 * Draws a country-code field as a bordered, rounded row holding a clipped flag image, the code in
 * semibold body text and, when showArrow is true, a down-arrow icon. The flag drawable is fixed
 * and does not depend on text. The text shown is read from remembered state, not from the
 * parameter.
 */
package com.dorvano.finance.gfcomponents.components.gfcountrycode

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.getTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcore.wrapper.toImageRes

@Composable
fun GFCountryCodeView(
    modifier: Modifier = Modifier,
    text: String,
    showArrow: Boolean = false
) {

    // remember has no key, so this keeps the text from the first composition, and a later call
    // with a different text keeps showing the first value.
    val state = remember { mutableStateOf(text) }

    // Padding placed before the border adds 8 of space outside it at the top, while the padding
    // after the border insets the content by 12 at the start and 4 at the end.
    Row(
        modifier = modifier
            // Merge the flag, code and arrow into a single accessibility node
            .semantics(mergeDescendants = true) {}
            .padding(top = Spacing.spacing8)
            .defaultMinSize(minHeight = Spacing.spacing56)
            .border(
                Spacing.spacing1,
                GFComposeColor.borderColor,
                RoundedCornerShape(Spacing.spacing8)
            )
            .padding(start = Spacing.spacing12, end = Spacing.spacing4),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Clipping this box rounds the flag's corners by 2.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(Spacing.spacing2)),
            contentAlignment = Alignment.TopStart
        ) {
            GFImage(
                wrapper = R.drawable.flag_turkey.toImageRes(),
                modifier = Modifier
                    .width(Spacing.spacing16)
                    .height(Spacing.spacing22)
            )
        }

        // component1() destructures the MutableState and returns its current value.
        Text(
            text = state.component1(),
            style = getTypography().body1.withSemiBold().copy(color = GFComposeColor.textColor),
            modifier = Modifier.padding(start = Spacing.spacing8)
        )

        if(showArrow) {
            Box(
                modifier = Modifier
                    .padding(horizontal = Spacing.spacing8)
                    .height(Spacing.spacing10),
                contentAlignment = Alignment.TopStart
            ) {
                // With a null content description the icon adds nothing to the merged
                // accessibility node.
                Icon(
                    painter = painterResource(R.drawable.gf_ic_arrow_down),
                    contentDescription = null,
                    tint = GFComposeColor.iconTint
                )
            }
        } else {
            // The spacer has a height but no width, so the row ends right after the text.
            Spacer(modifier = Modifier.height(Spacing.spacing8))
        }
    }
}

@Preview(showBackground = true)
@Composable
fun GFCountryCodeViewPreview() {
    // showArrow stays false here, so the preview shows the spacer branch.
    GFCountryCodeView(text = "+90")
}
