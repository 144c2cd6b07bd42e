/*
 * Wraps a GetAgreementsResponseData payload in the data field of a BaseResponseModel subclass.
 */
package com.dorvano.core.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel

data class GetAgreementsResponseModel(
    val data: GetAgreementsResponseData
) : BaseResponseModel()
