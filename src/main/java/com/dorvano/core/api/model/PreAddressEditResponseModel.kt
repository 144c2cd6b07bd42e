/*
 * Extends BaseResponseModel with a required, non-null payload of pre-edit address data.
 */
package com.dorvano.core.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel

data class PreAddressEditResponseModel(
    val data: PreAddressEditResponseModelData
) : BaseResponseModel()
