/*
 * Pairs a filter's display text with its id; both are nullable.
 */
package com.dorvano.getirmoov.data.model.response.home

import com.dorvano.commonlibrary.data.response.ResponseModel

data class MoovVehicleFilterResponse(
    val text: String?,
    val id: String?
) : ResponseModel
