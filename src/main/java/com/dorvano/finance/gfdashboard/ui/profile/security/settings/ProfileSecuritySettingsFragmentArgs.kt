/*
 * Carries the optional menuType navigation argument for the security settings screen. It converts
 * that argument to and from a Bundle or a SavedStateHandle, always under the "menuType" key. The
 * view model reads it back through fromSavedStateHandle, so the key string must match in all four
 * conversions.
 */
package com.dorvano.finance.gfdashboard.ui.profile.security.settings

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ProfileSecuritySettingsFragmentArgs(
    val menuType: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key is written even when menuType is null, so fromBundle finds the key and reads
        // null back.
        result.putString("menuType", menuType)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["menuType"] = menuType
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileSecuritySettingsFragmentArgs {
            bundle.setClassLoader(ProfileSecuritySettingsFragmentArgs::class.java.classLoader)
            val __menuType : String?
            if (bundle.containsKey("menuType")) {
                __menuType = bundle.getString("menuType")
            } else {
                __menuType = null
            }
            return ProfileSecuritySettingsFragmentArgs(__menuType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProfileSecuritySettingsFragmentArgs {
            val __menuType : String?
            if (savedStateHandle.contains("menuType")) {
                __menuType = savedStateHandle["menuType"]
            } else {
                __menuType = null
            }
            return ProfileSecuritySettingsFragmentArgs(__menuType)
        }
    }
}
