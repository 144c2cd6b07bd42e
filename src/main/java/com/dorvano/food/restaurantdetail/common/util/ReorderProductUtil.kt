/*
 * Decides whether a reorder product can be ordered again. It returns true only when neither the
 * product, nor any option, nor any sub-option carries a status message.
 */
package com.dorvano.food.restaurantdetail.common.util

import com.dorvano.food.restaurantdetail.common.model.Option
import com.dorvano.food.restaurantdetail.common.model.OptionCategory
import com.dorvano.food.restaurantdetail.common.model.ProductReorder

fun isReorderable(product: ProductReorder): Boolean {
    // Null category, option or sub-category lists are skipped and count as no message. The check
    // stops at two option levels.
    var flag = product.statusMessage == null
    product.optionCategories?.forEach { category: OptionCategory ->
        category.options?.forEach { option: Option ->
            if (option.statusMessage != null) {
                flag = false
            }
            option.optionCategories?.forEach { subCategory ->
                subCategory?.options?.forEach { subOption: Option ->
                    if (subOption.statusMessage != null) {
                        flag = false
                    }
                }
            }
        }
    }
    return flag
}
