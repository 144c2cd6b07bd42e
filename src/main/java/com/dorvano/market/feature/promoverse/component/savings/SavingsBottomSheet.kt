/*
 * Renders a savings summary sheet from a SavingData. A height-capped Box layers a drag handle and
 * a close button over a scrolling Column, which shows a title and description, an optional
 * highlighted primary item, a two-column grid of further items and a disclaimer row. Every text is
 * read through the nullable data.earnings, so a missing value becomes an empty string or skips
 * that part rather than failing. The only outward action is the onClose callback on the close
 * button, and the sheet keeps no state beyond its scroll position and the button's interaction
 * source.
 */
package com.dorvano.market.feature.promoverse.component.savings

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import coil.compose.AsyncImage
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.Typography
import com.dorvano.atlas.ui.icon.Icons
import com.dorvano.atlas.ui.icon.solid.InformationCircle
import com.dorvano.market.R
import com.dorvano.market.feature.promoverse.model.SavingData
import com.dorvano.market.feature.promoverse.model.SavingItem
import com.dorvano.market.feature.promoverse.model.Savings

/**
 * Preview entry for the IDE only. It builds SavingData by position, so reordering that model's
 * constructor parameters could shift these values into the wrong fields where the types match. The
 * default onClose is used, so tapping close does nothing here.
 */
@Preview(showBackground = true)
@Composable
fun PreviewEarningsBottomSheetWithMock() {
    val data = SavingData(
        "Merhaba Deniz",
        "3.450,00 TL",
        3450.0,
        null,
        null,
        "Son 1 Aydaki Kazancın",
        "",
        listOf(1,2,3),
        Savings(
            "Kazançlarım",
            "Bu ay Acme kampanyalarıyla ne kadar tasarruf etti\u011Fini hesapladık.",
            "İptal/iade siparişlerde kazanç tutarı farklılık gösterebilir.",
            SavingItem("acmefood",1, "450,00 TL", ""),
            listOf(
                SavingItem("acme",1,"1.150,00 TL",""),
                SavingItem("acmebig",2,"450,00 TL",""),
                SavingItem("acmemarket",3,"20,00 TL",""),
                SavingItem("acmewater",4,"40,00 TL","")
            )
        )
    )
    SavingsBottomSheet(data)
}
/**
 * The caller passes onClose to dismiss the sheet, and the default no-op leaves the close button
 * inert. Sizes, colors and type come from AtlasTheme tokens, except the hard-coded handle, card,
 * image and font sizes.
 */
