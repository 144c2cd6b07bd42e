/*
 * Pairs a required, non-null InitResponseData payload with the shared BaseResponseModel base
 * class.
 */
package com.dorvano.core.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel

data class InitResponseModel(
        val data: InitResponseData
) : BaseResponseModel()
