/*
 * Injectable implementation that returns FoodProductDetailActivity whenever callers ask for the
 * product detail activity class.
 */
package com.dorvano.food.productdetail

import javax.inject.Inject

class ProductDetailApiImpl @Inject constructor() : ProductDetailApi {

    override fun getActivityClass(): Class<FoodProductDetailActivity> {
        return FoodProductDetailActivity::class.java
    }
}
