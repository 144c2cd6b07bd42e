/*
 * Popup carries the settings for one dialog in a single value: text, icons, image and file
 * references, checkbox and edit-text options, buttons, a custom item list, a countdown and a title
 * colour. It is Parcelable, so a whole Popup can be written to a Parcel and read back.
 */
package com.dorvano.commonlibrary.popup

import android.os.Parcelable
import com.dorvano.commonfeatures.model.business.DialogCountdownBO
import com.dorvano.commonfeatures.model.business.DialogCustomItemBO
import kotlinx.parcelize.Parcelize

@Parcelize
data class Popup(
    val id: String? = null,
    val iconId: Int = -1,
    var iconIdResource: String? = null,
    val isFullScreen: Boolean = true,
    val bigIconId: Int = -1,
    var bigIconIdResource: String? = null,
    val bigIconUrl: String? = null,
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
    var linkHtmlContent: String? = null,
    var linkHtmlUrl: String? = null,
    var dropOffCheckBoxText: String? = null,
    var positiveButton: PopupButton?,
    var negativeButton: PopupButton?,
    var buttonWithBorder: PopupButton? = null,
    var customList: List<DialogCustomItemBO>? = null,
    var countdown: DialogCountdownBO? = null,
    var titleColor: Int? = null
) : Parcelable
