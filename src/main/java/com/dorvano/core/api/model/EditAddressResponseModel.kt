/*
 * An edit-address response that extends BaseResponseModel and carries its EditAddressData payload
 * in data.
 */
package com.dorvano.core.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel

data class EditAddressResponseModel(
    val data: EditAddressData
) : BaseResponseModel()
