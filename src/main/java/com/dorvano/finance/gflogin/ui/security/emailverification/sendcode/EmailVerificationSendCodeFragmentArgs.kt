/*
 * Carries the three optional string arguments of the email-verification send-code screen between a
 * Bundle or SavedStateHandle and a typed value. The to-methods write every key even when its value
 * is null, and the from-methods treat an absent key as null. A round trip through either container
 * therefore returns an equal object. The view model rebuilds these arguments from its
 * SavedStateHandle, so the key strings here must match the ones used when navigating to the
 * screen.
 */
package com.dorvano.finance.gflogin.ui.security.emailverification.sendcode

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * All three properties default to null, so EmailVerificationSendCodeFragmentArgs() is a valid
 * value with nothing set.
 */
data class EmailVerificationSendCodeFragmentArgs(
    val mailAddress: String? = null,
    val emailUuid: String? = null,
    val infoType: String? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // putString with a null value still stores the key, so fromBundle later finds containsKey
        // true and reads back null.
        result.putString("mailAddress", mailAddress)
        result.putString("emailUuid", emailUuid)
        result.putString("infoType", infoType)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("mailAddress", mailAddress)
        result.set("emailUuid", emailUuid)
        result.set("infoType", infoType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EmailVerificationSendCodeFragmentArgs {
            // The loader is set before any read so the Bundle unparcels with this class's class
            // loader.
            bundle.setClassLoader(EmailVerificationSendCodeFragmentArgs::class.java.classLoader)
            val __mailAddress : String?
            if (bundle.containsKey("mailAddress")) {
                __mailAddress = bundle.getString("mailAddress")
            } else {
                // An absent key yields null rather than an error, the same result as a key stored
                // with null.
                __mailAddress = null
            }
            val __emailUuid : String?
            if (bundle.containsKey("emailUuid")) {
                __emailUuid = bundle.getString("emailUuid")
            } else {
                __emailUuid = null
            }
            val __infoType : String?
            if (bundle.containsKey("infoType")) {
                __infoType = bundle.getString("infoType")
            } else {
                __infoType = null
            }
            return EmailVerificationSendCodeFragmentArgs(__mailAddress, __emailUuid, __infoType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                EmailVerificationSendCodeFragmentArgs {
            val __mailAddress : String?
            if (savedStateHandle.contains("mailAddress")) {
                __mailAddress = savedStateHandle["mailAddress"]
            } else {
                __mailAddress = null
            }
            val __emailUuid : String?
            if (savedStateHandle.contains("emailUuid")) {
                __emailUuid = savedStateHandle["emailUuid"]
            } else {
                __emailUuid = null
            }
            val __infoType : String?
            if (savedStateHandle.contains("infoType")) {
                __infoType = savedStateHandle["infoType"]
            } else {
                __infoType = null
            }
            return EmailVerificationSendCodeFragmentArgs(__mailAddress, __emailUuid, __infoType)
        }
    }
}
