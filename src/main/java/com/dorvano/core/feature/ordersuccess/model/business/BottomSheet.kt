/*
 * Holds the text, image, listed content, positive and negative buttons and deeplink action for a
 * bottom sheet, read from JSON by Gson. Each property is bound to the JSON key of the same name,
 * and @Parcelize lets the sheet travel in a Bundle or Intent.
 */
package com.dorvano.core.feature.ordersuccess.model.business

import android.os.Parcelable
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves its
 * property null; the nested action and button types must be ones Parcelize can write.
 */
@Parcelize
data class BottomSheet(
    @SerializedName("action")
    val action: DeeplinkActionBO? = null,
    @SerializedName("bottomSheetTitle")
    val bottomSheetTitle: String? = null,
    @SerializedName("content")
    val content: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("listedContent")
    val listedContent: List<String>? = null,
    @SerializedName("negativeButton")
    val negativeButton: NegativeButton? = null,
    @SerializedName("positiveButton")
    val positiveButton: PositiveButton? = null,
    @SerializedName("title")
    val title: String? = null
) : Parcelable
