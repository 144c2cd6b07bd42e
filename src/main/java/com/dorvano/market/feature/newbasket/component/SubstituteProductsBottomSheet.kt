/*
 * Shows a full-screen-style modal sheet listing basket products, each paired with its substitute
 * data, so the user can add or remove substitutes and then confirm. Each entry of productMap
 * becomes a HorizontalSubstituteProductCard whose add and remove taps are reduced to product IDs
 * and passed to the caller, with the entry's index added on add. Below the scrolling list sit an
 * optional snackbar, an optional progress bar and a confirm button that is always shown. Closing
 * the sheet animates it away before the caller hears about it. A preview builds sample egg
 * products to render the sheet.
 */
package com.dorvano.market.feature.newbasket.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ShadowStyle
import com.dorvano.atlas.shadow
import com.dorvano.atlas.ui.component.HorizontalDivider
import com.dorvano.atlas.ui.component.PriceButtonState
import com.dorvano.market.feature.newbasket.uidata.BasketProgressBarUIData
import com.dorvano.market.feature.newbasket.uidata.ButtonUIData
import com.dorvano.market.feature.newbasket.uidata.SnackbarModel
import com.dorvano.market.feature.newbasket.uidata.SubstituteUIData
import com.dorvano.market.productcard.ProductUIModel
import kotlinx.coroutines.launch

@Composable
fun SubstituteProductsBottomSheet(
    modifier: Modifier = Modifier,
    selectedProductId: String? = null,
    title: String?,
    subtitle: String? = null,
    productMap: Map<ProductUIModel, SubstituteUIData>,
    buttonData: ButtonUIData? = null,
    progressBarData: BasketProgressBarUIData? = null,
    snackbarModel: SnackbarModel? = null,
    onDismissRequest: () -> Unit,
    onSnackbarDismiss: () -> Unit,
    onAddProduct: (productId: String, position: Int) -> Unit,
    onRemoveProduct: (productId: String) -> Unit,
    onConfirmClicked: () -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    // Skipping the partially expanded state makes the sheet open straight to full expansion and
    // hide directly, with no half-height stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val configuration = LocalConfiguration.current
    val screenHeight = configuration.screenHeightDp

    // The content height is fixed at 80% of the screen, so an 800dp-tall screen gives a 640dp
    // column, which gives the weighted list below a bounded height to fill.
    val height = screenHeight.dp * .8f

    ModalBottomSheet(
        modifier = modifier,
        sheetState = sheetState,
        scrimColor = AtlasTheme.colors.scrim.copy(alpha = .5f),
        containerColor = AtlasTheme.colors.surface,
        contentColor = AtlasTheme.colors.onSurface,
        dragHandle = { BottomSheetDefaults.DragHandle() },
        onDismissRequest = {
            // Hide the sheet first, then notify the caller
            coroutineScope.launch {
                sheetState.hide()
                // hide() suspends until the animation ends, so the callback runs only after that,
                // and it is skipped if the coroutine is cancelled during the hide.
                onDismissRequest.invoke()
            }
        }
    ) {
        // The caller's modifier is applied here as well as on the sheet itself, so the preview's
        // 500dp bottom padding affects both.
        Column(modifier = modifier
            .fillMaxWidth()
            .height(height)) {
            // A null title renders as empty text, keeping the header slot in place.
            Text(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = AtlasTheme.spacing.medium),
                style = AtlasTheme.typography.title,
                color = AtlasTheme.colors.textPrimary,
                text = title.orEmpty()
            )
            // The subtitle row appears only when subtitle is non-null; an empty string still
            // renders an empty, padded row.
            subtitle?.let {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally)
                        .padding(
                            start = AtlasTheme.spacing.medium,
                            top = AtlasTheme.spacing.small, end = AtlasTheme.spacing.medium
                        ),
                    style = AtlasTheme.typography.body
                        .copy(fontWeight = FontWeight.Bold, textAlign = TextAlign.Center),
                    color = AtlasTheme.colors.textSecondary,
                    text = subtitle
                )
            }
            Spacer(modifier = Modifier.height(AtlasTheme.spacing.medium))
            HorizontalDivider()
            // weight(1f) gives the list all height left after the header and bottom section, so
            // only the products scroll while the snackbar, progress bar and button stay pinned at
            // the bottom.
            Column(
                Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(top = AtlasTheme.spacing.medium)
            ) {
                // index follows the map's iteration order and is the position reported to
                // onAddProduct.
                productMap.entries.forEachIndexed { index, entry ->
                    val product = entry.key
                    val substituteData = entry.value
                    product?.let {
                        // With no selectedProductId, this compares against null, so only a product
                        // whose own productId is null would count as selected.
                        val isSelected = it.productId == selectedProductId
                        // A card counts as having substitutes while loading or when the list is
                        // non-empty: loading true gives available, loading false with a null or
                        // empty list gives not available, and loading false with two substitutes
                        // gives available.
                        HorizontalSubstituteProductCard(
                            mainProduct = it,
                            isSelected = isSelected,
                            isLoading = substituteData?.isLoading == true,
                            isSubstitutesAvailable = substituteData?.isLoading == true || substituteData?.substitutes.orEmpty().isNotEmpty(),
                            substitutes = substituteData?.substitutes,
                            onAddProduct = { product ->
                                product.productId?.let { id ->
                                    onAddProduct.invoke(
                                        id,
                                        index
                                    )
                                }
                            },
                            onRemoveProduct = { product ->
                                product.productId?.let { id ->
                                    onRemoveProduct.invoke(id)
                                }
                            }
                        )
                        // Dividers go between entries only, so with three products one appears
                        // after the first and one after the second, none after the last.
                        if (index != productMap.size - 1) {
                            Spacer(modifier = Modifier.height(AtlasTheme.spacing.medium))
                            HorizontalDivider(
                                modifier = Modifier.padding(
                                    start = AtlasTheme.spacing.medium,
                                    end = AtlasTheme.spacing.medium,
                                    bottom = AtlasTheme.spacing.medium
                                )
                            )
                        }
                    }
                }
            }
            // Bottom Section
            if (snackbarModel?.readVisible() == true) {
                // The snackbar shows only when readVisible() returns exactly true; a null model or
                // false hides it, and a null message shows as empty text.
                BasketSnackbar(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = AtlasTheme.spacing.medium),
                    text = snackbarModel.readMessage().orEmpty(),
                    onSnackbarDismiss = onSnackbarDismiss
                )
                Spacer(modifier = Modifier.height(AtlasTheme.spacing.medium))
            }

            // The progress bar appears only when data is supplied, and its show-more and price
            // callbacks do nothing in this sheet.
            progressBarData?.let {
                BasketProgressBar(
                    basketProgressBarData = it,
                    onShowMore = { },
                    onPricesClicked = { }
                )
            }
            // The confirm button is always enabled, and missing buttonData yields empty label and
            // price strings rather than hiding the button.
            BasketConfirmButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .shadow(shadowStyle = ShadowStyle.Elevated),
                buttonText = buttonData?.readButtonText().orEmpty(),
                struckPriceText = buttonData?.readBasketStruckPriceText().orEmpty(),
                basketPriceText = buttonData?.readBasketPriceText().orEmpty(),
                basketConfirmationState = PriceButtonState.Enabled,
                onButtonClicked = onConfirmClicked
            )
            // Small bottom gap keeps the button clear of the sheet edge.
            Spacer(modifier = Modifier.height(AtlasTheme.spacing.small))
        }
    }
}

