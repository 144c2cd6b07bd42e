/*
 * Holds an action as nullable type and owner-service codes plus optional details.
 */
package com.dorvano.getirartisan.api.model

import com.dorvano.commonlibrary.data.response.ResponseModel

data class ActionResponse(
    val type: Int?,
    val ownerService: Int?,
    val data: ActionResponseData?
) : ResponseModel
