/*
 * Wraps the sign-in payload in a response type that extends BaseResponseModel.
 */
package com.dorvano.core.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel

data class SignInResponseModel(val data: SignInResponseData) : BaseResponseModel()
