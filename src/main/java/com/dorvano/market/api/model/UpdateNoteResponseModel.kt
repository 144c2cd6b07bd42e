/*
 * Holds an optional string response, defaulting to null, on top of BaseResponseModel.
 */
package com.dorvano.market.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel

data class UpdateNoteResponseModel(
    val response: String? = null
) : BaseResponseModel()
