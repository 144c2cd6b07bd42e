/*
 * Holds the live support reply parsed from JSON by Gson through the field names in each
 * SerializedName annotation: an enabled flag, department type, order detail link, a header and
 * description for order timing, support categories and an order timeline. Every field may be null,
 * and nested objects and lists start as empty instances. Timeline turns its raw stages into the
 * OrderTimelineBO used outside this model.
 */
package com.dorvano.market.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.commonfeatures.model.business.OrderTimelineBO
import com.dorvano.commonfeatures.model.business.OrderTimelineStage
import com.google.gson.annotations.SerializedName

data class GetLiveSupportResponseModel(
    @SerializedName("isEnabled")
    var isEnabled: Boolean? = null,
    @SerializedName("departmentType")
    var departmentType: String? = null,
    @SerializedName("orderDetailUrl")
    var orderDetailUrl: String? = null,
    @SerializedName("orderTimeDetail")
    var orderTimeDetail: OrderTimeDetail? = OrderTimeDetail(),
    @SerializedName("categories")
    var categories: ArrayList<Categories>? = arrayListOf(),
    @SerializedName("timeline")
    var timeline: Timeline? = Timeline(),
) : BaseResponseModel() {
    data class Categories(
        @SerializedName("message")
        val message: String? = null,
        @SerializedName("name")
        val name: String? = null,
    )

    data class OrderTimeDetail(
        @SerializedName("description")
        val description: String? = null,
        @SerializedName("header")
        val header: String? = null,
    )

    data class Timeline(
        @SerializedName("startIconUrl")
        var startIconUrl: String? = null,
        @SerializedName("endIconUrl")
        var endIconUrl: String? = null,
        @SerializedName("stages")
        var stages: ArrayList<Stages> = arrayListOf(),
        @SerializedName("selectedStageId")
        var selectedStageId: Int? = null,
    ) {
        /**
         * Converts each stage in list order. Missing id or animationId becomes 0 and a missing
         * title becomes an empty string, while icon fields, isActive and key stay nullable; a
         * stage carrying only title "Packed" yields id 0, animationId 0.
         */
        fun mapToTimeline(): OrderTimelineBO {
            val stages = this.stages.map { stage ->
                OrderTimelineStage(
                    id = stage.id ?: 0,
                    title = stage.title ?: "",
                    animationId = stage.animationId ?: 0,
                    courierIconURL = stage.courierIconUrl,
                    courierIconName = stage.courierIconName,
                    orderStatusStageIcon = stage.stageIconUrl,
                    isActive = stage.isActive,
                    key = stage.key
                )
            }
            // Wraps the result in an ArrayList because map returns a List. A missing
            // selectedStageId becomes 0, the same value a stage without an id receives.
            return OrderTimelineBO(ArrayList(stages), selectedStageId ?: 0)
        }

    }

    /**
     * One raw timeline stage, read only by mapToTimeline.
     */
    data class Stages(
        @SerializedName("id")
        var id: Int? = null,
        @SerializedName("key")
        var key: String? = null,
        @SerializedName("isActive")
        var isActive: Boolean? = null,
        @SerializedName("title")
        var title: String? = null,
        @SerializedName("animationId")
        var animationId: Int? = null,
        @SerializedName("courierIconName")
        var courierIconName: String? = null,
        @SerializedName("courierIconUrl")
        var courierIconUrl: String? = null,
        @SerializedName("stageIconUrl")
        var stageIconUrl: String? = null,
    )
}
