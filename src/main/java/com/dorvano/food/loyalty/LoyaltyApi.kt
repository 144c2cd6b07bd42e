/*
 * Declares the contract that exposes this module's detail and list screen classes.
 */
package com.dorvano.food.loyalty

interface LoyaltyApi {
    val detailActivityClass: Class<*>
    val listActivityClass: Class<*>
    object Extras
}
