/*
 * Wraps ETA data in BaseResponseModel; data has no default, so callers must pass it, even as null.
 */
package com.dorvano.core.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel

data class GetEtaResponseModel(
    val data: GetEtaResponseModelData?
) : BaseResponseModel()
