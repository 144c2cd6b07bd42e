/*
 * Holds one promotion carousel entry whose fields map by SerializedName to JSON keys, so Gson can
 * build it from a server response that extends BaseResponseModel. Most fields are nullable, and
 * the numeric and flag fields default to the companion constants when the item is built in Kotlin.
 * The item is Parcelable so it can be passed between Android components, and getStableId gives
 * callers a non-null identifier.
 */
package com.dorvano.commonfeatures.model.promotion

import android.os.Parcelable
import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.google.gson.annotations.SerializedName
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel writing and reading from the primary constructor's properties, so
 * every field here, including the nested lists and button models, is carried across.
 */
@Parcelize
data class PromoCarouselItem(
    @SerializedName("id") val id: String?,
    @SerializedName("promoCode") val promoCode: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("priority") val priority: Int = DEFAULT_PRIORITY,
    @SerializedName("description") val description: String? = null,
    @SerializedName("pictureURL") val pictureURL: String? = null,
    @SerializedName("listImageUrl") val listImageUrl: String? = null,
    @SerializedName("thumbnailURL") val thumbnailURL: String? = null,
    @SerializedName("promoURL") val promoURL: String? = null,
    @SerializedName("picURL") val picURL: String? = null,
    @SerializedName("detailTitle") val detailTitle: String? = null,
    @SerializedName("imageUrl") val imageUrl: String? = null,
    @SerializedName("infoText") val infoText: String? = null,
    @SerializedName("conditionsTitle") val conditionsTitle: String? = null,
    @SerializedName("isSelected") val isSelected: Boolean = DEFAULT_IS_SELECTED,
    @SerializedName("progressMaxValue") val progressMaxValue: Int = DEFAULT_PROGRESS_VALUE,
    @SerializedName("progressCurrentValue") val progressCurrentValue: Int = DEFAULT_PROGRESS_VALUE,
    @SerializedName("progress") val progress: List<PromoProgress?>? = null,
    @SerializedName("detail") val detail: String?,
    @SerializedName("timestamp") val timestamp: Long = System.currentTimeMillis(),
    @SerializedName(value = "tags") val tags: List<PromoTag?>?,
    @SerializedName("actionButton") val actionButton: ActionButton? = null,
    @SerializedName("button") val button: ButtonModel? = null,
    @SerializedName("progressDescription") val progressDescription: String? = null,
    @SerializedName("progressCompletionButtonImageUrl") val progressCompletionButtonImageUrl: String? = null,
    @SerializedName("progressCompletionButtonText") val progressCompletionButtonText: String? = null
) : BaseResponseModel(), Parcelable {

    // These constants supply the constructor defaults, so an item built without priority, progress
    // values or selection gets 0, 0, 0 and false.
    companion object {
        const val DEFAULT_PRIORITY: Int = 0
        const val DEFAULT_PROGRESS_VALUE: Int = 0
        const val DEFAULT_IS_SELECTED: Boolean = false
    }

    // Falls back to a random id when the server id is missing or blank
    fun getStableId(): String {
        // takeUnless turns a blank id such as "  " into null, so blank and missing ids both reach
        // the elvis branch; a new UUID is made on each call, so two calls on an item without an id
        // return different strings.
        return id?.takeUnless { it.isBlank() } ?: UUID.randomUUID().toString()
    }
}
