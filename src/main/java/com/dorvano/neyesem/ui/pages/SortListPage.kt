/*
 * Renders the wishlist screen: the liked products from the view model are split into two staggered
 * columns of cards over a cropped background image, with a full-width action button pinned to the
 * bottom. ShortListPage reads the short-list title, subtitle and button labels from the view
 * model's filter data, hands the liked products to splitIntoRows, and draws each slot as a real
 * card or a placeholder. Tapping a card calls goToProductDetail on the view model. The bottom
 * button's click calls p0 on the nav controller.
 */
package com.dorvano.neyesem.ui.pages

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.food.core.models.neyesem.Product
import com.dorvano.atlas.AtlasTheme
import com.dorvano.neyesem.ui.NeYesemViewModel
import com.dorvano.neyesem.ui.R
import com.dorvano.neyesem.ui.pages.components.ButtonStyles
import com.dorvano.neyesem.ui.pages.components.HtmlText
import com.dorvano.neyesem.ui.pages.components.NeYesemButton
import com.dorvano.neyesem.ui.pages.components.NeYesemOptions
import com.dorvano.neyesem.ui.pages.components.productcards.SortListCard

import unnamed.ShortCardPlaceHolder

@Composable
fun ShortListPage(
    modifier: Modifier = Modifier,
    navController: NavController,
    viewmodel: NeYesemViewModel,
    paddingValues: PaddingValues
) {
    viewmodel.trackWishlistViewed()
    val filterData = viewmodel.filterData.collectAsState().value
    val title = filterData?.shortList?.title
    val subTitle = filterData?.shortList?.subTitle
    val scrollState = rememberScrollState()
    // Left and right slot lists are recomputed on every recomposition from the current
    // likedProducts list.
    val (leftListRows, rightListRows) = splitIntoRows(viewmodel.likedProducts)
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    // Text width is 45% of the screen width, capped at 170dp. A 360dp screen gives 162dp and a
    // 400dp screen gives 170dp rather than 180dp. The value is recomputed only when the screen
    // width changes.
    val containerWidth = remember(screenWidth) { (screenWidth * 0.45f).coerceAtMost(170.dp) }
    // When no products remain, the button shows the start-over label, otherwise the keep-searching
    // label. Each label falls back to a built-in string when the filter data or that field is
    // null.
    val buttonText = if (viewmodel.remainingProducts.size == 0) filterData?.shortList?.actionButtons?.startOverButton ?: "Baştan Başla" else filterData?.shortList?.actionButtons?.keepSearchingButton ?: "Aramaya Devam Et"

    // The children are stacked in order: the background fills the Box, the scrolling Row sits
    // above it, and the button is drawn last, so it stays over the cards at the bottom.
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Image(
            painter = painterResource(id = R.drawable.short_list_background),
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.Crop
        )

        // The whole Row scrolls, so both columns move together. Each column's weight of 1f gives
        // it half the width left after padding.
        Row(
            Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(top = 10.dp, start = 8.dp, end = 8.dp)
                .verticalScroll(scrollState),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceAround
        ) {
            //first column
            Column(
                Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Only the left column carries the title block, so the right column's first cards
                // start level with it.
                Column(
                    Modifier.padding(start = AtlasTheme.spacing.titleInset),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    //Title
                    title?.let {
                        HtmlText(
                            Modifier.width(containerWidth),
                            it,
                            AtlasTheme.typography.titleStyle,
                            AtlasTheme.colors.headerTextColor,
                            TextAlign.Start
                        )
                    }
                    subTitle?.let {
                        Text(
                            text = it,
                            modifier = Modifier.width(containerWidth),
                            color = AtlasTheme.colors.headerTextColor,
                            textAlign = TextAlign.Start,
                            style = AtlasTheme.typography.subtitleStyle
                        )
                    }
                }

                // A cardGap spacer comes before every left card, including the first, which
                // separates it from the title block.
                leftListRows.forEach { slot ->
                    Spacer(Modifier.height(AtlasTheme.spacing.cardGap))
                    when (slot) {
                        is ProductSlot.Real -> {
                            val product = slot.product
                            // Both columns pass the same "Wishlist" string as the second argument.
                            SortListCard(product = product, onClick = {
                                viewmodel.goToProductDetail(it, "Wishlist")
                            })
                        }
                        is ProductSlot.Dummy -> ShortCardPlaceHolder()
                    }
                }
                // These bottom spacers, 104dp on the left and 84dp on the right, let the last
                // cards scroll above the overlaid button, which is 44dp tall and sits 30dp up from
                // the bottom.
                Spacer(Modifier.height(104.dp))
            }

            //2.column
            Column(
                Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(20.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The right column spaces cards with spacedBy(20dp) rather than leading spacers,
                // so its first card has no gap above it.
                rightListRows.forEach { slot ->
                    when (slot) {
                        is ProductSlot.Real -> {
                            val product = slot.product
                            SortListCard(product = product, onClick = {
                                viewmodel.goToProductDetail(it, "Wishlist")
                            })
                        }
                        is ProductSlot.Dummy -> ShortCardPlaceHolder()
                    }
                }
                Spacer(Modifier.height(84.dp))
            }
        }

        NeYesemButton(
            Modifier
                .padding(bottom = 30.dp)
                .align(Alignment.BottomCenter),
            Modifier.size(182.dp, 44.dp),
            NeYesemOptions(
                ButtonStyles.largeGreenButton,
                ButtonStyles.innerShadowPrimary,
                ButtonStyles.outerShadow,
            ),
            content = {
                Text(
                    buttonText,
                    Modifier
                        .align(Alignment.Center)
                        .padding(horizontal = 12.dp),
                    Color.White,
                    textAlign = TextAlign.Center,
                    style = AtlasTheme.typography.buttonStyle.copy(fontWeight = FontWeight.Bold)
                )
            }) {
            navController.p0()
        }
    }
}

