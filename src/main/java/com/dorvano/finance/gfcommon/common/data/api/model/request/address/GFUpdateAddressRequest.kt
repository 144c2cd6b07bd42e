/*
 * Wraps a GFSaveAddressRequest under the JSON key address; Parcelize needs the wrapped type to be
 * Parcelable too.
 */
package com.dorvano.finance.gfcommon.common.data.api.model.request.address

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class GFUpdateAddressRequest(@Json(name = "address") val address: GFSaveAddressRequest) :
    Parcelable
