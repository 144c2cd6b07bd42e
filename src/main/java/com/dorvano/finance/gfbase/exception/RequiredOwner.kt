/*
 * Parcelable marker saying who owns a required PIN or NFC action, GF or SEAL.
 */
package com.dorvano.finance.gfbase.exception

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface RequiredOwner : Parcelable {

    @Parcelize
    data object GF : RequiredOwner

    @Parcelize
    data object SEAL : RequiredOwner
}
