/*
 * Contract that exposes the product detail activity class and an empty Extras object.
 */
package com.dorvano.food.productdetail

interface ProductDetailApi {

    object Extras

    fun getActivityClass(): Class<*>
}
