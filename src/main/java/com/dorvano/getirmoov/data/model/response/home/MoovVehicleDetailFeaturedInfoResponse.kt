/*
 * Carries a featured-info title and description; either may be null.
 */
package com.dorvano.getirmoov.data.model.response.home

import com.dorvano.commonlibrary.data.response.ResponseModel

data class MoovVehicleDetailFeaturedInfoResponse(
    val title: String?,
    val description: String?
) : ResponseModel
