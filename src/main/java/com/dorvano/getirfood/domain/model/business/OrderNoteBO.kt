/*
 * Carries an order note and two nullable delivery flags as a Parcelable.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderNoteBO(
    val orderNote:String?,
    val doNotKnock: Boolean?,
    val dropOff: Boolean?
):Parcelable
