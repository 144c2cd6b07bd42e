/*
 * Holds the Gson-mapped reply for tracking one active order. It has top-level order fields and
 * nested objects for ETA, delivery address, courier, pickup point, delivery options, stage
 * timeline, live support and polling config. The constructor defaults give each nested object as
 * an empty instance rather than null, but the types stay nullable, so readers still need null
 * checks. The only behaviour is Timeline.mapToTimeline, which turns the raw stages into the shared
 * OrderTimelineBO.
 */
package com.dorvano.market.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.commonfeatures.model.business.OrderTimelineBO
import com.dorvano.commonfeatures.model.business.OrderTimelineStage
import com.google.gson.annotations.SerializedName

/**
 * Scalar fields default to null and nested objects to empty instances, so an omitted key leaves
 * the structure reachable. Every parameter has a default, which lets Kotlin give the class a
 * no-argument constructor.
 */
data class GetActiveOrdersTrackingResponse(
    @SerializedName("basketId") val basketId: String? = null,
    @SerializedName("orderId") val orderId: String? = null,
    @SerializedName("orderStatus") val orderStatus: Int? = null,
    @SerializedName("orderStatusText") val orderStatusText: String? = null,
    @SerializedName("isOrderQueued") val isOrderQueued: Boolean? = null,
    @SerializedName("orderQueueStatus") val orderQueueStatus: Int? = null,
    @SerializedName("trackIconUrl") val trackIconUrl: String? = null,
    @SerializedName("eta") val eta: Eta? = Eta(),
    @SerializedName("address") val address: Address? = Address(),
    @SerializedName("courier") val courier: Courier? = Courier(),
    @SerializedName("sourceLocation") val sourceLocation: SourceLocation? = SourceLocation(),
    @SerializedName("deliveryOptions") val deliveryOptions: DeliveryOptions? = DeliveryOptions(),
    @SerializedName("timeline") val timeline: Timeline? = Timeline(),
    @SerializedName("liveSupport") val liveSupport: LiveSupport? = LiveSupport(),
    @SerializedName("config") val config: Config? = Config(),
) : BaseResponseModel() {

    /**
     * No fallback interval is applied here, so a missing value reaches callers as null.
     */
    data class Config(
        @SerializedName("pollingIntervalMs") val pollingIntervalMs: Int? = null,
    )

    data class LiveSupport(
        @SerializedName("isEnabled") val isEnabled: Boolean? = null,
    )

    data class Eta(
        @SerializedName("iconUrl") val iconUrl: String? = null,
        @SerializedName("text") val text: String? = null,
    )

    /**
     * The emoji is given both as a URL and as a numeric id; neither is derived from the other
     * here.
     */
    data class Address(
        @SerializedName("text") val text: String? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("emojiUrl") val emojiUrl: String? = null,
        @SerializedName("emojiId") val emojiId: Int? = null,
        @SerializedName("type") val type: Int? = null,
    )

    /**
     * The location defaults to an empty Location, so an absent courier position reads as null lat
     * and lon, not a null object.
     */
    data class Courier(
        @SerializedName("name") val name: String? = null,
        @SerializedName("imageUrl") val imageUrl: String? = null,
        @SerializedName("location") val location: Location? = Location(),
        @SerializedName("riderTitleText") val riderTitleText: String? = null,
        @SerializedName("riderAwaitingText") val riderAwaitingText: String? = null,
    )

    data class Location(
        @SerializedName("lat") val lat: Double? = null,
        @SerializedName("lon") val lon: Double? = null,
    )

    /**
     * It has the same shape as Location but is a separate type, so a value of one cannot be passed
     * where the other is expected without copying.
     */
    data class SourceLocation(
        @SerializedName("lat") val lat: Double? = null,
        @SerializedName("lon") val lon: Double? = null,
    )

    /**
     * Only batchedPopup is non-nullable; it falls back to an empty BatchedPopup whose fields are
     * all null.
     */
    data class DeliveryOptions(
        @SerializedName("dropOffAtDoor") val dropOffAtDoor: Boolean? = null,
        @SerializedName("isDropOffAtDoorEnabled") val isDropOffAtDoorEnabled: Boolean? = null,
        @SerializedName("dropOffAtDoorButtonText") val dropOffAtDoorButtonText: String? = null,
        @SerializedName("doNotKnock") val doNotKnock: Boolean? = null,
        @SerializedName("clientNote") val clientNote: String? = null,
        @SerializedName("isSendNoteEnabled") val isSendNoteEnabled: Boolean? = null,
        @SerializedName("sendNoteIconUrl") val sendNoteIconUrl: String? = null,
        @SerializedName("cancelInfoText") val cancelInfoText: String? = null,
        @SerializedName("isBatched") val isBatched: Boolean? = null,
        @SerializedName("isLate") val isLate: Boolean? = null,
        @SerializedName("batchedPopup") val batchedPopup: BatchedPopup = BatchedPopup(),
    )

    data class BatchedPopup(
        @SerializedName("iconUrl") val iconUrl: String? = null,
        @SerializedName("titleText") val titleText: String? = null,
        @SerializedName("subTitleText") val subTitleText: String? = null,
        @SerializedName("type") val type: String? = null,
    )

    /**
     * stages defaults to an empty list, so mapping a timeline with no stages key gives a timeline
     * with no stages.
     */
    data class Timeline(
        @SerializedName("startIconUrl") val startIconUrl: String? = null,
        @SerializedName("endIconUrl") val endIconUrl: String? = null,
        @SerializedName("stages") val stages: ArrayList<Stages> = ArrayList(),
        @SerializedName("selectedStageId") val selectedStageId: Int? = null,
    ) {

        // Keeps stage order and fills gaps: a missing id or animationId becomes 0, a missing title
        // becomes "", and URLs, icon name, isActive and key pass through as they are. For example,
        // one stage {title:"Picked"} with no selectedStageId maps to id 0, title "Picked",
        // animationId 0, and selected id 0.
        fun mapToTimeline(): OrderTimelineBO {
            return OrderTimelineBO(
                ArrayList<OrderTimelineStage>(stages.map {
                    // The arguments are positional, so their order here must follow
                    // OrderTimelineStage's parameter order, not the field order of Stages.
                    OrderTimelineStage(
                        it.id ?: 0,
                        it.title ?: "",
                        it.animationId ?: 0,
                        it.courierIconUrl,
                        it.courierIconName,
                        it.stageIconUrl,
                        it.isActive,
                        it.key
                    )
                }),
                selectedStageId ?: 0
            )
        }
    }

    /**
     * Every field is nullable; mapToTimeline picks the defaults for id, title and animationId.
     */
    data class Stages(
        @SerializedName("id") val id: Int? = null,
        @SerializedName("key") val key: String? = null,
        @SerializedName("isActive") val isActive: Boolean? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("animationId") val animationId: Int? = null,
        @SerializedName("courierIconName") val courierIconName: String? = null,
        @SerializedName("courierIconUrl") val courierIconUrl: String? = null,
        @SerializedName("stageIconUrl") val stageIconUrl: String? = null,
    )
}
