/*
 * Declares what other modules use to reach this module's screens: class objects of activities to
 * launch, a fragment instance, and the main activity's name as text.
 */
package com.dorvano.local.api

import androidx.fragment.app.Fragment

interface LocalApi {

    fun getMainActivityName() : String

    fun getMainActivity() : Class<*>

    fun getDeliveryInfoFragment() : Fragment

    fun getLocalsOrderListActivity(): Class<*>

    fun getBasketPopUpActivity(): Class<*>

    fun getOrderDetailActivity(): Class<*>

    fun getRateOrderActivity(): Class<*>

    fun getReturnActivity(): Class<*>

    fun getPromosShopListActivity(): Class<*>

}
