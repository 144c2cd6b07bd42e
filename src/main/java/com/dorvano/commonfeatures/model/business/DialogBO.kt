/*
 * Holds the settings for one dialog in a data class with no logic of its own: text, icons,
 * buttons, checkbox and edit-text flags, bottom-sheet layout, countdown and page data, each with a
 * default so callers set only what they need.
 */
package com.dorvano.commonfeatures.model.business

import android.text.Spannable

/**
 * As a data class, its equals, hashCode and copy cover every constructor property. Most properties
 * are var, so an instance can change after it is built, while customList, successPageTexts and
 * deliverySlot are val and cannot be reassigned. Int icon and layout ids default to -1, and
 * resource-name strings default to empty.
 */
data class DialogBO(
    var id: String? = null,

    var iconId: Int = -1,

    var iconIdResource: String = "",

    var isFullScreen: Boolean = true,

    var bigIconId: Int = -1,

    var bigIconIdResource: String = "",

    var bigIconUrl: String? = null,

    var iconUrl: String? = null,

    var imageUrl: String? = null,

    var loadingFile: String? = null,

    var message: String? = null,

    var messageId: Int? = null,

    var title: String? = null,

    var spannableTitle: String? = null,

    var isEditTextRequired: Boolean = false,

    var isEditText: Boolean = false,

    var doNotKnockStatus: Boolean = false,

    var dropOffEnabled: Boolean = false,

    var dropOffStatus: Boolean = false,

    var isBottomSheet: Boolean = false,

    var bottomSheetLayout: Int = -1,

    var editTextHint: String? = null,

    var doNotKnockCheckBoxText: String? = null,

    var dropOffCheckBoxText: String? = null,

    var positiveButton: ButtonBO = ButtonBO(),

    var negativeButton: ButtonBO = ButtonBO(),

    var buttonWithBorder: ButtonBO = ButtonBO(),

    val customList: ArrayList<DialogCustomItemBO>? = null,

    var countdown: DialogCountdownBO? = null,

    var spannedMessage: Spannable? = null,

    val successPageTexts: SuccessPageTexts? = null,

    val deliverySlot: DeliverySlot? = null,

    var componentType: String? = null,

    var pageIds: List<Int>? = null,

    var popupType: Int? = null
)
