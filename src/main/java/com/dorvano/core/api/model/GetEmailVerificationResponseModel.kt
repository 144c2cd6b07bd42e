/*
 * Wraps email verification data in BaseResponseModel; data defaults to null.
 */
package com.dorvano.core.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel

data class GetEmailVerificationResponseModel(
    val data: GetEmailVerificationResponseData? = null
) : BaseResponseModel()
