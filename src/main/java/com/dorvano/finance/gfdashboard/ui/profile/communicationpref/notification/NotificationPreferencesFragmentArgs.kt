/*
 * Carries the optional sourceScreenType navigation argument for the notification preferences
 * screen and converts it to and from a Bundle or a SavedStateHandle under the single key
 * "sourceScreenType". The view model rebuilds it with fromSavedStateHandle, and the Bundle pair
 * serves navigation calls. A missing key in either source gives null, which matches the
 * constructor default.
 */
package com.dorvano.finance.gfdashboard.ui.profile.communicationpref.notification

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class NotificationPreferencesFragmentArgs(
    val sourceScreenType: String? = null
) : NavArgs {
    @Suppress("unused")
    fun toBundle(): Bundle {
        val result = Bundle()
        // putString writes the key even when sourceScreenType is null, so after a round trip the
        // key is present and fromBundle maps it back to null.
        result.putString("sourceScreenType", this.sourceScreenType)
        return result
    }

    @Suppress("unused")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("sourceScreenType", this.sourceScreenType)
        return result
    }

    companion object {
        @Suppress("unused")
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotificationPreferencesFragmentArgs {
            bundle.classLoader = NotificationPreferencesFragmentArgs::class.java.classLoader
            val __sourceScreenType : String?
            if (bundle.containsKey("sourceScreenType")) {
                __sourceScreenType = bundle.getString("sourceScreenType")
            } else {
                __sourceScreenType = null
            }
            return NotificationPreferencesFragmentArgs(
                    __sourceScreenType
            )
        }

        @Suppress("unused")
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                NotificationPreferencesFragmentArgs {
            val __sourceScreenType : String?
            if (savedStateHandle.contains("sourceScreenType")) {
                __sourceScreenType = savedStateHandle["sourceScreenType"]
            } else {
                __sourceScreenType = null
            }
            return NotificationPreferencesFragmentArgs(
                    __sourceScreenType
            )
        }
    }
}
