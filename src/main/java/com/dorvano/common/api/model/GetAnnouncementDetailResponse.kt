/*
 * Gson response for announcement detail, nesting an AnnouncementDetail under "data" beside the
 * BaseResponseModel fields.
 */
package com.dorvano.common.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.google.gson.annotations.SerializedName

class GetAnnouncementDetailResponse(
    @SerializedName("data")
    val data: AnnouncementDetail,
) : BaseResponseModel()
