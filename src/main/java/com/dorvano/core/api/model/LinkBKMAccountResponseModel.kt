/*
 * Puts a required data payload into a BaseResponseModel subclass for the account-link response.
 */
package com.dorvano.core.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel

data class LinkBKMAccountResponseModel (
    val data: LinkBKMAccountResponseData
) : BaseResponseModel()
