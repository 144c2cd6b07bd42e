/*
 * Carries one optional string, the selected header tag, between a navigation Bundle or a
 * SavedStateHandle and a typed data class. The two to-and-from pairs mirror each other and share
 * the key "selectedHeaderTag", so whatever one writer stores, its matching reader gets back. A
 * missing key always gives a null tag, which is also the default.
 */
package com.dorvano.finance.gfdashboard.ui.profile.settings

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

@StabilityInferred(parameters = 1)
data class ProfileSettingsFragmentArgs(
        val selectedHeaderTag: String? = null
) : NavArgs {
    fun toBundle() = Bundle().apply {
        putString("selectedHeaderTag", this@ProfileSettingsFragmentArgs.selectedHeaderTag)
    }

    fun toSavedStateHandle() = SavedStateHandle().apply {
        set("selectedHeaderTag", this@ProfileSettingsFragmentArgs.selectedHeaderTag)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = ProfileSettingsFragmentArgs(bundle.apply {
            // The class loader is set on the bundle before anything is read from it.
            classLoader = ProfileSettingsFragmentArgs::class.java.classLoader
        }.run {
            // A missing key and a key stored with a null value both give null.
            if (containsKey("selectedHeaderTag")) getString("selectedHeaderTag") else null
        })

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProfileSettingsFragmentArgs {
            val __selectedHeaderTag : String?
            if (savedStateHandle.contains("selectedHeaderTag")) {
                __selectedHeaderTag = savedStateHandle["selectedHeaderTag"]
            } else {
                __selectedHeaderTag = null
            }
            return ProfileSettingsFragmentArgs(
                    selectedHeaderTag = __selectedHeaderTag)
        }
    }
}
