/*
 * Renders the ready-basket screen. While uiState.isLoading is true it shows a loading skeleton;
 * otherwise it shows a gradient background, a header image, a scrollable product list and a fixed
 * add-to-basket footer. Product data flows from uiState into locally remembered state: selection
 * flags, the displayed list, the selected products, a running total and a swap log.
 * ProductTabContent changes that state through its callbacks. Swaps reach onEvent at once and are
 * also logged locally, and the footer click sends the list, each item's selection and the swap log
 * together as one AddProducts event.
 */
package com.dorvano.market.feature.readybasket.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.PriceButtonState
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.market.R
import com.dorvano.market.feature.common.util.AddProductSelectionMapping
import com.dorvano.market.feature.common.util.ProductTotalPrice
import com.dorvano.market.feature.common.util.ReadyBasketUiDimens
import com.dorvano.market.feature.common.util.SwappedProduct
import com.dorvano.market.feature.common.util.calculateTotalPrice
import com.dorvano.market.feature.common.util.formatPriceWithCurrency
import com.dorvano.market.feature.readybasket.ReadyBasketUiEvent
import com.dorvano.market.feature.readybasket.ReadyBasketUiState
import com.dorvano.market.feature.readybasket.model.ReadyBasketUIModel
import com.dorvano.market.feature.recipe.detail.screen.ProductTabContent
import com.dorvano.market.feature.recipe.detail.view.AddToBasketFooter
import com.dorvano.market.feature.recipe.detail.view.BackButton

/**
 * Holds no selection logic of its own beyond the swap log; selection and totals arrive through
 * ProductTabContent callbacks. The footer button is Inactive until onProductsUpdated delivers a
 * non-empty list and uiState.buttonsEnabled is true.
 */
