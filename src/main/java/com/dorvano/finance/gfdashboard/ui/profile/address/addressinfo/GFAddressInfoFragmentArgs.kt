/*
 * Carries the two optional navigation arguments for the address-info screen, an address object and
 * a flow-type string, and converts them to and from a Bundle or a SavedStateHandle under the keys
 * "addressInfo" and "addressFlowType". The write methods check GFAddressInfoViewData's class at
 * runtime to choose between Parcelable and Serializable storage. The read methods reject a present
 * address key if that class is neither. An absent key reads back as null, which matches the
 * constructor defaults, so a round trip keeps both values.
 */
package com.dorvano.finance.gfdashboard.ui.profile.address.addressinfo

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorvano.finance.gfcommon.common.domain.model.GFAddressInfoViewData
import java.io.Serializable

@Suppress("unused")
data class GFAddressInfoFragmentArgs(
    @Suppress("MemberVisibilityCanBePrivate")
    val addressInfo: GFAddressInfoViewData? = null,
    @Suppress("MemberVisibilityCanBePrivate")
    val addressFlowType: String? = null
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable. If it implements neither, the address is left out while the flow type is
        // still written.
        if (Parcelable::class.java.isAssignableFrom(GFAddressInfoViewData::class.java)) {
            result.putParcelable("addressInfo", this.addressInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(GFAddressInfoViewData::class.java)) {
            result.putSerializable("addressInfo", this.addressInfo as Serializable?)
        }
        // putString writes the key even for a null value, so fromBundle then finds the key and
        // reads null back.
        result.putString("addressFlowType", this.addressFlowType)
        return result
    }

    /**
     * Mirrors toBundle with the same keys and the same type check, so fromSavedStateHandle can
     * read the result.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(GFAddressInfoViewData::class.java)) {
            result["addressInfo"] = this.addressInfo as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(GFAddressInfoViewData::class.java)) {
            result["addressInfo"] = this.addressInfo as Serializable?
        }
        result["addressFlowType"] = this.addressFlowType
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GFAddressInfoFragmentArgs {
            // The class loader is set before any read so that the bundle can unmarshal
            // GFAddressInfoViewData.
            bundle.classLoader = GFAddressInfoFragmentArgs::class.java.classLoader
            val addressInfo: GFAddressInfoViewData?
            if (bundle.containsKey("addressInfo")) {
                // The type check only runs when the key is present; a missing key skips it and
                // yields null.
                if (!Parcelable::class.java.isAssignableFrom(GFAddressInfoViewData::class.java) && !Serializable::class.java.isAssignableFrom(
                        GFAddressInfoViewData::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        GFAddressInfoViewData::class.java.name.toString() + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A stored null casts to null, and a value of another type fails this cast with a
                // ClassCastException.
                addressInfo = bundle["addressInfo"] as GFAddressInfoViewData?
            } else {
                addressInfo = null
            }
            val addressFlowType: String? =
                if (bundle.containsKey("addressFlowType")) bundle.getString("addressFlowType") else null
            return GFAddressInfoFragmentArgs(addressInfo, addressFlowType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GFAddressInfoFragmentArgs {
            val addressInfo: GFAddressInfoViewData?
            if (savedStateHandle.contains("addressInfo")) {
                if (!Parcelable::class.java.isAssignableFrom(GFAddressInfoViewData::class.java) && !Serializable::class.java.isAssignableFrom(
                        GFAddressInfoViewData::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        GFAddressInfoViewData::class.java.name.toString() + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // The generic get takes its type from the declared variable, so no explicit cast
                // is written here.
                addressInfo = savedStateHandle["addressInfo"]
            } else {
                addressInfo = null
            }
            val addressFlowType: String? =
                if (savedStateHandle.contains("addressFlowType")) savedStateHandle["addressFlowType"] else null
            return GFAddressInfoFragmentArgs(addressInfo, addressFlowType)
        }
    }
}
