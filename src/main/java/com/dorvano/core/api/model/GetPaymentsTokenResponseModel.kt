/*
 * Wraps non-null token data in the shared base response type, though each field inside may be
 * null.
 */
package com.dorvano.core.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel

data class GetPaymentsTokenResponseModel(
	val data: GetPaymentsTokenResponseData
) : BaseResponseModel()
