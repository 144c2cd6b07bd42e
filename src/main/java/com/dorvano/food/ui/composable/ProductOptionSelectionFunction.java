/*
 * A Kotlin two-argument callback for the product option UI. It captures an option category's id,
 * the category, the map of selected options and two callbacks. When it is called with an option
 * and its checked state, it passes all of these to the option category section's static selection
 * routine, so that routine gets the category context without the caller supplying it each time.
 */
package com.dorvano.food.ui.composable;

import com.dorvano.getirfood.domain.model.business.FoodProductOptionBO;
import com.dorvano.getirfood.domain.model.business.FoodProductOptionCategoryBO;

import java.util.Map;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ProductOptionSelectionFunction implements Function2 {
    public final String categoryId;
    public final FoodProductOptionCategoryBO optionCategory;
    public final Map selectedOptions;
    public final Function4 onSelect;
    public final Function2 onNotify;

    public ProductOptionSelectionFunction(String categoryId, FoodProductOptionCategoryBO optionCategory, Map selectedOptions, Function4 onSelect, Function2 onNotify) {
        this.categoryId = categoryId;
        this.optionCategory = optionCategory;
        this.selectedOptions = selectedOptions;
        this.onSelect = onSelect;
        this.onNotify = onNotify;
    }

    // Forwards the checked state of an option to the option category section
    @Override
    public final Object invoke(Object option, Object isChecked) {
        // The arguments must be a FoodProductOptionBO and a Boolean, or the casts throw
        // ClassCastException. The routine's return value is handed back unchanged.
        return ProductDetailUiItemsKt$OptionCategorySection$3$3.selectOptionEntry(categoryId, optionCategory, selectedOptions, onSelect, onNotify, (FoodProductOptionBO) option, (Boolean) isChecked);
    }
}
