/*
 * Parcelable holder for a bottom sheet's title, message, button text and fields, plus a mutable
 * destination address.
 */
package com.dorvano.commonfeatures.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddressBottomSheetBO(
    val title: String? = null,
    val message: String? = null,
    val buttonText: String? = null,
    val fields: FieldsBO? = null,
    var destinationAddress: AddressBO? = null
) : Parcelable
