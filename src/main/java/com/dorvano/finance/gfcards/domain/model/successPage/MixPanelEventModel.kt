/*
 * Carries a nullable action id and a nullable string-to-string parameter map as a Parcelable.
 */
package com.dorvano.finance.gfcards.domain.model.successPage

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MixPanelEventModel(val actionId:String?,val parameters:Map<String,String>?):Parcelable