/**
 * Pads the list to at least minCount entries and deals them into rows of [left, right] counts:
 * [1,0] first, then [0,2], then [1,1]. With 3 products and minCount 6, left gets Real, Dummy,
 * Dummy and right gets Real, Real, Dummy.
 */
fun splitIntoRows(
    products: List<Product>,
    minCount: Int = 6
): Pair<List<ProductSlot>, List<ProductSlot>> {

    val list = products.toMutableList()
    // This copy only lengthens the list to minCount. Slots past the original size are emitted as
    // ProductSlot.Dummy, so the copy is never shown.
    val dummyProduct = products[0].copy(stabledId = "dummy", productId = "PLACEHOLDER")
    if (products.size < minCount) {
        val missing = minCount - products.size
        repeat(missing) { list.add(dummyProduct) }
    }

    val left = mutableListOf<ProductSlot>()
    val right = mutableListOf<ProductSlot>()

    var i = 0
    var rowIndex = 0

    // The variable i counts every item dealt so far. A row stops early once the list is exhausted,
    // so the last row may be only partly filled.
    while (i < list.size) {

        // Items per row as [left, right]; every row after the second takes one on each side
        val rowPattern = when (rowIndex) {
            0 -> listOf(1, 0)
            1 -> listOf(0, 2)
            else -> listOf(1, 1)
        }

        val leftCount = rowPattern[0]
        val rightCount = rowPattern[1]

        for (j in 0 until leftCount) {
            if (i < list.size) {
                // Comparing against products.size rather than list.size is what separates real
                // entries from padding.
                if (i < products.size) {
                    left.add(ProductSlot.Real(list[i]))
                } else {
                    left.add(ProductSlot.Dummy)
                }
                i++
            }
        }

        for (j in 0 until rightCount) {
            if (i < list.size) {
                if (i < products.size) {
                    right.add(ProductSlot.Real(list[i]))
                } else {
                    right.add(ProductSlot.Dummy)
                }
                i++
            }
        }

        rowIndex++
    }

    // The first list in the pair is the left column and the second is the right column.
    return left to right
}
