/*
 * Extends BaseResponseModel with a DeleteAddressData payload declared non-null as data.
 */
package com.dorvano.core.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel

data class DeleteAddressResponseModel(
    val data: DeleteAddressData
) : BaseResponseModel()
