/*
 * Holds one address's parts, coordinates and two boolean flags as a Parcelable data class, and
 * derives a one-line address text, a LatLon and a space-joined string from them. Some fields are
 * var and can change after construction.
 */
package com.dorvano.commonfeatures.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddressBO(
    val id: String = "",
    val description: String? = null,
    var name: String? = null,
    val address: String? = null,
    val aptNo: String? = null,
    val doorNo: String? = null,
    val floor: String? = null,
    var emojiURL: String? = null,
    var country: String? = null,
    var countryCode: String? = null,
    val state: String? = null,
    val streetName: String? = null,
    val buildingName: String? = null,
    val city: String? = null,
    val emojiId: Int? = null,
    val postCode: String? = null,
    val doorbellName: String? = null,
    val addressType: Int = 0,
    val lat: Double = 0.0,
    val lon: Double = 0.0,
    var isSectionTitle: Boolean = false,
    var isAddButton: Boolean = false,
    var newAddressType: Int? = null
) : Parcelable {

    val formattedAddress: String?
        get() {
            address.run {
                // A null or empty address gives null; otherwise the trimmed aptNo is appended,
                // e.g. "Main St" with aptNo " 12" and doorNo "3" gives "Main St No: 12/3".
                return if (isNullOrEmpty()) {
                    null
                } else {
                    if (!aptNo.isNullOrEmpty()) {
                        var address = "${this} No: ${aptNo?.trim()}"
                        // The door number is added only when an apartment number is present, and
                        // it is not trimmed.
                        if (!doorNo.isNullOrEmpty())
                            address += "/$doorNo"
                        address
                    } else {
                        // Without an apartment number the address comes back unchanged, even if
                        // doorNo is set.
                        address
                    }
                }
            }
        }

    val latLon: LatLon
        get() {
            // A new LatLon is built on each read; unset coordinates give 0.0, 0.0.
            return LatLon(lat, lon)
        }

    override fun toString(): String {
        // Each null part prints as the text null.
        return address + " " + aptNo + " " + floor + " " + doorNo
    }
}
