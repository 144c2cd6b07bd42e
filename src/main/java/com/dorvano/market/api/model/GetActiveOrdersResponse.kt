/*
 * Describes the JSON body of the active-orders response, which Gson fills through the
 * @SerializedName keys into nested data classes. Each order holds an address and a delivery block,
 * and the delivery block holds an ETA, a late popup, a timeline of stages and a live-support flag.
 * Almost every field is nullable, so callers must handle missing values. Only Timeline has
 * behaviour: mapToTimeline turns the raw stages into the business-layer OrderTimelineBO and fills
 * in fallbacks for null fields.
 */
package com.dorvano.market.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.commonfeatures.model.business.OrderTimelineBO
import com.dorvano.commonfeatures.model.business.OrderTimelineStage
import com.google.gson.annotations.SerializedName

/**
 * Top-level response: the list of active orders plus a config block. Both default to empty
 * instances when built in Kotlin without arguments.
 */
data class GetActiveOrdersResponse(
        @SerializedName("orders") val orders: ArrayList<ActiveOrders>? = ArrayList(),
        @SerializedName("config") val config: Config? = Config()
) : BaseResponseModel() {

    /**
     * pollingIntervalMs stays null when the server sends no value, so readers need their own
     * fallback.
     */
    data class Config(
        @SerializedName("pollingIntervalMs") val pollingIntervalMs: Int? = null
    )

    /**
     * One active order, with its status code, display text, basket reference, address and delivery
     * details.
     */
    data class ActiveOrders(
            @SerializedName("id") val id: String? = null,
            @SerializedName("status") val status: Int? = null, // progress durumunu temsil eden numara
            @SerializedName("statusText") val statusText: String? = null,
            @SerializedName("basketId") val basketId: String? = null,
            @SerializedName("address") val address: Address? = Address(),
            @SerializedName("delivery") val delivery: Delivery? = Delivery() // orderin teslimat durumu hakkında veriler
    )

    data class Eta(
            @SerializedName("iconUrl") val iconUrl: String? = null,
            @SerializedName("text") val text: String? = null,
    )

    data class Address(
            @SerializedName("text") val text: String? = null,
            @SerializedName("name") val name: String? = null, // adres içindeki isim
            @SerializedName("emojiUrl") val emojiUrl: String? = null, // emoji resmi
            @SerializedName("emojiId") val emojiId: Int? = null,
            @SerializedName("type") val type: Int? = null // adres type
    )

    /**
     * Delivery state for one order: the ETA, the trackable, late and batched flags, the late
     * popup, the track button label, the stage timeline and live support.
     */
    data class Delivery(
            @SerializedName("eta") val eta: Eta? = Eta(),
            @SerializedName("isTrackable") val isTrackable: Boolean? = null,
            @SerializedName("isLate") val isLate: Boolean? = null,
            @SerializedName("isBatched") val isBatched: Boolean? = null,
            @SerializedName("latePopup") val latePopup: LatePopup = LatePopup(),
            @SerializedName("trackButtonText") val trackButtonText: String? = null,
            @SerializedName("timeline") val timeline: Timeline? = Timeline(),
            @SerializedName("liveSupport") val liveSupport: LiveSupport? = LiveSupport()
    )

    data class LiveSupport(
            @SerializedName("isEnabled") val isEnabled: Boolean? = null
    )

    data class LatePopup(
            @SerializedName("iconUrl") val latePopupIconUrl: String? = null,
            @SerializedName("text") val latePopupText: String? = null
    )


    data class Timeline(
            @SerializedName("startIconUrl") val startIconUrl : String? = null,
            @SerializedName("endIconUrl") val endIconUrl : String? = null,
            @SerializedName("stages") val stages : ArrayList<Stages>? =  ArrayList(), // ARRAY OF STAGES OF AN ORDER
            @SerializedName("selectedStageId") val selectedStageId : Int? = null // stages dizisindeki seçili durum
    ){
      // Builds an OrderTimelineBO. Each raw stage becomes an OrderTimelineStage, with null id and
      // animationId replaced by 0 and a null title by "". The icon, key and isActive fields are
      // passed on unchanged, possibly null. For example, a stage {id=null, title=null,
      // isActive=true} maps to id 0, title "" and isActive true.
      fun mapToTimeline() : OrderTimelineBO{
        val stagesBO = stages?.map {
          OrderTimelineStage(id = it.id ?: 0,  title= it.title ?: "",  animationId = it.animationId ?: 0,  courierIconURL = it.courierIconUrl,  courierIconName = it.courierIconName,  orderStatusStageIcon = it.stageIconUrl,  isActive = it.isActive, key = it.key)
        }
        // If stages is null the timeline gets an empty list, and a null selectedStageId becomes 0.
        return OrderTimelineBO(ArrayList((stagesBO ?: emptyList<OrderTimelineStage>())),selectedStageId ?: 0)
      }

    }

    /**
     * Raw stage as sent by the server. Every field is nullable, and these values are read only by
     * mapToTimeline.
     */
    data class Stages(
            @SerializedName("id") val id: Int? = null,
            @SerializedName("key") val key: String? = null,
            @SerializedName("isActive") val isActive: Boolean? = null, // stage durumunu belirten key
            @SerializedName("title") val title: String? = null, // stage başlığı
            @SerializedName("animationId") val animationId: Int? = null,
            @SerializedName("courierIconName") val courierIconName: String? = null,
            @SerializedName("courierIconUrl") val courierIconUrl: String? = null,
            @SerializedName("stageIconUrl") val stageIconUrl: String? = null
    )
}
