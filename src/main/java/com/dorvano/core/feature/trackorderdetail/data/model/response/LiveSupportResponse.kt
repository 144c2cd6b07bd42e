/*
 * Parses the live-support reply for order tracking.
 */
package com.dorvano.core.feature.trackorderdetail.data.model.response

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.commonfeatures.model.business.LiveSupport
import com.google.gson.annotations.SerializedName

/**
 * Adds a nullable LiveSupport under the JSON key data to BaseResponseModel.
 */
data class LiveSupportResponse(
    @SerializedName("data") val data: LiveSupport?
) : BaseResponseModel()
