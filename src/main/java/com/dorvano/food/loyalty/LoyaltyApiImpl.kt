/*
 * Fulfils the loyalty contract by returning the detail and list activity classes. Hilt can build
 * it through its empty injectable constructor.
 */
package com.dorvano.food.loyalty

import com.dorvano.food.loyalty.detail.LoyaltyDetailActivity
import com.dorvano.food.loyalty.list.LoyaltyListActivity

import javax.inject.Inject

class LoyaltyApiImpl @Inject constructor() : LoyaltyApi {
    override val detailActivityClass: Class<*>
        get() = LoyaltyDetailActivity::class.java

    override val listActivityClass: Class<*>
        get() = LoyaltyListActivity::class.java
}
