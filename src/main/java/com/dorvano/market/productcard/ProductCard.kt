/*
 * Provides one entry point for a product card, which picks a layout from a button type and passes
 * the product model, visibility flags and callbacks on to that layout. It also holds a sample
 * product and a preview that renders the sample with every default, which selects the grid layout.
 */
package com.dorvano.market.productcard

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.atlas.AtlasTheme
import com.dorvano.common.util.Enums
import com.dorvano.core.domain.model.business.BadgeImages
import com.dorvano.core.domain.model.business.DiscountBadgeInfoBO
import com.dorvano.core.domain.model.business.MarketAdInfoBO

/**
 * Sample model for the preview: it is inactive and advertised, has one item in the basket and one
 * top-left badge image, and its low-stock and out-of-stock messages carry identical text with
 * inline <b> markup.
 */
val sampleProduct = ProductUIModel(
    productId = "5baa132d4621d1001e336d7f",
    name = "CP BüyükCP BüyükCP BüyükCP BüyükCP Büysdfdsfdsfsfsdfsdfsdfsük",
    detail = "CP BüyükCP BüyükCP BüyükCP BüyükCP Büyük",
    shortDescription = "15'li",
    isActive = false,
    gramValue = "2 kg",
    discountBadgeInfoBO = DiscountBadgeInfoBO(
        title = "10% indirim",
        mainImageUrl = null,
        imageUrl = null,
        textColor = null,
        backgroundColor = null,
        ruleId = "680f3bdb11ba93ad153c408f",
        name = null,
        opportunityCenterTitle = null,
        opportunityCenterBody = null,
        hasLifetime = null,
        scheduleType = null,
        badgeType = null
    ),
    imageURL = "http://cdn.market.example/product/5baa132d4621d1001e336d7f_tr_1582126649140.jpeg",
    isFavorite = false,
    basketCount = 1,
    priceText = "₺92,50000000000000000000000000",
    attributeText = "₺99,90",
    badgeImages = arrayListOf(
        BadgeImages(
            url = "https://product-images.market.example/badge/60009a66-e027-4523-9e38-c9bcecf1b9ba.png",
            positionPrefix = Enums.BadgeImagePositionType.TOP_LEFT.type
        )
    ),
    isAdvertised = true,
    etaText = "(₺6,17/adet)",
    sponsoredAdInfoBO = MarketAdInfoBO(
        id = "68341554d1680f2a3c9c7059",
        adType = "SPONSORED_PRODUCT",
        "",
        1,
        1
    ),
    stockStatusBadge = StockStatusBadge(
        id = 1,
        lowStock = OutOfStockBadgeModel("Tükenen <b>3 ürün</b> çıkarıldı"),
        outOfStock= OutOfStockBadgeModel("Tükenen <b>3 ürün</b> çıkarıldı")
    )
)


/**
 * Accepts every flag and callback that either layout may use. Each callback defaults to a no-op,
 * so callers supply only the ones they handle.
 */
@Composable
fun ProductCard(
    productUIModel: ProductUIModel,
    modifier: Modifier = Modifier,
    type: ProductButtonType = ProductButtonType.GRID,
    showDiscount: Boolean = false,
    showAddButton: Boolean = true,
    showFavorite: Boolean = true,
    showStockBadge: Boolean = true,
    onCardClick: (ProductUIModel) -> Unit = {},
    onFavoriteToggle: (ProductUIModel) -> Unit = {},
    onAddToBasket: (ProductUIModel) -> Unit = {},
    onIncrement: (ProductUIModel) -> Unit = {},
    onDecrement: (ProductUIModel) -> Unit = {},
    onSecondary: () -> Unit = {}
) {
    when (type) {
        // The grid branch passes on the discount and favorite flags but not onIncrement,
        // onDecrement or onSecondary, so those three callbacks have no effect in GRID mode.
        ProductButtonType.GRID -> productCard(
            productUIModel,
            modifier,
            showDiscount,
            showAddButton,
            showStockBadge,
            showFavorite,
            onCardClick,
            onFavoriteToggle,
            onAddToBasket
        )

        // The horizontal branch ignores showDiscount and showFavorite, and it is the only branch
        // that receives the quantity and secondary callbacks.
        ProductButtonType.HORIZONTAL -> HorizontalProductCard(
            productUIModel,
            modifier,
            showAddButton,
            showStockBadge,
            onCardClick,
            onFavoriteToggle,
            onAddToBasket,
            onIncrement,
            onDecrement,
            onSecondary
        )
    }
}

/**
 * Renders sampleProduct with every default, which gives the GRID layout with the add button,
 * favorite and stock badge shown, on an opaque white background.
 */
@Preview(backgroundColor = 0xFFFFFFFF, showBackground = true)
@Composable
fun ProductCardScreenPreview() {
    AtlasTheme(false) {
        ProductCard(productUIModel = sampleProduct)
    }
}
