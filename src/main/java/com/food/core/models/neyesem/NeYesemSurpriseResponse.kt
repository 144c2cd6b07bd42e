/*
 * Response wrapper extending BaseResponseModel whose read-only "data" field holds a nullable
 * SurpriseCardItem.
 */
package com.food.core.models.neyesem

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.google.gson.annotations.SerializedName

class NeYesemSurpriseResponse(@SerializedName("data") val data: SurpriseCardItem?) : BaseResponseModel()
