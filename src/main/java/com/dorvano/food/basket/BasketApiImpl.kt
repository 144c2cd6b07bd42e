/*
 * Supplies the basket pop-up activity class and a fixed request code through injection.
 */
package com.dorvano.food.basket

import javax.inject.Inject

class BasketApiImpl @Inject constructor() : BasketApi {
    override fun getPopUpActivityClass(): Class<FoodBasketPopUpActivity> {
        return FoodBasketPopUpActivity::class.java
    }

    override fun getRequestCode(): Int {
        return 1338
    }
}
