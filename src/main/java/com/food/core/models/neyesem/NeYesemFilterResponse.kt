/*
 * Response wrapper extending BaseResponseModel that holds a mutable, nullable FilterData read from
 * the "data" key.
 */
package com.food.core.models.neyesem

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.google.gson.annotations.SerializedName

class NeYesemFilterResponse(@SerializedName("data") var data: FilterData?) : BaseResponseModel()
