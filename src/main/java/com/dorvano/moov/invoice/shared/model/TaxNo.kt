/*
 * Wraps a tax number string in an inline, parcelable value class.
 */
package com.dorvano.moov.invoice.shared.model

import android.os.Parcelable
import kotlin.jvm.JvmInline
import kotlinx.parcelize.Parcelize

@Parcelize
@JvmInline
value class TaxNo(val value: String) : Parcelable {

    companion object {
        /**
         * Shared blank instance, used as InvoiceUiState's default.
         */
        val empty = TaxNo("")
    }
}