@Composable
fun SavingsBottomSheet(data: SavingData, onClose: () -> Unit = {}) {
    // This is read from the current configuration, so the cap below follows rotation or resizing.
    // For example, an 800dp-tall screen limits the sheet to 720dp.
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp
    // run makes AtlasTheme the receiver, so colors, spacing, radius and typography below resolve
    // against it without qualification.
    AtlasTheme.run {
        // The Box stacks its children in the same space and does not push the Column below the
        // handle or close button. zIndex therefore decides order: the close button at 2f is drawn
        // and hit-tested above the scrolling content. Bottom padding is zero, so content runs to
        // the sheet's edge.
        Box(
            Modifier
                .fillMaxWidth()
                .heightIn(max = screenHeight * 0.9f)
                .background(colors.background)
                .padding(start = spacing.sectionSpacing, top = spacing.sheetTop, end = spacing.sectionSpacing, bottom = 0.dp)
        ) {
            // Drag handle
            Box(
                Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = spacing.handleTop)
                    .zIndex(1f)
            ) {
                // This is purely decorative and carries no gesture handling of its own.
                Box(
                    Modifier
                        .size(width = 44.dp, height = 4.dp)
                        .clip(RoundedCornerShape(radius.handle))
                        .background(Color(0xFFE0E0E0))
                )
            }
            // Header: Close
                Box(
                    Modifier
                        .align(Alignment.TopEnd)
                        .size(28.dp)
                        .zIndex(2f)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = onClose
                        )
                ) {
                    // An Unspecified tint keeps the drawable's own colors instead of recoloring it
                    // with the content color.
                    Icon(
                        painterResource(R.drawable.ic_circle_close), "", Modifier
                            .fillMaxSize(),
                        tint = Color.Unspecified
                    )
                }
           // Only this Column scrolls. When its content exceeds the 90% cap set by the outer Box,
           // it scrolls instead of overflowing, while the handle and close button stay fixed. The
           // scroll state is remembered, so the position survives recomposition.
           Column(
                Modifier.fillMaxWidth()
                    .wrapContentHeight()
                    .verticalScroll(rememberScrollState())
                    .padding(top = spacing.sectionSpacing, bottom = spacing.contentBottom)

            ) {

            // Title & description
            Text(
                data.earnings?.title ?: "",
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = spacing.titleSpacing),
               color = colors.textPrimary,
               style = typography.title,
              textAlign =  TextAlign.Center
            )
            // Uses the same token as the title's top padding, so the title sits evenly between the
            // gaps above and below.
            Spacer(Modifier.height(spacing.titleSpacing))
            // A null earnings or description still renders an empty Text, so the spacers around it
            // keep the layout in place.
            Text(
                data.earnings?.description ?: "",
                modifier = Modifier.align(Alignment.CenterHorizontally),
               color = colors.textSecondary,
               style = typography.body,
              textAlign =  TextAlign.Center
            )
            Spacer(Modifier.height(spacing.sectionSpacing))

            // Primary savings card
            data.earnings?.primaryItem?.run {
                // Drawn only when both earnings and primaryItem are non-null. run makes the item
                // the receiver, which is why its getters are called unqualified. The Row is fixed
                // at 84dp to match the image, so the text column is constrained to that height.
                Row(
                    Modifier
                        .height(84.dp)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(radius.card))
                        .background(Brush.verticalGradient(listOf(Color(0xFFF2F0FA), Color(0xFFFFFFFF))))
                        .border(width = 1.dp, color = Color(0xFFF2F0FA), shape = RoundedCornerShape(radius.card)),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) lets the text take whatever width the 84dp image leaves over.
                    Column(
                        Modifier
                            .weight(1f)
                            .padding(start = spacing.sheetTop)
                    ) {
                        // toString() turns whatever the getter returns into the displayed string,
                        // and the same holds for the domain text below.
                        Text(
                            getAmountText().toString(),
                            modifier = Modifier.padding(bottom = spacing.titleSpacing),
                            color = colors.textBrand,
                            fontSize = 20.sp,
                            fontFamily = Typography.Typeface.brand
                        )
                        Text(
                            getDomainText().toString(),
                           color = colors.textTertiary,
                           style = typography.label
                        )
                    }
                    // Only the right corners are rounded, so the square image meets the card's
                    // right edge. The placeholder shows while Coil loads the URL from getPicURL().
                    AsyncImage(
                        model = getPicURL(),
                        contentDescription = null,
                        modifier = Modifier
                            .size(84.dp)
                            .clip(RoundedCornerShape(topEnd = spacing.sheetTop, bottomEnd = spacing.sheetTop))
                            .align(Alignment.CenterVertically),
                        placeholder = painterResource(R.drawable.ic_loading_mini) // drawable placeholder
                    )
                }
            }


            // This gap is added even when the primary card is absent.
            Spacer(Modifier.height(spacing.sectionSpacing))

            // Secondary savings grid (2 columns)
            (data.earnings?.items ?: emptyList()).chunked(2).forEach { row ->
                    Row(
                        Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(spacing.gridSpacing)
                    ) {
                        // Items are chunked into rows of two; for five items, chunked(2) gives
                        // rows of 2, 2 and 1. A row of one gives its tile fillMaxWidth so it spans
                        // the full width. Paired tiles each take weight(1f) and split the width
                        // equally around gridSpacing. A null or empty list produces no rows at
                        // all.
                        row.forEachIndexed { _, si ->
                            Column(
                                Modifier
                                    .then(if(row.size ==1 )Modifier.fillMaxWidth() else Modifier.weight(1f))
                                    .clip(RoundedCornerShape(radius.tile))
                                    .border(width = 1.dp, color = Color(0xFFF2F0FA), shape = RoundedCornerShape(8.dp))
                                    .padding(all= spacing.cardPadding)
                            ) {
                                // SpaceBetween pushes the amount to the left edge and the label to
                                // the right edge of each tile.
                                Row (Modifier.fillMaxWidth(),
                                    horizontalArrangement = Arrangement.SpaceBetween,
                                    verticalAlignment = Alignment.CenterVertically){
                                    Text(
                                        si.getAmountText().toString(),
                                        color = colors.textBrand,
                                        fontSize = 14.sp,
                                        fontFamily = Typography.Typeface.brand
                                    )
                                    Text(si.getDomainText().toString(), color = Color.Black, style = typography.labelSmall)
                                }
                            }
                        }
                    }
                    // This follows every row including the last, so the grid ends with gridSpacing
                    // plus the sectionSpacing below it.
                    Spacer(Modifier.height(spacing.gridSpacing))
            }

            Spacer(Modifier.height(spacing.sectionSpacing))

            // Info line
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                    // The icon has no content description, so the disclaimer text beside it
                    // carries the meaning.
                    Icon(
                        imageVector = Icons.Solid.InformationCircle,
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = Color.Gray
                    )
                Spacer(Modifier.height(spacing.iconSpacing))
                // Falls back to an empty string when earnings or its disclaimer is null, which
                // leaves only the icon visible.
                Text(
                    data.earnings?.disclaimer?:"",
                     color = colors.textSubtle,
                    style = typography.caption
                )
            }
        }
    }
   }
}
