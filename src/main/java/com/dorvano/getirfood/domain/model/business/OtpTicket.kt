/*
 * Wraps an Overlay inside a nested Data holder, both parceled through @Parcelize.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OtpTicket(
    val data: Data
) : Parcelable {


    @Parcelize
    data class Data(
        val overlay: Overlay
    ) : Parcelable
}
