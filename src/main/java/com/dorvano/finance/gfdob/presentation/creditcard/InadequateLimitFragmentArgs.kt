/*
 * Carries the two navigation arguments of the inadequate-limit screen and converts them to and
 * from a Bundle or a SavedStateHandle under the keys limitInfo and creditCardOtherLimit. Both
 * readers apply the same rules. A missing limitInfo falls back to INSUFFICIENT_CREDIT_LIMIT, a
 * present but null limitInfo throws, and creditCardOtherLimit may be absent or null.
 */
package com.dorvano.finance.gfdob.presentation.creditcard

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class InadequateLimitFragmentArgs(
    val limitInfo: String = "INSUFFICIENT_CREDIT_LIMIT",
    val creditCardOtherLimit: String? = null
) : NavArgs {
    /**
     * Both keys are always written, even when creditCardOtherLimit is null. fromBundle then finds
     * the key, reads back null and builds an equal object.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("limitInfo", this.limitInfo)
        result.putString("creditCardOtherLimit", this.creditCardOtherLimit)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("limitInfo", this.limitInfo)
        result.set("creditCardOtherLimit", this.creditCardOtherLimit)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InadequateLimitFragmentArgs {
            bundle.setClassLoader(InadequateLimitFragmentArgs::class.java.classLoader)
            val __limitInfo : String?
            if (bundle.containsKey("limitInfo")) {
                __limitInfo = bundle.getString("limitInfo")
                if (__limitInfo == null) {
                    throw IllegalArgumentException("Argument \"limitInfo\" is marked as non-null but was passed a null value.")
                }
            } else {
                __limitInfo = "INSUFFICIENT_CREDIT_LIMIT"
            }
            val __creditCardOtherLimit : String?
            if (bundle.containsKey("creditCardOtherLimit")) {
                __creditCardOtherLimit = bundle.getString("creditCardOtherLimit")
            } else {
                __creditCardOtherLimit = null
            }
            return InadequateLimitFragmentArgs(
                __limitInfo, __creditCardOtherLimit
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InadequateLimitFragmentArgs {
            val __limitInfo : String?
            if (savedStateHandle.contains("limitInfo")) {
                // Read through the handle's generic get as a String, so a value of another type
                // stored under this key fails with a cast error before reaching the null check
                // below.
                __limitInfo = savedStateHandle["limitInfo"]
                if (__limitInfo == null) {
                    throw IllegalArgumentException("Argument \"limitInfo\" is marked as non-null but was passed a null value")
                }
            } else {
                __limitInfo = "INSUFFICIENT_CREDIT_LIMIT"
            }
            val __creditCardOtherLimit : String?
            if (savedStateHandle.contains("creditCardOtherLimit")) {
                __creditCardOtherLimit = savedStateHandle["creditCardOtherLimit"]
            } else {
                __creditCardOtherLimit = null
            }
            return InadequateLimitFragmentArgs(
                __limitInfo, __creditCardOtherLimit
            )
        }
    }
}
