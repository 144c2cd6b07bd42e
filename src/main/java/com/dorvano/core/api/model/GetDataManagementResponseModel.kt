/*
 * Wraps GetDataManagementResponseData in BaseResponseModel; data stays null unless it is supplied.
 */
package com.dorvano.core.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel

data class GetDataManagementResponseModel(
    val data: GetDataManagementResponseData? = null
) : BaseResponseModel()
