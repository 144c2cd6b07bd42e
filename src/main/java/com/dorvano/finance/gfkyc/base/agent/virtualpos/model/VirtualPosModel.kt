/*
 * Carries a POS target url and post data; Parcelable so it fits saved state.
 */
package com.dorvano.finance.gfkyc.base.agent.virtualpos.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VirtualPosModel(
    val url: String,
    val postData: String,
    val time: Long
) : Parcelable
