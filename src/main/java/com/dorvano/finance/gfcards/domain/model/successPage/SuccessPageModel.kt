/*
 * Bundles an optional message box with an optional event model into one Parcelable object.
 */
package com.dorvano.finance.gfcards.domain.model.successPage

import android.os.Parcelable
import com.dorvano.finance.gfbase.domain.model.MessageBox
import kotlinx.parcelize.Parcelize

@Parcelize
data class SuccessPageModel(val messageBox:MessageBox?, val mixPanelEvent:MixPanelEventModel?):Parcelable
