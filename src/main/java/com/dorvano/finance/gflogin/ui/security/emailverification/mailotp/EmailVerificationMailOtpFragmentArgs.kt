/*
 * Carries the arguments of the mail OTP screen and converts them to and from the two containers
 * that Android navigation uses, a Bundle and a SavedStateHandle, under the same five string keys.
 * The writers toBundle and toSavedStateHandle pair with the readers fromBundle and
 * fromSavedStateHandle, so a key renamed in one place must be renamed in all four. Both readers
 * require mailAddress and otpExpireSeconds and throw IllegalArgumentException when either is
 * absent. The three nullable strings fall back to null.
 */
package com.dorvano.finance.gflogin.ui.security.emailverification.mailotp

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The parameter order puts otpExpireSeconds second, ahead of the nullable strings. Both readers
 * pass values by position, so reordering otpId, emailUuid and infoType here would still compile
 * but would silently swap them.
 */
data class EmailVerificationMailOtpFragmentArgs(
    val mailAddress: String,
    val otpExpireSeconds: Long,
    val otpId: String? = null,
    val emailUuid: String? = null,
    val infoType: String? = null
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // putString accepts a null value and still stores the key. fromBundle then finds the key
        // present and reads back null, so null survives the round trip.
        result.putString("mailAddress", this.mailAddress)
        result.putString("otpId", this.otpId)
        result.putString("emailUuid", this.emailUuid)
        // Stored as a primitive long, which matches the getLong read in fromBundle.
        result.putLong("otpExpireSeconds", this.otpExpireSeconds)
        result.putString("infoType", this.infoType)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // A null set on the handle still records the key, so fromSavedStateHandle sees contains()
        // as true and reads the null back.
        result.set("mailAddress", this.mailAddress)
        result.set("otpId", this.otpId)
        result.set("emailUuid", this.emailUuid)
        // Stored boxed in the handle, which is why the reader declares Long? and checks it for
        // null.
        result.set("otpExpireSeconds", this.otpExpireSeconds)
        result.set("infoType",this.infoType)
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): EmailVerificationMailOtpFragmentArgs {
            // Set before any read so that values unparcelled from the bundle resolve classes
            // through this class's loader.
            bundle.setClassLoader(EmailVerificationMailOtpFragmentArgs::class.java.classLoader)
            val __mailAddress : String?
            if (bundle.containsKey("mailAddress")) {
                __mailAddress = bundle.getString("mailAddress")
                // A key that is present but holds null is rejected with its own message, separate
                // from the missing-key case below.
                if (__mailAddress == null) {
                    throw IllegalArgumentException("Argument \"mailAddress\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"mailAddress\" is missing and does not have an android:defaultValue")
            }
            val __otpId : String?
            if (bundle.containsKey("otpId")) {
                // A present key holding null gives the same result as an absent key: otpId stays
                // null.
                __otpId = bundle.getString("otpId")
            } else {
                __otpId = null
            }
            val __emailUuid : String?
            if (bundle.containsKey("emailUuid")) {
                __emailUuid = bundle.getString("emailUuid")
            } else {
                __emailUuid = null
            }
            val __otpExpireSeconds : Long
            if (bundle.containsKey("otpExpireSeconds")) {
                // Bundle.getLong returns 0L instead of throwing when the stored value is not a
                // long, so a mistyped value reaches the screen as zero seconds.
                __otpExpireSeconds = bundle.getLong("otpExpireSeconds")
            } else {
                throw IllegalArgumentException("Required argument \"otpExpireSeconds\" is missing and does not have an android:defaultValue")
            }
            val __infoType : String?
            if (bundle.containsKey("infoType")) {
                __infoType = bundle.getString("infoType")
            } else {
                __infoType = null
            }
            // The arguments follow the constructor's order: mailAddress and otpExpireSeconds
            // first, then otpId, emailUuid and infoType.
            return EmailVerificationMailOtpFragmentArgs(__mailAddress, __otpExpireSeconds, __otpId, __emailUuid, __infoType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EmailVerificationMailOtpFragmentArgs {
            val __mailAddress : String?
            if (savedStateHandle.contains("mailAddress")) {
                __mailAddress = savedStateHandle["mailAddress"]
                if (__mailAddress == null) {
                    throw IllegalArgumentException("Argument \"mailAddress\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"mailAddress\" is missing and does not have an android:defaultValue")
            }
            val __otpId : String?
            if (savedStateHandle.contains("otpId")) {
                __otpId = savedStateHandle["otpId"]
            } else {
                __otpId = null
            }
            val __emailUuid : String?
            if (savedStateHandle.contains("emailUuid")) {
                __emailUuid = savedStateHandle["emailUuid"]
            } else {
                __emailUuid = null
            }
            // Declared nullable, unlike the Bundle path, because the handle holds a boxed value
            // that can be null.
            val __otpExpireSeconds : Long?
            if (savedStateHandle.contains("otpExpireSeconds")) {
                __otpExpireSeconds = savedStateHandle["otpExpireSeconds"]
                if (__otpExpireSeconds == null) {
                    // A long argument cannot be null, so a present-but-null entry is rejected here
                    // instead of failing later in the non-null constructor parameter.
                    throw IllegalArgumentException("Argument \"otpExpireSeconds\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"otpExpireSeconds\" is missing and does not have an android:defaultValue")
            }
            val __infoType : String?
            if (savedStateHandle.contains("infoType")) {
                __infoType = savedStateHandle["infoType"]
            } else {
                __infoType = null
            }
            // Uses the same positional order as fromBundle, so both readers build the same object
            // from the same keys.
            return EmailVerificationMailOtpFragmentArgs(__mailAddress, __otpExpireSeconds, __otpId, __emailUuid, __infoType)
        }
    }
}
