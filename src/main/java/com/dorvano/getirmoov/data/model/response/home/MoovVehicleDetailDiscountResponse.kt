/*
 * Holds a vehicle-detail discount block with an optional image-with-text area, title and
 * description.
 */
package com.dorvano.getirmoov.data.model.response.home

import com.dorvano.commonlibrary.data.response.ResponseModel

data class MoovVehicleDetailDiscountResponse(
    val imageArea: MoovImageWithTextResponseModel?,
    val title: String?,
    val description: String?
) : ResponseModel
