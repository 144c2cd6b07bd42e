/*
 * Holds four optional strings for the success fragment and converts them to and from a Bundle or a
 * SavedStateHandle under the same four keys. Every field defaults to null. Each reader maps a
 * missing key to null, so an absent entry and a stored null give the same result. The key names
 * used for writing and reading must stay identical.
 */
package com.dorvano.finance.gflogin.ui.security.pin.success

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PinOperationsSuccessFragmentArgs(

    val title: String? = null,

    val subTitle: String? = null,

    val message: String? = null,

    val button: String? = null,

    ) : NavArgs {

    /**
     * putString writes every key, even when its value is null, so the bundle always holds all four
     * keys.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("subTitle", this.subTitle)
        result.putString("message", this.message)
        result.putString("button", this.button)
        return result
    }

    /**
     * Null fields are stored as explicit null entries, so contains() is true for all four keys.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["title"] = this.title
        result["subTitle"] = this.subTitle
        result["message"] = this.message
        result["button"] = this.button
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): PinOperationsSuccessFragmentArgs {
            // Sets the class loader before any read.
            bundle.setClassLoader(PinOperationsSuccessFragmentArgs::class.java.classLoader)
            // getString already returns null for a missing key, so both branches yield null when
            // the key is absent.
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
            } else {
                __title = null
            }
            val __subTitle : String?
            if (bundle.containsKey("subTitle")) {
                __subTitle = bundle.getString("subTitle")
            } else {
                __subTitle = null
            }
            val __message : String?
            if (bundle.containsKey("message")) {
                __message = bundle.getString("message")
            } else {
                __message = null
            }
            val __button : String?
            if (bundle.containsKey("button")) {
                __button = bundle.getString("button")
            } else {
                __button = null
            }
            // The arguments are positional and must follow constructor order: title, subTitle,
            // message, button.
            return PinOperationsSuccessFragmentArgs(__title, __subTitle, __message,
                    __button)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                PinOperationsSuccessFragmentArgs {
            val __title : String?
            if (savedStateHandle.contains("title")) {
                // The handle's get is unchecked, so a non-String value under this key fails when
                // it is assigned to String?.
                __title = savedStateHandle["title"]
            } else {
                __title = null
            }
            val __subTitle : String?
            if (savedStateHandle.contains("subTitle")) {
                __subTitle = savedStateHandle["subTitle"]
            } else {
                __subTitle = null
            }
            val __message : String?
            if (savedStateHandle.contains("message")) {
                __message = savedStateHandle["message"]
            } else {
                __message = null
            }
            val __button : String?
            if (savedStateHandle.contains("button")) {
                __button = savedStateHandle["button"]
            } else {
                __button = null
            }
            return PinOperationsSuccessFragmentArgs(__title, __subTitle, __message,
                    __button)
        }
    }
}
