/*
 * Packages a call to ProductDetailUiItemsKt.selectOptionHandler as a Kotlin Function2 taking an
 * option and a selected flag. The constructor stores the key, option category, options map and two
 * callbacks in final fields; each invoke forwards them with its two arguments and returns the
 * handler's result.
 */
package com.dorvano;

import com.dorvano.food.ui.composable.ProductDetailUiItemsKt;
import com.dorvano.getirfood.domain.model.business.FoodProductOptionBO;
import com.dorvano.getirfood.domain.model.business.FoodProductOptionCategoryBO;

import java.util.Map;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ProductDetailOptionAction implements Function2 {
    public final String key;
    public final FoodProductOptionCategoryBO category;
    public final Map options;
    public final Function4 optionCallback;
    public final Function2 selectionCallback;

    public ProductDetailOptionAction(String key, FoodProductOptionCategoryBO category, Map options, Function4 optionCallback, Function2 selectionCallback) {
        this.key = key;
        this.category = category;
        this.options = options;
        this.optionCallback = optionCallback;
        this.selectionCallback = selectionCallback;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object option, Object selected) {
        // The arguments are cast to FoodProductOptionBO and Boolean, so a wrong type throws
        // ClassCastException; a null flag passes the cast as null.
        return ProductDetailUiItemsKt.selectOptionHandler(this.key, this.category, this.options, this.optionCallback, this.selectionCallback, (FoodProductOptionBO) option, (Boolean) selected);
    }
}