@Composable
internal fun ReadyBasketScreen(
    modifier: Modifier = Modifier,
    uiState: ReadyBasketUiState,
    onEvent: (ReadyBasketUiEvent) -> Unit,
) {
    // A null data model is treated as an empty product list, so the effect below skips the
    // selection fill and only resets filteredProducts.
    val products = uiState.data?.productItems ?: emptyList()
    // Replaced whole by calculateTotalPrice on each onProductsUpdated call; it feeds both the
    // footer's amount and its struck price.
    var totalPrice by remember {
        mutableStateOf(ProductTotalPrice())
    }

    // Starts empty and changes only through onProductsUpdated. It drives both the footer button
    // state and the isSelected flag of each AddProductSelectionMapping.
    var selectedProducts by remember {
        mutableStateOf<List<MarketProductBO>>(emptyList())
    }

    // Swap log keyed by original product id: each original appears at most once, because a later
    // swap of the same original overwrites its entry instead of adding a new one.
    val swappedProducts = remember {
        mutableStateListOf<SwappedProduct>()
    }

    // Seeded from the first products value only; after that it is reset by the effect whenever
    // products changes, and replaced by onProductsChanged.
    var filteredProducts by remember { mutableStateOf(products) }
    // Parallel to the product list by index and refilled wholesale by the effect;
    // ProductTabContent receives this same state list.
    val selectedFlags = remember { mutableStateListOf<Boolean>() }
    // Only a first-fill marker: it is false until the first non-empty products list arrives, then
    // it stays true for the life of this composition.
    var allSelected by remember { mutableStateOf(false) }
    // Read outside drawWithCache so that the draw block captures plain colour values taken from
    // the theme.
    val foregroundTop  = AtlasTheme.colors.primary
    val foregroundBottom = AtlasTheme.colors.surface

    // Keyed on products, so it reruns whenever uiState supplies a different list, discarding
    // earlier flag edits and any list set through onProductsChanged.
    LaunchedEffect(products) {
        if (products.isNotEmpty()) {
            // The first fill selects every available product; later fills also respect the product's own selection
            selectedFlags.clear()
            selectedFlags +=
                if (!allSelected) {
                    // First fill: for example, statuses [1, 0, 1] give flags [true, false, true],
                    // whatever each product's isSelected says.
                    products.map { product -> product.status == 1 }
                } else {
                    // Later fills: status 1 with isSelected false now gives false.
                    products.map { product -> product.status == 1 && product.isSelected }
                }
            allSelected = true
        }
        // Runs even for an empty list, so the visible list always follows the latest uiState.
        filteredProducts = products
    }

    // remember has no key, so this is computed once from the first products value. Later updates
    // come only through onAnyAvailableChanged, and the value is passed on as ProductTabContent's
    // allSelected.
    val anyAvailable = remember { mutableStateOf(products.any { it.status == 1 }) }

    if (uiState.isLoading) {
        ReadyBasketSkeleton(modifier = Modifier
            .fillMaxSize())
    } else {
        // Children are drawn in order: the header first, then the content card, whose top padding
        // of widthLarge minus heightSmall makes it overlap the header's bottom by heightSmall. The
        // footer comes last, aligned to the bottom; the card's bottom padding of heightLarge plus
        // medium spacing keeps the list clear of it.
        Box(
            modifier = modifier
                .fillMaxSize()
                .drawWithCache {
                    // Calculate the gradient brush once and reuse it in the onDrawBehind block
                    val gradientBrush = Brush.verticalGradient(
                        colors = listOf(
                            foregroundTop,
                            foregroundTop.copy(alpha = 0.3f)
                        )
                    )

                    // Specify the drawing logic inside onDrawBehind block
                    onDrawBehind {
                        // Solid background first, then the gradient on top
                        drawRect(foregroundBottom)
                        // The gradient runs from full primary to primary at 30% alpha, so toward
                        // the bottom the solid surface colour shows through.
                        drawRect(brush = gradientBrush)
                    }
                }
        ) {
            // ----- ÜST ALAN -----
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(ReadyBasketUiDimens.widthLarge)
                    .align(Alignment.TopCenter)
            ) {
                // FillBounds stretches the image to the header box's exact size (widthLarge high),
                // ignoring its aspect ratio.
                Image(
                    painter =
                        painterResource(id = R.drawable.market_ready_basket_detail_header_bg),
                    contentDescription = null,
                    modifier = Modifier.matchParentSize(),
                    contentScale = ContentScale.FillBounds
                )

                // ---- GERİ DÖN BUTONU (Sol) ----
                BackButton(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(
                            start = AtlasTheme.spacing.small
                        )
                        .size(ReadyBasketUiDimens.paddingSmall)
                        .offset(y = (-8).dp),
                    onBackClick = { onEvent(ReadyBasketUiEvent.BackClick) },
                    false,
                )

                // ---- BAŞLIK ----
                Text(
                    text = uiState.data?.headerLabel ?: "",
                    modifier = Modifier
                        .align(Alignment.Center)
                        .offset(y = (-8).dp),
                    style = AtlasTheme.typography.title,
                    color = AtlasTheme.colors.surface,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }


            // ----- SCROLL EDİLEBİLEN İÇERİK -----
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        top = ReadyBasketUiDimens.widthLarge - ReadyBasketUiDimens.heightSmall,
                        bottom = ReadyBasketUiDimens.heightLarge + AtlasTheme.spacing.medium,
                        start = AtlasTheme.spacing.medium,
                        end = AtlasTheme.spacing.medium
                    )
                    .clip(RoundedCornerShape(AtlasTheme.radius.large))
                    .background(AtlasTheme.colors.surface)
                    .border(
                        width = 1.dp,
                        color = AtlasTheme.colors.primary,
                        shape = RoundedCornerShape(AtlasTheme.radius.large)
                    )
            ) {
                // Every callback writes to the state above, and the next recomposition passes the
                // new values back in; for example, onProductsUpdated updates totalPrice and
                // selectedProducts, which the footer then reads.
                ProductTabContent(
                    productItems = filteredProducts,
                    selectedFlags = selectedFlags,
                    allSelected = anyAvailable.value,
                    isRecipe = false,
                    onAnyAvailableChanged = {
                        anyAvailable.value = it
                    },
                    onProductsChanged = { filteredProducts = it },
                    onProductsUpdated = { updatedProducts ->
                        totalPrice = updatedProducts.calculateTotalPrice()
                        selectedProducts = updatedProducts
                    },
                    onSwapProducts = { nextProduct,
                                       index,
                                       prevProduct,
                                       changeWithNext,
                        ->
                        onEvent(
                            ReadyBasketUiEvent.SwapProducts(
                                nextProduct,
                                index,
                                prevProduct,
                                changeWithNext,
                            ),
                        )

                        var newProduct = nextProduct

                        if (changeWithNext && prevProduct != null && index != null &&
                            nextProduct.id != prevProduct.id
                        ) {
                            // Finds an earlier swap whose replacement is the product now being
                            // swapped out, so that a chain of swaps is traced back to its first
                            // original.
                            val existingSwapForPrevIndex =
                                swappedProducts.find { it.swappedWith.id == nextProduct.id }
                            existingSwapForPrevIndex?.originalProduct?.let {
                                // Worked chain: swapping X for Y logs (X, Y). A later call with
                                // nextProduct Y and prevProduct Z finds that entry, so newProduct
                                // becomes X.
                                newProduct = it
                            }

                            // Searches by the resolved original id, so in the chain above it finds
                            // X's entry at index 0.
                            val myListIndex =
                                swappedProducts.indexOfFirst { it.originalProduct.id == newProduct.id }
                            // The entry always pairs the resolved original with the latest
                            // prevProduct, so in the chain above (X, Y) becomes (X, Z).
                            val swappedProduct =
                                SwappedProduct(
                                    originalProduct = newProduct,
                                    swappedWith = prevProduct,
                                )

                            if (myListIndex >= 0) {
                                // Overwrites in place, so one original never holds two entries and
                                // its position in the log is kept.
                                swappedProducts[myListIndex] = swappedProduct
                            } else {
                                // A first swap for this original is appended to the end of the
                                // log.
                                swappedProducts.add(swappedProduct)
                            }
                        }
                    },
                )
            }

            // ----- FOOTER (KAYDIRILMAYAN) -----
            AddToBasketFooter(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth(),
                buttonText = uiState.data?.buttonLabel ?: "",
                amountPrice = formatPriceWithCurrency(totalPrice.totalAmount, uiState.data?.currency),
                struckPrice =
                    formatPriceWithCurrency(totalPrice.totalStruckAmount, uiState.data?.currency),
                onClick = {
                    onEvent(
                        ReadyBasketUiEvent.AddProducts(
                            productItems = filteredProducts.mapIndexed { index, product ->
                                AddProductSelectionMapping(
                                    product = product,
                                    isSelected = selectedProducts.contains(product),
                                    selectedIndex = index
                                )
                            },
                            swappedProducts = swappedProducts.toList()
                        )
                    )
                },
                state = if (selectedProducts.isNotEmpty() && uiState.buttonsEnabled) PriceButtonState.Enabled else PriceButtonState.Inactive
            )
        }
    }
}

