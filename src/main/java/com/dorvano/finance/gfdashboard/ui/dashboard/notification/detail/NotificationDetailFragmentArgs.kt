/*
 * Carries the optional notification category between navigation destinations under the key
 * "category". It converts to and from a Bundle or a SavedStateHandle. Both readers treat a missing
 * key as null, so an empty Bundle gives an instance whose category is null, matching the
 * constructor default.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.notification.detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class NotificationDetailFragmentArgs(
    val category: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // A null category is still written, so the key exists with a null value; fromBundle then
        // reads it back as null.
        result.putString("category", this.category)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("category", this.category)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotificationDetailFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.setClassLoader(NotificationDetailFragmentArgs::class.java.classLoader)
            val __category : String?
            if (bundle.containsKey("category")) {
                __category = bundle.getString("category")
            } else {
                __category = null
            }
            return NotificationDetailFragmentArgs(__category)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                NotificationDetailFragmentArgs {
            val __category : String?
            if (savedStateHandle.contains("category")) {
                __category = savedStateHandle.get<String?>("category")
            } else {
                __category = null
            }
            return NotificationDetailFragmentArgs(__category)
        }
    }
}
