/*
 * Save-address response whose payload sits under the data key.
 */
package com.dorvano.core.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel

data class SaveNewAddressResponseModel(val data : SaveNewAddressData):BaseResponseModel()
