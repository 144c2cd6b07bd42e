/*
 * Injectable implementation that reports FilterAndSortActivity as the activity class, narrowing
 * the Class<*> return type.
 */
package com.dorvano.food.filterandsort

import javax.inject.Inject

class FilterAndSortApiImpl @Inject constructor(): FilterAndSortApi {
    override fun getActivityClass(): Class<FilterAndSortActivity> {
        return FilterAndSortActivity::class.java
    }
}
