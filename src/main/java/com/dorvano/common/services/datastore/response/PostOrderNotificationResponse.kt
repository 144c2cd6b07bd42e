/*
 * Models the Gson-deserialized post-order notification payload: an active flag, a bar with icon,
 * text and deeplink action, and a bottom sheet with titles, content, listed items, an image and
 * two buttons. Each field is private, bound to its JSON key by SerializedName and exposed through
 * a read-only property with a different name, so callers never depend on the JSON key names.
 */
package com.dorvano.common.services.datastore.response

import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonlibrary.data.response.ResponseModel
import com.google.gson.annotations.SerializedName

data class PostOrderNotificationResponse(
    @SerializedName("active") private val active: Boolean,
    @SerializedName("bottomSheet") private val bottomSheet: BottomSheet,
    @SerializedName("bar") private val bar: BarData
): ResponseModel {
    val isActive: Boolean
        get() = active

    val barDetails: BarData
        get() = bar

    val bottomSheetDetails: BottomSheet
        get() = bottomSheet

    /**
     * The bar and the bottom sheet each carry their own deeplink action, read through
     * deeplinkAction.
     */
    data class BarData(
        @SerializedName("action") private val action: DeeplinkActionBO,
        @SerializedName("content") private val content: String,
        @SerializedName("iconUrl") private val iconUrl: String
    ) {
        val deeplinkAction: DeeplinkActionBO
            get() = action

        val contentText: String
            get() = content

        val iconUrlText: String
            get() = iconUrl
    }

    /**
     * Carries two separate titles: sheetTitle comes from the bottomSheetTitle key and titleText
     * from the title key.
     */
    data class BottomSheet(
        @SerializedName("action") private val action: DeeplinkActionBO,
        @SerializedName("bottomSheetTitle") private val bottomSheetTitle: String,
        @SerializedName("content") private val content: String,
        @SerializedName("imageUrl") private val iconUrl: String,
        @SerializedName("listedContent") private val listedContent: List<String>,
        @SerializedName("negativeButton") private val negativeButton: NegativeButton,
        @SerializedName("positiveButton") private val positiveButton: PositiveButton,
        @SerializedName("title") private val title: String
    ) {
        val deeplinkAction: DeeplinkActionBO
            get() = action

        val sheetTitle: String
            get() = bottomSheetTitle

        val contentText: String
            get() = content

        val imageUrlText: String
            get() = iconUrl

        val listedItems: List<String>
            get() = listedContent

        val negativeButtonValue: NegativeButton
            get() = negativeButton

        val positiveButtonValue: PositiveButton
            get() = positiveButton

        val titleText: String
            get() = title

        /**
         * Both button types carry only their label text.
         */
        data class NegativeButton(
            @SerializedName("text") private val text: String
        ) {
            val textValue: String
                get() = text
        }

        data class PositiveButton(
            @SerializedName("text") private val text: String
        ) {
            val textValue: String
                get() = text
        }
    }
}
