/*
 * Shows one option category of a product, chosen by list index, by passing its data, the shared
 * selection sets and callback objects to optionCategorySection. The selected, required and
 * optional key sets and the selection map are state held in the constructor and read on each call.
 * Categories shown here always get an empty path, so their base key is built from the category id
 * alone.
 */
package com.dorvano.food.ui.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.dorvano.getirfood.domain.model.business.FoodProductBO
import com.dorvano.getirfood.domain.model.business.FoodProductOptionBO
import com.dorvano.getirfood.domain.model.business.FoodProductOptionCategoryBO

internal class ProductDetailOptionCategoryItem(
    private val categories: List<FoodProductOptionCategoryBO>,
    private val selectedKeys: MutableState<Set<String>>,
    private val requiredKeys: MutableState<Set<String>>,
    private val optionalKeys: MutableState<Set<String>>,
    private val selectionMap: SnapshotStateMap<String, FoodProductOptionBO>,
    private val onOptionSelected: (FoodProductOptionCategoryBO, FoodProductOptionBO, Boolean, Boolean) -> Unit,
    private val offsets: MutableMap<String, Long>,
    private val categoryLookup: Map<String, FoodProductOptionCategoryBO>,
    private val product: FoodProductBO,
) {
    @Composable
    fun LazyItemScope.optionCategoryItem(index: Int) {
        // The index must lie within categories, otherwise the list access throws.
        val category = categories[index]
        val baseKey = buildCategoryKey(
            baseCategoryKey = category.id,
            path = emptyList()
        )
        // A minCount of 1 makes the category required, while 0 leaves it optional.
        val isRequiredCategory = category.minCount > 0
        // Each flag needs the base key in the selected set and in the matching required or
        // optional set; a key found only in requiredKeys leaves requiredOption false.
        val requiredOption = selectedKeys.value.contains(baseKey) && requiredKeys.value.contains(baseKey)
        val optionalOption = selectedKeys.value.contains(baseKey) && optionalKeys.value.contains(baseKey)

        optionCategorySection(
            category = category,
            selectionMap = selectionMap,
            onOptionSelected = remember(onOptionSelected) { OptionSelectedCallback(onOptionSelected) },
            path = emptyList(),
            isRequired = isRequiredCategory,
            isRequiredSelected = requiredOption,
            isOptionalSelected = optionalOption,
            hasError = false,
            requiredKeys = requiredKeys.value,
            optionalKeys = optionalKeys.value,
            selectedKeys = selectedKeys.value,
            onOffsetPositioned = remember(offsets) { PutOffsetCallback(offsets) },
            categoryLookup = categoryLookup,
            onSelectCategory = remember(product) {
                SelectCategoryCallback(
                    selectedKeys = selectedKeys,
                    selectionMap = selectionMap,
                    requiredKeys = requiredKeys,
                    optionalKeys = optionalKeys,
                    product = product
                )
            }
        )
    }
}
