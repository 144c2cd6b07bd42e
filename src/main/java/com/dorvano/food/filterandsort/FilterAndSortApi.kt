/*
 * Declares how to obtain this feature's activity class, along with an empty Extras object.
 */
package com.dorvano.food.filterandsort

interface FilterAndSortApi {
    fun getActivityClass(): Class<*>
    object Extras
}
