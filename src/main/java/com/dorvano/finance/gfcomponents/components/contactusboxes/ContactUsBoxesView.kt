/*
 * Renders a titled section holding one horizontal row of equal-width tappable boxes, one per list
 * item, each showing its text beside an image. The outer row fixes the height and side padding;
 * each box gets a weighted share of the width, and spacers go only between neighbours. A tap on a
 * box hands that box's item to the caller's callback and does nothing else here.
 */
package com.dorvano.finance.gfcomponents.components.contactusboxes

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.getTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.boxesview.BoxesItemViewData
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.components.gfsection.GFSection
import com.dorvano.finance.gfcomponents.components.gfsection.GFSectionViewData
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.wrapper.TextWrapper

@Composable
fun ContactUsBoxesView(
    modifier : Modifier = Modifier,
    titleKey : TextWrapper,
    boxesList: List<BoxesItemViewData>,
    onContactUsCallback: (BoxesItemViewData) -> Unit
) {
    // The section title comes from titleKey, so the title still shows when boxesList is empty and
    // the row inside it is blank.
    GFSection(modifier = modifier, viewData = GFSectionViewData(title = titleKey)) {
        // The row height is fixed at spacing56, which matches the image height below, so a long
        // text cannot make a box taller.
        Row(
            modifier = Modifier.wrapContentSize().height(Spacing.spacing56)
                .padding(horizontal = Spacing.spacing16),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top) {
            // Every box has weight 1F, so with three items each box gets one third of the width
            // left after the two spacers.
            boxesList.forEachIndexed { index, item ->
                Row(modifier = Modifier
                    .weight(1F)
                    .clip(RoundedCornerShape(Spacing.spacing8))
                    .background(color = GFComposeColor.lightGrey, RoundedCornerShape(CornerSize(Spacing.spacing8)))
                    .border(width = Spacing.spacing1,
                        color = GFComposeColor.white,
                        shape = RoundedCornerShape(CornerSize(Spacing.spacing8)))
                    .safeClickable {
                        // The lambda captures this iteration's item, so each box reports its own
                        // entry and not the last one in the list.
                        onContactUsCallback(item)
                    }
                    ,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ){
                    // A null text shows as an empty string. Its weight gives the text whatever
                    // width the fixed-size image leaves, which keeps the image at the box's
                    // trailing edge.
                    Text(
                        modifier = Modifier.padding(Spacing.spacing8).weight(1F),
                        text = item.text?.asString() ?: "",
                        style = getTypography().e().withSemiBold().withOpenSansFont().copy(
                            color = GFComposeColor.textPrimary
                        )
                    )
                    // The image size is fixed at spacing38 by spacing56, so it never shrinks when
                    // the text is long.
                    GFImage(
                        modifier = Modifier.size(width = Spacing.spacing38, height = Spacing.spacing56),
                        wrapper = item.image)
                }

                // Gap between boxes, none after the last one
                if (index != boxesList.lastIndex) {
                    // Padding with no size applies spacing4 on both sides, so the gap is twice
                    // spacing4 wide.
                    Spacer(modifier = Modifier.padding(Spacing.spacing4))
                }
            }
        }
    }
}
