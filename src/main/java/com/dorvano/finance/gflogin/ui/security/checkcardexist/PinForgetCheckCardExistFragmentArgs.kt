/*
 * Carries the single navigation argument isFromConfirmationLogin for the card-existence check, and
 * converts it to and from a Bundle and a SavedStateHandle under the same key string. Writers and
 * readers must use that exact key. Each reader falls back to the text "null" when the key is
 * absent.
 */
package com.dorvano.finance.gflogin.ui.security.checkcardexist

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The default is the four-character text "null", not a Kotlin null, so an argument built without a
 * value is a non-null string.
 */
data class PinForgetCheckCardExistFragmentArgs(
    val isFromConfirmationLogin: String? = "null"
) : NavArgs {
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("isFromConfirmationLogin", this.isFromConfirmationLogin)
        return __result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result["isFromConfirmationLogin"] = this.isFromConfirmationLogin
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(__bundle: Bundle): PinForgetCheckCardExistFragmentArgs {
            __bundle.setClassLoader(PinForgetCheckCardExistFragmentArgs::class.java.classLoader)
            val __escapeName = "isFromConfirmationLogin"
            // A present key returns whatever was stored, which can be a real null. Only a missing
            // key yields the "null" text. The SavedStateHandle reader follows the same rule.
            val __escapeArgument = if (__bundle.containsKey(__escapeName)) {
                __bundle.getString(__escapeName)
            } else {
                "null"
            }

            return PinForgetCheckCardExistFragmentArgs(__escapeArgument)
        }

        @JvmStatic
        fun fromSavedStateHandle(__savedStateHandle: SavedStateHandle): PinForgetCheckCardExistFragmentArgs {
            val __escapeName = "isFromConfirmationLogin"
            val __escapeArgument: String? = if (__savedStateHandle.contains(__escapeName)) {
                __savedStateHandle[__escapeName]
            } else {
                "null"
            }

            return PinForgetCheckCardExistFragmentArgs(__escapeArgument)
        }
    }
}
