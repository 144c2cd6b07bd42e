/*
 * Parcelable card record with a masked number, token and logo URL, each optional.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TicketCardBO(val maskedCardNumber: String? = null, val cardToken: String? = null, val logoUrl: String? = null) : Parcelable