@Preview(showBackground = false)
@Composable
fun SubstituteProductsBottomSheetPreview() {

    // Large bottom padding applies to both the sheet and its column through the shared modifier.
    val modifier = Modifier.padding(bottom = 500.dp)
    val product = ProductUIModel(
        productId = "main_egg",
        name = "CP Orta Boy Yumurta 6'lı",
        label = "CP Yumurta",
        unit = "",
        price = "49,49 TL",
        struckPrice = "65,99 TL",
        orderForecastMessage = "0",
        badges = null,
        badgeTypes = null,
        isQuantityEditable = false,
        isFavorite = false,
        isSponsored = false,
        quantity = 1,
        imageUrl = null
    )
    val substitute = ProductUIModel(
        productId = "alt_egg_1",
        name = "Pure Organic Yumurta 10'lu",
        label = "Organik Yumurta",
        unit = "",
        price = "70,99 TL",
        struckPrice = "141,99 TL",
        orderForecastMessage = "1",
        badges = null,
        badgeTypes = null,
        isQuantityEditable = false,
        isFavorite = false,
        isSponsored = false,
        quantity = 1,
        imageUrl = null
    )
    // One main product maps to two substitutes; the second is a copy with only its ID and name
    // changed.
    val productMap = mapOf(
        product to SubstituteUIData(
            substitutes = listOf(
                substitute,
                substitute.copy(
                    productId = "alt_egg_2",
                    name = "Yumurtacım Organik 10'lu"
                )
            )
        )
    )
    AtlasTheme {
        // Optional parameters stay at their defaults, so no subtitle, snackbar or progress bar
        // appears, nothing is selected and the button shows empty texts.
        SubstituteProductsBottomSheet(
            modifier = modifier,
            title = "title",
            productMap = productMap,
            onAddProduct = { _, _ -> },
            onRemoveProduct = { },
            onSnackbarDismiss = { },
            onConfirmClicked = { },
            onDismissRequest = { }
        )
    }
}
