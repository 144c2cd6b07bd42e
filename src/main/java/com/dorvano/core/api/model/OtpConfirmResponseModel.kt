/*
 * Extends BaseResponseModel with a required, non-null data payload of type
 * OtpConfirmResponseModelData.
 */
package com.dorvano.core.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel

data class OtpConfirmResponseModel(
    val data: OtpConfirmResponseModelData
) : BaseResponseModel()
