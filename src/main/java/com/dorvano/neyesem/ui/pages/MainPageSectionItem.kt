/*
 * Renders one entry of a lazy list as a FoodSlider for the section at the given index and wires
 * its three callbacks. Tooltips are shown anchored at the given view. Product taps open product
 * detail on the view model, tagged with the section's analytics key. Restaurant taps open
 * restaurant detail. Each callback is remembered against its inputs, so recompositions with
 * unchanged inputs pass the same lambda instance.
 */
package com.dorvano.neyesem.ui.pages

import android.view.View
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.food.core.models.neyesem.Product
import com.food.core.models.neyesem.Restaurant
import com.food.core.models.neyesem.SectionUI
import com.dorvano.neyesem.ui.NeYesemViewModel
import com.dorvano.neyesem.ui.pages.components.TooltipData

private fun showTooltip(view: View, tooltipData: TooltipData) {
    // The full package name selects the components function rather than this file's wrapper of the
    // same name; note the swapped argument order.
    com.dorvano.neyesem.ui.pages.components.showTooltip(
        tooltipData,
        view
    )
}

// Falls back to "Slider" as the analytics key when the section has none.
private fun selectProduct(model: NeYesemViewModel, list: List<SectionUI>, index: Int, product: Product) {
    // For example, a section whose analyticsKey is null is reported as "Slider".
    model.goToProductDetail(
        product,
        list.get(index).analyticsKey ?: "Slider"
    )
}

private fun selectRestaurant(model: NeYesemViewModel, restaurant: Restaurant) {
    model.goToRestaurantDetail(restaurant)
}

@Composable
internal fun LazyItemScope.MainPageSectionItem(
    list: List<SectionUI>,
    view: View,
    model: NeYesemViewModel,
    index: Int,
) {
    // index must lie within list, or this throws.
    val item = list[index]
    val onShouldShowTooltip: (TooltipData) -> Unit = remember(view) {
        { tooltipData: TooltipData -> showTooltip(view, tooltipData) }
    }
    // Keyed on list and index so a tap after the list changes reports the current section's key.
    val onProductClick: (Product) -> Unit = remember(model, list, index) {
        { product: Product -> selectProduct(model, list, index, product) }
    }
    val onRestaurantClick: (Restaurant) -> Unit = remember(model) {
        { restaurant: Restaurant -> selectRestaurant(model, restaurant) }
    }
    FoodSlider(
        section = item,
        onShouldShowTooltip = onShouldShowTooltip,
        onProductClick = onProductClick,
        onRestaurantClick = onRestaurantClick,
    )
}
