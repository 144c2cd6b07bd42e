/*
 * Wraps this flow's response data in a BaseResponseModel subclass.
 */
package com.dorvano.core.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel

data class SodexoFlowResponseModel(
    val data: SodexoFlowResponseData
): BaseResponseModel()