/**
 * All five sample items have status 1, so the first effect run marks every flag true; the footer
 * still starts Inactive, because selectedProducts is empty until ProductTabContent reports.
 */
@Preview(showBackground = true)
@Composable
fun ReadyBasketScreenPreview() {
    AtlasTheme {
        // The three positional booleans fill ReadyBasketUiState's constructor parameters after
        // data, in declaration order.
        ReadyBasketScreen(
            uiState = ReadyBasketUiState(
                data = ReadyBasketUIModel(
                    headerLabel = "Hazır Sepetin",
                    buttonLabel = "Seçilenleri Sepete Ekle",
                    productItems = listOf(
                        MarketProductBO().apply {
                            squareThumbnailURL = "https://picsum.photos/200/300"
                            name = "Doğadan Form Kayısılı Bitki Çayı"
                            status = 1
                            price = 14.99
                            struckPrice = 19.99
                            priceText = "₺14,85"
                            countText = "1"
                        },
                        MarketProductBO().apply {
                            squareThumbnailURL = "https://picsum.photos/200/300"
                            name = "Doğadan Form Kayısılı Bitki Çayı"
                            status = 1
                            price = 14.99
                            struckPrice = 19.99
                            priceText = "₺14,85"
                            countText = "1"
                        },
                        MarketProductBO().apply {
                            squareThumbnailURL = "https://picsum.photos/200/300"
                            name = "Doğadan Form Kayısılı Bitki Çayı"
                            status = 1
                            price = 14.99
                            struckPrice = 19.99
                            priceText = "₺14,85"
                            countText = "1"
                        },
                        MarketProductBO().apply {
                            squareThumbnailURL = "https://picsum.photos/200/300"
                            name = "Doğadan Form Kayısılı Bitki Çayı"
                            status = 1
                            price = 14.99
                            struckPrice = 19.99
                            priceText = "₺14,85"
                            countText = "1"
                        },
                        MarketProductBO().apply {
                            squareThumbnailURL = "https://picsum.photos/200/300"
                            name = "Doğadan Form Kayısılı Bitki Çayı"
                            status = 1
                            price = 14.99
                            struckPrice = 19.99
                            priceText = "₺14,95"
                            countText = "1"
                        },
                    ),
                    currencyValue = null,
                ),
                false,
                true,
                false,
            ),
            onEvent = {}
        )
    }
}
