/*
 * Builds fixed sample reorder data from literal values. One item holds a single product with one
 * option category and one option. A list holds three such items. Each call creates new objects.
 */
package com.dorvano.food.restaurantdetail.menu

import com.dorvano.food.restaurantdetail.common.model.Option
import com.dorvano.food.restaurantdetail.common.model.OptionCategory
import com.dorvano.food.restaurantdetail.common.model.ProductReorder
import com.dorvano.food.restaurantdetail.common.model.ReorderItem

fun createMockReorderItem(): ReorderItem {


    // A single category with a single option. The Option is built from positional arguments, so
    // their order must match the Option constructor.
    val optionCategories = listOf(
        OptionCategory(
            name = "Dürüm Tercihi",
            categoryId = "669f9851ceac63ceac8a6c87",
            options = listOf(
                Option(
                    "Zurna Tavuk Döner Dürüm",
                    "669f9851ceac63ceac8a6c88",
                    emptyList(),
                    0,
                    "660676ea66cdadd350331244",
                    "",
                )
            )
        )
    )

    val products = listOf(
        ProductReorder(
            productId = "660676ea66cdadd35033126a",
            name = "Zurna Tavuk Döner Dürüm Menü",
            basePrice = 150.00f,
            productPrice = 150.00f,
            totalPrice = 165.00f,
            quantity = 1,
            optionCategories = optionCategories
        )
    )

    return ReorderItem(
        products = products,
    )
}
/**
 * Calls createMockReorderItem once per entry, so the three items are separate objects built from
 * the same values.
 */
fun createMockReorderItems(): List<ReorderItem> {
    return listOf(
        createMockReorderItem(),
        createMockReorderItem(),
        createMockReorderItem()
    )
}
