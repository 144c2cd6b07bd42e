/*
 * Subclasses BaseResponseModel, adding one non-null data field that holds an
 * UpdateProfileResponseData payload.
 */
package com.dorvano.core.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel

data class UpdateProfileResponseModel(val data : UpdateProfileResponseData) : BaseResponseModel()
