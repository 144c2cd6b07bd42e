/*
 * Holds a list of addresses plus a string naming what triggered the sheet.
 */
package com.dorvano.food.domain.model

import com.dorvano.commonfeatures.model.business.AddressBO

data class AddressBottomSheetData(
    private val addressList: ArrayList<AddressBO>,
    private val triggeredBy: String
) {
    /**
     * Returns the same ArrayList instance, so changes through it also change this object.
     */
    val addresses get() = addressList

    val triggerSource get() = triggeredBy
}
