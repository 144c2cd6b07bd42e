/*
 * Renders a recipe detail page: an image header that shrinks as the user scrolls, a tabbed sheet
 * with a product list and the recipe text, and a basket footer. A nested scroll connection takes
 * scroll deltas before the list does and resizes the header between a fixed minimum height and a
 * square the width of the screen. The list is offset by the animated header height, so it follows
 * the header as it changes. Product selection, swaps and the running total live in remembered
 * state that an effect refreshes from each new product list, and tapping the footer hands them to
 * the caller's basket callback. A preview renders the screen with sample data.
 */
package com.dorvano.market.feature.recipe.detail.screen

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowOverflow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.PriceButtonState
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.market.feature.common.util.ProductTotalPrice
import com.dorvano.market.feature.common.util.SwappedProduct
import com.dorvano.market.feature.common.util.calculateTotalPrice
import com.dorvano.market.feature.common.util.formatPriceWithCurrency
import com.dorvano.market.feature.recipe.detail.view.AddToBasketFooter
import com.dorvano.market.feature.recipe.detail.view.BackButton
import com.dorvano.market.feature.recipe.model.RecipeDetailUIModel
import unnamed.GifImage

/**
 * Shows a skeleton while isLoading is true, and otherwise the collapsible header, the tabs and, on
 * the product tab only, the footer. productList seeds the local selection state, and later lists
 * are merged into it by the LaunchedEffect below. onSwapProducts receives the product being
 * replaced, its index, the replacement and whether the row is selected, and is forwarded unchanged
 * before the local swap record is updated. moveBasketClicked receives the selected products, the
 * remaining ones and the swap pairs.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun RecipeDetailScreen(
    modifier: Modifier = Modifier,
    productList: List<MarketProductBO>,
    model: RecipeDetailUIModel?,
    isLoading: Boolean = false,
    isAddEnabled: Boolean = true,
    moveBasketClicked: (List<MarketProductBO>, List<MarketProductBO>, List<SwappedProduct>) -> Unit,
    onBackClick: () -> Unit = {},
    onTabChanged: (Int) -> Unit,
    onSwapProducts: (MarketProductBO, Int?, MarketProductBO?, Boolean) -> Unit,
) {
    val config = LocalConfiguration.current
    val density = LocalDensity.current
    // Screen width in pixels. It is both the starting header height and the upper bound for the
    // header, so the image first appears as a square across the full width.
    val screenWidth = remember(config, density) {
        config.screenWidthDp * density.density
    }

    val expandedHeight = 50.dp
    val collapsedHeight = 32.dp
    val paddingValue = AtlasTheme.spacing.large

    // Minimum header height in pixels: room for two 50dp rows, one 32dp row and the large spacing.
    // The scroll connection never shrinks the header below this value.
    val headerHeight by remember(density) {
        derivedStateOf {
            with(density) {
                expandedHeight.toPx() * 2 + collapsedHeight.toPx() + paddingValue.toPx()
            }
        }
    }

    // Minimum height of the tab content: full screen height in pixels less the minimum header
    // height, converted back to dp. With this floor, even a short product list leaves enough to
    // scroll for the header to collapse fully.
    val contentHeight by remember(config, density, headerHeight) {
        derivedStateOf {
            with(density) {
                    val statusBarHeight = config.screenHeightDp * density.density
                    (statusBarHeight - headerHeight).toDp()
            }
        }
    }

    // Target header height in pixels, changed only by the scroll connection and clamped to the
    // range from headerHeight to screenWidth.
    var headerHeightPx by remember { mutableFloatStateOf(screenWidth) }
    val listState = rememberLazyListState()
    val headerHeightDp = with(density) { headerHeightPx.toDp() }
    // Smooths each jump in the pixel target into an animated dp height. The header box, the list's
    // top padding and the gradient all read this animated value rather than the raw target.
    val animatedHeight by animateDpAsState(
        targetValue = headerHeightDp,
        label = "headerHeightAnimation"
    )

    // Darkens the lower half of the header so the title stays readable over the image
    val gradientBrush = remember(animatedHeight) {
        // The gradient runs from the vertical middle of the current header height to its bottom
        // edge. At a 400px header it fades from transparent at 200px to black at 400px, so it is
        // rebuilt whenever the animated height changes.
        val heightPx = with(density) { animatedHeight.toPx() }
        Brush.verticalGradient(
            colors = listOf(Color.Transparent, Color.Black),
            startY = heightPx / 2,
            endY = heightPx
        )
    }

    // Tags that are empty strings are dropped here, so hasTags is false when every tag is blank
    // and the tag row is then not composed at all.
    val arrangedItems = remember(model?.tagValues.orEmpty()) {
        model?.tagValues.orEmpty()
    }
    val filteredTags = remember(arrangedItems) {
        arrangedItems.filter { it.isNotEmpty() }
    }
    val hasTags = filteredTags.isNotEmpty()
    val recipePicture = model?.picUrl.orEmpty()

    // The position in this list is the tab index: 0 is the product section and 1 is the recipe
    // section, matching the branches of the when block below.
    val tabTitles = listOf(model?.productSectionTitle.orEmpty(),model?.recipeTitle.orEmpty())

    var selectedTab by remember { mutableIntStateOf(0) }

    // Running totals for the currently selected products. They are recomputed only when the
    // product tab reports a new selection, and feed the footer's price and struck-through price.
    var totalPrice by remember { mutableStateOf(ProductTotalPrice()) }

    var selectedProducts by remember {
        mutableStateOf<List<MarketProductBO>>(listOf())
    }

    // One entry per original recipe product that was replaced. Entries are keyed by the original
    // product's id, so repeated swaps of the same slot update one entry instead of adding more.
    val swappedProducts = remember { mutableStateListOf<SwappedProduct>() }

    // Collapsed once the animated height is within 40dp of the minimum. For example, with a 148dp
    // minimum, any height below 188dp centres the title and tags.
    val isCollapsed = animatedHeight < with(density) { headerHeight.toDp() + 40.dp}

    // Resizes the header before the list scrolls: shrinks it on upward scroll, grows it back when the list is at the top
    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            /**
             * Negative y means content is being pushed upward. That shrinks the header as long as
             * it is above its minimum, while a positive y grows it only when the list is scrolled
             * exactly to its first item with zero offset. Whatever the header takes is returned as
             * consumed, so the list does not move in the same frame.
             */
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {

                val delta = available.y
                // Clamps the new target to the allowed range. At 420px with a 400px minimum and a
                // delta of -50, the target becomes 400 rather than 370.
                val newHeight = (headerHeightPx + delta).coerceIn(headerHeight, screenWidth)


                // An upward scroll when the header is already at its minimum, or a downward scroll
                // while the list is not at its top, falls through to Offset.Zero and leaves the
                // whole delta to the list.
                return if ((delta < 0 && headerHeightPx > headerHeight) ||
                    (delta > 0 && listState.firstVisibleItemIndex == 0 &&
                        listState.firstVisibleItemScrollOffset == 0 && headerHeightPx < screenWidth )) {
                    headerHeightPx = newHeight
                    Offset(0f, delta)
                } else {
                    Offset.Zero
                }
            }
        }
    }

    // Local copy of the product list that the product tab can replace through
    // onProductListChanged; the effect below overwrites it whenever productList changes.
    var productListState by remember {
        mutableStateOf(productList)
    }

    // Selection flag per product, matched by position to productListState.
    val selectedProductsState = remember {
        mutableStateListOf<Boolean>()
    }

    // Runs on the first composition and whenever a different productList arrives. An empty list
    // leaves the selection flags untouched but still clears productListState.
    LaunchedEffect(productList) {
        if (productList.isNotEmpty()) {
            // A change in size means positions no longer line up, so all flags are rebuilt: a
            // product starts selected exactly when its status is 1.
            if (selectedProductsState.size != productList.size) {
                selectedProductsState.clear()
                selectedProductsState.addAll(productList.map { it.status == 1 })
            } else {
                // Same size: the user's earlier choice at each position is kept, but a product
                // whose status is no longer 1 is forced to unselected. For example, [true, false]
                // with statuses [1, 0] becomes [true, false], and with statuses [0, 1] becomes
                // [false, false].
                productList.forEachIndexed { index, product ->
                    val currentState = if (index < selectedProductsState.size) {
                        selectedProductsState[index]
                    } else {
                        product.status == 1
                    }
                    selectedProductsState[index] = if (product.status == 1) currentState else false
                }
            }
        }
        // Assigned after the flags are updated, so the product tab receives the new list together
        // with matching flags.
        productListState = productList
    }

    // Initialised once from the first productList; afterwards it changes only through the product
    // tab's onAnySelectedChanged.
    var isAnySelected by remember { mutableStateOf(productList.any { it.status == 1 })}

    if (isLoading) {
        RecipeDetailSkeleton(Modifier.fillMaxSize())
    } else {
        // The nested scroll connection sits on the outer box, so it sees every scroll from the
        // LazyColumn before the list consumes it.
        Box(modifier = modifier.fillMaxSize().nestedScroll(nestedScrollConnection)) {
            // Header layer: the image, the gradient with the back button, and the title block. Its
            // height follows animatedHeight.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(animatedHeight)
                    .background(AtlasTheme.colors.background)
                    .align(Alignment.TopCenter)
            ) {
                // With no picture URL only the background colour shows behind the gradient.
                if (recipePicture.isNotEmpty()) {
                    GifImage(recipePicture, Modifier.fillMaxSize())
                }

                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(gradientBrush)
                        .padding(start = AtlasTheme.spacing.small, top = expandedHeight)
                ) {
                    // The surrounding box is padded by expandedHeight from the top and a small
                    // inset from the start, which places the button inside the header's upper
                    // area.
                    BackButton(Modifier.size(collapsedHeight), onBackClick)
                }

                // Switches from bottom-start to bottom-centre alignment when collapsed;
                // animateContentSize smooths the size change that comes from the title's padding
                // and alignment switching.
                Column(
                    modifier = Modifier
                        .wrapContentSize()
                        .align(if (isCollapsed) Alignment.BottomCenter else Alignment.BottomStart)
                        .padding(start = AtlasTheme.spacing.large, bottom = AtlasTheme.spacing.medium)
                        .animateContentSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = if (isCollapsed) Alignment.CenterHorizontally else Alignment.Start
                ) {
                    // When collapsed, the centred title gets a 50dp inset on both sides, which
                    // keeps it centred while holding it away from the start edge where the back
                    // button is.
                    Box(modifier = Modifier.padding(horizontal = if (isCollapsed) 50.dp else 0.dp)) {
                        Text(
                            text = model?.name.orEmpty(),
                            color = AtlasTheme.colors.surface,
                            textAlign = if (isCollapsed) TextAlign.Center else null,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = AtlasTheme.typography.heading
                        )
                    }

                    if (hasTags) {
                        Spacer(Modifier.height(AtlasTheme.spacing.small))
                        // Limited to one line with clipping, so tags that do not fit on the first
                        // line are not shown.
                        FlowRow(
                            modifier = Modifier.wrapContentSize(),
                            horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.xSmall),
                            maxLines = 1,
                            overflow = FlowRowOverflow.Clip
                        ) {
                            filteredTags.forEach { tag ->
                                Text(
                                    text = tag,
                                    modifier = Modifier
                                        .background(
                                            AtlasTheme.colors.surface.copy(alpha = 0.3f),
                                            RoundedCornerShape(AtlasTheme.radius.small)
                                        )
                                        .border(
                                            AtlasTheme.spacing.xxSmall,
                                            AtlasTheme.colors.surface.copy(alpha = 0.2f),
                                            RoundedCornerShape(AtlasTheme.radius.small)
                                        )
                                        .padding(
                                            horizontal = AtlasTheme.spacing.small,
                                            vertical = AtlasTheme.spacing.xSmall
                                        ),
                                    color = AtlasTheme.colors.surface,
                                    maxLines = 1,
                                    style = AtlasTheme.typography.caption
                                )
                            }
                        }
                    }
                }
            }

            // The list starts paddingValue above the bottom of the header, so the sheet's rounded
            // top corners overlap the image by that amount.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = animatedHeight - paddingValue),
                state = listState,
            ) {
                item {
                    // The whole sheet is one lazy item. Clipping to rounded top corners before
                    // filling with the surface colour gives the sheet its curved top edge.
                    Box(
                        modifier = Modifier
                            .zIndex(1f)
                            .fillMaxWidth()
                            .clip(
                                RoundedCornerShape(
                                    topStart = AtlasTheme.radius.large,
                                    topEnd = AtlasTheme.radius.large
                                )
                            )
                            .background(AtlasTheme.colors.surface)
                    ) {
                        Column(
                            modifier = Modifier,
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Surface(
                                tonalElevation = 4.dp,
                                shadowElevation = 2.dp
                            ) {
                                // The indicator is positioned from tabPositions at selectedTab, so
                                // selectedTab must stay a valid index into tabTitles.
                                TabRow(
                                    selectedTabIndex = selectedTab,
                                    modifier = Modifier.height(48.dp),
                                    containerColor = AtlasTheme.colors.surface,
                                    contentColor = AtlasTheme.colors.primary,
                                    indicator = { tabPositions ->
                                        TabRowDefaults.SecondaryIndicator(
                                            modifier = Modifier.tabIndicatorOffset(tabPositions[selectedTab]),
                                            height = AtlasTheme.spacing.xxxSmall,
                                            color = AtlasTheme.colors.primary
                                        )
                                    },
                                    divider = {}
                                ) {
                                    // A tap updates the local selected tab first and then notifies
                                    // the caller with the same index.
                                    tabTitles.forEachIndexed { index, title ->
                                        Tab(
                                            selected = selectedTab == index,
                                            onClick = {
                                                selectedTab = index
                                                onTabChanged(index)
                                            },
                                            text = {
                                                Text(
                                                    text = title,
                                                    style = AtlasTheme.typography.label
                                                )
                                            },
                                            selectedContentColor = AtlasTheme.colors.primary,
                                            unselectedContentColor = AtlasTheme.colors.textSecondary
                                        )
                                    }
                                }
                            }

                            when (selectedTab) {
                                // The product tab owns the selection interactions and reports back
                                // through the callbacks below. Only onProductsSelected changes the
                                // footer total and the set of products sent to the basket.
                                0 -> ProductTabContent(
                                    modifier = Modifier.heightIn(min = contentHeight),
                                    productList = productListState,
                                    selectedProductsState = selectedProductsState,
                                    isAnySelected = isAnySelected,
                                    onAnySelectedChanged = { isAnySelected = it },
                                    onProductListChanged = {
                                        productListState = it
                                    },
                                    onProductsSelected = { products ->
                                        totalPrice = calculateTotalPrice(products)
                                        selectedProducts = products
                                    },
                                    onSwapProducts = { mainProduct, index, spotProduct, isSelected ->
                                        onSwapProducts(mainProduct, index, spotProduct, isSelected)
                                        if (isSelected && spotProduct != null && index != null &&
                                            mainProduct.id != spotProduct.id
                                        ) {
                                            // Keep pairing the swap with the product that was originally in the recipe
                                            val originalProduct = swappedProducts
                                                .firstOrNull { it.swappedProduct.id == mainProduct.id }
                                                ?.originalProduct ?: mainProduct
                                            // Locates the record for this slot. When the product
                                            // being replaced was itself a replacement,
                                            // originalProduct was resolved above to the first
                                            // product in the slot, so the lookup matches the
                                            // slot's existing entry. For example, A swapped to B
                                            // stores (A, B), and a later swap of B to C updates it
                                            // to (A, C). Swaps on unselected rows, or to the same
                                            // id, never reach this block.
                                            val existingIndex = swappedProducts
                                                .indexOfFirst { it.originalProduct.id == originalProduct.id }
                                            val updatedSwap = SwappedProduct(originalProduct, spotProduct)
                                            if (existingIndex >= 0) {
                                                swappedProducts[existingIndex] = updatedSwap
                                            } else {
                                                swappedProducts.add(updatedSwap)
                                            }
                                        }
                                    }
                                )
                                // The recipe tab is read-only and only receives model fields, each
                                // defaulting to an empty value when the model is null.
                                1 -> RecipeTabContent(
                                    modifier = Modifier.heightIn(min = contentHeight),
                                    ingredientsTitle = model?.ingredientsTitle.orEmpty(),
                                    ingredientList = model?.ingredientList.orEmpty(),
                                    steps = model?.stepList.orEmpty(),
                                    preparationTitle = model?.preparationTitle.orEmpty(),
                                    conclusion = model?.conclusion.orEmpty(),
                                )
                            }
                        }
                    }
                }
            }

            // The footer is composed only on the product tab, aligned to the bottom of the outer
            // box above the list.
            if (selectedTab == 0) {
                AddToBasketFooter(
                    modifier = Modifier.align(Alignment.BottomStart),
                    buttonText = model?.productButtonText.orEmpty(),
                    priceText = (totalPrice.totalPrice).formatPriceWithCurrency(model?.currency),
                    struckPriceText = (totalPrice.totalStruckPrice).formatPriceWithCurrency(model?.currency),
                    onClick = remember(moveBasketClicked) {
                        {
                            // Products not in the current selection, judged by list membership, go
                            // to the caller as a second list alongside the selected ones.
                            val nonSelectedProducts = productListState.filterNot { it in selectedProducts }
                            val moveBasket = selectedProducts
                            // swappedProducts is passed as the same snapshot list object that this
                            // screen keeps updating.
                            moveBasketClicked(moveBasket, nonSelectedProducts, swappedProducts)
                        }
                    },
                    buttonState = if (selectedProducts.isNotEmpty() && isAddEnabled) {
                        // Enabled only when at least one product is selected and the caller allows
                        // adding; otherwise the button stays disabled.
                        PriceButtonState.Enabled
                    } else {
                        PriceButtonState.Disabled
                    },
                )
            }
        }
    }
}

