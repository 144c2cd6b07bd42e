/*
 * Parcelable message whose fields accept null but default to empty strings and zero.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MessageBO(
    val icon: String? = "",
    val text: String? = "",
    val description: String? = "",
    val deliveryType: Int? = 0
) : Parcelable
