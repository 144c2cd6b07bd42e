/*
 * Declares the contract for the basket pop-up's activity class and request code.
 */
package com.dorvano.food.basket

interface BasketApi {
    fun getPopUpActivityClass(): Class<*>
    fun getRequestCode(): Int

    object Extras {

    }
}