/**
 * Preview with five identical products whose status is 1, so the effect marks all of them selected
 * on first composition.
 */
@Preview
@Composable
fun RecipeDetailScreenPreview() {
    val products = listOf(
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
            priceText = "₺14,85"
            countText = "1"
        }

    )

    // Positional arguments fill the UI model in declaration order, with tag strings, a picture
    // URL, tab and section titles, ingredients, steps and a closing line, and null for the last
    // parameter.
    val model = RecipeDetailUIModel(
        "60c753301a4512351b74e63a",
        "Salçalı Menemen",
        listOf("⏱️ 10 dk", "\uD83D\uDC65 3 Kişilik", "kahvaltı", "yumurta", "domates", "biber"),
        "https://cdn.example/product/05c2a5cc-df33-44e7-8b94-4681782eaa49.jpg",
        "Ürünler",
        "Seçilenleri sepete ekle",
        "Tarif",
        "Malzemeler",
        listOf("2 adet domates", "2 adet yeşil biber", "2 adet sivri biber", "2 adet soğan", "4 adet yumurta", "1 yemek kaşığı biber salçası"),
        "Nasıl Yapılır?",
        listOf(
            "Soğanları ince ince doğrayın.",
            "Biberleri doğrayın.",
            "Domatesleri doğrayın.",
            "Tavaya sıvı yağ ekleyin.",
            "Soğanları ekleyin ve kavurun.",
            "Biberleri ekleyin ve kavurun.",
            "Domatesleri ekleyin ve kavurun.",
            "Salçayı ekleyin ve karıştırın.",
            "Yumurtaları kırın ve karıştırın.",
            "Üzerine tuz ve karabiber ekleyin.",
            "Sıcak servis yapın."
        ),
        "Afiyet olsun!",
        null,
    )

    // Wrapped in the theme because the screen reads spacing, colours, radii and typography from
    // AtlasTheme.
    AtlasTheme {
        RecipeDetailScreen(
            productList = products,
            model = model,
            moveBasketClicked = { _, _, _ -> },
            onTabChanged = { },
            onSwapProducts = { _, _, _, _ -> }
        )
    }
}
