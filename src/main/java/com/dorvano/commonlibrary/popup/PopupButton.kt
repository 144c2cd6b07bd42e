/*
 * Describes one popup button: its label as text or textId, an optional analytics event and
 * DeeplinkActionBO, plus ButtonBO.Data.
 */
package com.dorvano.commonlibrary.popup

import android.os.Parcelable
import com.dorvano.commonfeatures.model.business.ButtonBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import kotlinx.parcelize.Parcelize

@Parcelize
data class PopupButton(
    var text: String? = null,
    var textId: Int? = null,
    var analyticsEvent: String? = null,
    var action: DeeplinkActionBO? = null,
    var data: ButtonBO.Data = ButtonBO.Data()
) : Parcelable
