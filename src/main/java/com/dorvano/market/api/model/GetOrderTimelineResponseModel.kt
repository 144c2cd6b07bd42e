/*
 * Gson reads the order timeline response into Timeline and its Stages. mapToTimeline then turns
 * the all-nullable raw stage fields into the OrderTimelineStage list and selected stage id of an
 * OrderTimelineBO, putting defaults in place of missing values.
 */
package com.dorvano.market.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.commonfeatures.model.business.OrderTimelineBO
import com.dorvano.commonfeatures.model.business.OrderTimelineStage
import com.google.gson.annotations.SerializedName

data class GetOrderTimelineResponseModel(
        @SerializedName("timeline") var timeline: Timeline? = Timeline()
) : BaseResponseModel() {

    data class Timeline(
        @SerializedName("startIconUrl") val startIconUrl: String? = null,
        @SerializedName("endIconUrl") val endIconUrl: String? = null,
        @SerializedName("stages") val stages: ArrayList<Stages> = ArrayList(),
        @SerializedName("selectedStageId") val selectedStageId: Int? = null
    ) {

        fun mapToTimeline(): OrderTimelineBO {
            // A missing id or animationId becomes 0 and a missing title becomes an empty string.
            // Icon URLs, isActive and key pass through unchanged, even when null.
            val preTimelineSteps = stages.map {
                OrderTimelineStage(
                    id = it.id ?: 0,
                    title = it.title ?: "",
                    animationId = it.animationId ?: 0,
                    courierIconURL = it.courierIconUrl,
                    courierIconName = it.courierIconName,
                    orderStatusStageIcon = it.stageIconUrl,
                    isActive = it.isActive,
                    key = it.key
                )
            }


            // A missing selectedStageId maps to 0. The mapped stages are wrapped in a new
            // ArrayList for the business object.
            return OrderTimelineBO(ArrayList(preTimelineSteps), selectedStageId
                    ?: 0)
        }
    }

    data class Stages(
            @SerializedName("animationId") var animationId: Int? = null,
            @SerializedName("courierIconName") var courierIconName: String? = null,
            @SerializedName("courierIconUrl") var courierIconUrl: String? = null,
            @SerializedName("id") var id: Int? = null,
            @SerializedName("isActive") var isActive: Boolean? = null,
            @SerializedName("key") var key: String? = null,
            @SerializedName("stageIconUrl") var stageIconUrl: String? = null,
            @SerializedName("title") var title: String? = null

    )
}
