/*
 * Carries the two optional navigation arguments, phone number and mail address, for the
 * communication preferences destination, and converts them to and from a Bundle or a
 * SavedStateHandle under the same two string keys. The writers store both keys even when a value
 * is null. The readers fall back to null for a missing key. A round trip through either container
 * therefore gives back an equal instance.
 */
package com.dorvano.finance.gfdashboard.ui.profile.communicationpref.communicaton

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CommunicationPreferencesFragmentArgs(
        val phoneNumber: String? = null,
        val mailAddress: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // putString accepts null, so the key ends up present with a null value rather than absent.
        result.putString("phoneNumber", this.phoneNumber)
        result.putString("mailAddress", this.mailAddress)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("phoneNumber", this.phoneNumber)
        result.set("mailAddress", this.mailAddress)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommunicationPreferencesFragmentArgs) return false
        if (this.phoneNumber != other.phoneNumber) return false
        if (this.mailAddress != other.mailAddress) return false
        return true
    }

    override fun hashCode(): Int {
        // Worked case: both fields null gives 0, while phone null with mail "a" gives 31 * 0 + 97
        // = 97; it hashes the same fields that equals compares.
        var result = phoneNumber?.hashCode() ?: 0
        result = 31 * result + ((mailAddress?.hashCode() ?: 0))
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CommunicationPreferencesFragmentArgs {
            // Points the bundle at this class's loader before any value is read from it.
            bundle.classLoader = CommunicationPreferencesFragmentArgs::class.java.classLoader
            val __phoneNumber : String?
            if (bundle.containsKey("phoneNumber")) {
                __phoneNumber = bundle.getString("phoneNumber")
            } else {
                __phoneNumber = null
            }
            val __mailAddress : String?
            if (bundle.containsKey("mailAddress")) {
                __mailAddress = bundle.getString("mailAddress")
            } else {
                __mailAddress = null
            }
            return CommunicationPreferencesFragmentArgs(
                __phoneNumber, __mailAddress
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CommunicationPreferencesFragmentArgs {
            val __phoneNumber : String?
            if (savedStateHandle.contains("phoneNumber")) {
                __phoneNumber = savedStateHandle["phoneNumber"]
            } else {
                __phoneNumber = null
            }
            val __mailAddress : String?
            if (savedStateHandle.contains("mailAddress")) {
                __mailAddress = savedStateHandle["mailAddress"]
            } else {
                __mailAddress = null
            }
            return CommunicationPreferencesFragmentArgs(
                __phoneNumber, __mailAddress
            )
        }
    }
}
