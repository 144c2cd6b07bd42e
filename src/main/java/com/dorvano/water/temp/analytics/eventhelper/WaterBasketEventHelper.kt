/*
 * Declares the contract for recording that the basket was viewed.
 */
package com.dorvano.water.temp.analytics.eventhelper

import com.dorvano.water.temp.analytics.model.WaterFirebaseModel

interface WaterBasketEventHelper {
    fun trackViewCart(
        model: WaterFirebaseModel
    )

}
