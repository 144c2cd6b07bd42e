/*
 * Action description made of its data, an owner service code and a type code, all nullable.
 */
package com.dorvano.core.api.model.action

data class ActionResponseModel(
    val data: DataResponseModel?,
    val ownerService: Int?,

    val type: Int?
)
