/*
 * Wraps the sign-up result data in a BaseResponseModel subclass; data itself is never null.
 */
package com.dorvano.core.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel

data class SignUpResponseModel(
    val data: SignUpResponseData
) : BaseResponseModel()
