/*
 * Holds the biometric permission screen's navigation arguments and converts them to and from a
 * Bundle or a SavedStateHandle. It uses the keys flowType, shadowCardNumber and publicKey. Both
 * writers store all three keys, including null values, and both factories read them back under the
 * same rules, so the values survive a round trip through either store. flowType is required, and
 * the other two default to null.
 */
package com.dorvano.finance.gfkyc.login.ui.biometric

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LoginBiometricPermissionFragmentArgs(
    val flowType: String,
    val shadowCardNumber: String? = null,
    val publicKey: String? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        // The optional values are stored even when null, so their keys exist and fromBundle reads
        // them back as null.
        val result = Bundle()
        result.putString("flowType", this.flowType)
        result.putString("shadowCardNumber", this.shadowCardNumber)
        result.putString("publicKey", this.publicKey)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("flowType", this.flowType)
        result.set("shadowCardNumber", this.shadowCardNumber)
        result.set("publicKey", this.publicKey)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginBiometricPermissionFragmentArgs {
            // Sets this class's class loader on the bundle before any value is read from it.
            bundle.classLoader = LoginBiometricPermissionFragmentArgs::class.java.classLoader
            // A missing flowType key and a flowType stored as null each throw
            // IllegalArgumentException, so no Args object is built without a flowType.
            val __flowType: String?
            if (bundle.containsKey("flowType")) {
                __flowType = bundle.getString("flowType")
                if (__flowType == null) {
                    throw IllegalArgumentException("Argument \"flowType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"flowType\" is missing and does not have an android:defaultValue")
            }
            // For optional keys, an absent key and a stored null both give null. For example, a
            // bundle holding only flowType yields that flowType and two nulls.
            val __shadowCardNumber : String?
            if (bundle.containsKey("shadowCardNumber")) {
                __shadowCardNumber = bundle.getString("shadowCardNumber")
            } else {
                __shadowCardNumber = null
            }
            val __publicKey : String?
            if (bundle.containsKey("publicKey")) {
                __publicKey = bundle.getString("publicKey")
            } else {
                __publicKey = null
            }
            return LoginBiometricPermissionFragmentArgs(__flowType,__shadowCardNumber,__publicKey
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                LoginBiometricPermissionFragmentArgs {
            // Applies the same required and optional rules as fromBundle, without the class loader
            // step.
            val __flowType : String?
            if (savedStateHandle.contains("flowType")) {
                __flowType = savedStateHandle["flowType"]
                if (__flowType == null) {
                    throw IllegalArgumentException("Argument \"flowType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"flowType\" is missing and does not have an android:defaultValue")
            }
            val __shadowCardNumber : String?
            if (savedStateHandle.contains("shadowCardNumber")) {
                __shadowCardNumber = savedStateHandle["shadowCardNumber"]
            } else {
                __shadowCardNumber = null
            }
            val __publicKey : String?
            if (savedStateHandle.contains("publicKey")) {
                __publicKey = savedStateHandle["publicKey"]
            } else {
                __publicKey = null
            }
            return LoginBiometricPermissionFragmentArgs(__flowType,__shadowCardNumber,__publicKey
            )
        }
    }
}
