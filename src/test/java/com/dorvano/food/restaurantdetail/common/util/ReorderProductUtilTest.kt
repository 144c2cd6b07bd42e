package com.dorvano.food.restaurantdetail.common.util

import com.dorvano.food.restaurantdetail.common.model.Option
import com.dorvano.food.restaurantdetail.common.model.OptionCategory
import com.dorvano.food.restaurantdetail.common.model.ProductReorder
import org.junit.Assert.assertEquals
import org.junit.Test

class ReorderProductUtilTest {

    private fun option(status: String? = null, vararg sub: Option) =
        Option("o", "o", listOf(OptionCategory("c", "c", sub.toList())), 10, "p", status)

    private fun product(status: String? = null, vararg options: Option) =
        ProductReorder(count = 1, price = 10f, totalPrice = 10f, struckPrice = 0f, statusMessage = status,
            optionCategories = listOf(OptionCategory("c", "c", options.toList())))

    @Test
    fun anOldOrderLineCanBeReorderedOnlyWhenNeitherItNorItsOptionsCarryAStatus() {
        assertEquals(true, isReorderable(product(null, option(), option(null, option()))))
        assertEquals(false, isReorderable(product("Sold out")))
        assertEquals(false, isReorderable(product(null, option(), option("Unavailable"))))
        // an option of an option counts as well
        assertEquals(false, isReorderable(product(null, option(null, option(), option("Unavailable")))))
    }
}
