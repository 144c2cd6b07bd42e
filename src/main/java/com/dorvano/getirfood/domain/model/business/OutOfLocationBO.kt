/*
 * Describes a selected address, with every field defaulting to null; only selectedAddress and
 * emojiId can change after construction.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OutOfLocationBO(
    val selectedAddressTitle: String? = null,
    var selectedAddress: String? = null,
    var emojiId: Int? = null,
    val selectedAddressIconUrl: String? = null
) : Parcelable
