/*
 * Wraps a LogOutResponseData payload in a BaseResponseModel subclass, exposed as data.
 */
package com.dorvano.core.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel

data class LogOutResponseModel(val data: LogOutResponseData) : BaseResponseModel()
