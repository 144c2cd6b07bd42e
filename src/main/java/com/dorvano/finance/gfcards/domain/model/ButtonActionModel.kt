/*
 * Holds the data for one button action as a Parcelable value, so it can be passed between Android
 * components. Several constructor properties are private, and all of them can be read through
 * matching read-only *Value getters.
 */
package com.dorvano.finance.gfcards.domain.model

import android.net.Uri
import android.os.Parcelable
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfcards.data.api.model.KeyValueInfo
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from the primary constructor, so every constructor property is
 * written to and restored from the Parcel.
 */
@Parcelize
 data class ButtonActionModel(
    val text: String? = null,
    private val eventAction: String? = null,
    val iconUrl: ImageWrapper? = null,
    val deeplink: List<Uri?>? = null,
    private val parameters: List<KeyValueInfo?>? = null,
    private val messageBoxActionType: MessageBoxActionUIStyle? = null,
    val actionId: String? = null
) : Parcelable {

    /**
     * text, iconUrl, deeplink and actionId are already public, so their *Value getters return the
     * same values as the properties.
     */
    val textValue: String? get() = text
    val eventActionValue: String? get() = eventAction
    val iconUrlValue: ImageWrapper? get() = iconUrl
    val deeplinkValue: List<Uri?>? get() = deeplink
    val parametersValue: List<KeyValueInfo?>? get() = parameters
    val messageBoxActionTypeValue: MessageBoxActionUIStyle? get() = messageBoxActionType
    val actionIdValue: String? get() = actionId
}
