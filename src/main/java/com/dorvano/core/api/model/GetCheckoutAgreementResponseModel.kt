/*
 * Wraps GetCheckoutAgreementResponseData in data, so the HTML is read through data.htmlContent.
 */
package com.dorvano.core.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel

data class GetCheckoutAgreementResponseModel(
    val data: GetCheckoutAgreementResponseData
) : BaseResponseModel()
