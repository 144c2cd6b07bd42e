/*
 * Wraps non-null unrated-count data in the shared base response type.
 */
package com.dorvano.core.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel

data class GetUnratedFoodOrderCountResponseModel(
	val data: GetUnratedFoodOrderCountResponseData
) : BaseResponseModel()
