/*
 * Response wrapping the keyword data on top of BaseResponseModel; data is declared non-null.
 */
package com.dorvano.core.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel

data class GlobalSearchKeywordsResponseModel(
    val data: GlobalSearchKeywordsResponseData
) : BaseResponseModel()
