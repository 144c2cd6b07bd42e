/*
 * Converts one SubInfoResponse into a SubInfo, replacing a null icon or text with an empty string
 * so the result carries no nulls.
 */
package com.dorvano.food.restaurantdetail.data.mapper

import com.dorvano.food.restaurantdetail.common.model.SubInfo
import com.dorvano.food.restaurantdetail.data.model.SubInfoResponse
import javax.inject.Inject

class SubInfoMapper @Inject constructor() {

    fun mapSubInfo(subInfoResponse: SubInfoResponse): SubInfo {
        return SubInfo(
            icon = subInfoResponse.icon.orEmpty(),
            text = subInfoResponse.text.orEmpty()
        )
    }

}
