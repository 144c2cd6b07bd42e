/*
 * Response wrapper extending BaseResponseModel that carries a mutable, nullable Data payload read
 * from the "data" key.
 */
package com.food.core.models.neyesem

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.google.gson.annotations.SerializedName

class NeYesemDashboardResponse(@SerializedName("data") var data: Data?) : BaseResponseModel()
