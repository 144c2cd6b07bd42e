/*
 * A single shared no-argument function object that always returns false.
 */
package com.dorvano.food.restaurantdetail

object FalseProvider : () -> Boolean {
    override fun invoke(): Boolean {
        return false
    }
}
