/*
 * Carries the five optional strings for the about-us detail destination and converts them to and
 * from a Bundle or a SavedStateHandle under the same five keys. Writing always stores every key,
 * even when its value is null. Reading maps a missing key to null, so an empty Bundle or handle
 * gives an instance with all fields null. Because both directions use the same keys, a round trip
 * through either form gives back an equal instance.
 */
package com.dorvano.finance.gfdashboard.ui.profile.aboutus.detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ProfileAboutUsDetailFragmentArgs(
    val title: String? = null,
    val titleColor: String? = null,
    val description: String? = null,
    val descriptionUrl: String? = null,
    val descriptionColor: String? = null
) : NavArgs {
    /**
     * These key strings must match the ones read in fromBundle. If a key is renamed on only one
     * side, that field arrives as null with no error.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("titleColor", this.titleColor)
        result.putString("description", this.description)
        result.putString("descriptionUrl", this.descriptionUrl)
        result.putString("descriptionColor", this.descriptionColor)
        return result
    }

    /**
     * These keys must match those in fromSavedStateHandle. Null values are stored as well, so
     * contains() is true for every key afterwards.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("title", this.title)
        result.set("titleColor", this.titleColor)
        result.set("description", this.description)
        result.set("descriptionUrl", this.descriptionUrl)
        result.set("descriptionColor", this.descriptionColor)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileAboutUsDetailFragmentArgs {
            // Sets this class's loader on the bundle before anything is read from it.
            bundle.classLoader = ProfileAboutUsDetailFragmentArgs::class.java.classLoader
            return ProfileAboutUsDetailFragmentArgs(
                title = if (bundle.containsKey("title")) {
                    bundle.getString("title")
                } else {
                    null
                },
                titleColor = if (bundle.containsKey("titleColor")) {
                    bundle.getString("titleColor")
                } else {
                    null
                },
                description = if (bundle.containsKey("description")) {
                    bundle.getString("description")
                } else {
                    null
                },
                descriptionUrl = if (bundle.containsKey("descriptionUrl")) {
                    bundle.getString("descriptionUrl")
                } else {
                    null
                },
                descriptionColor = if (bundle.containsKey("descriptionColor")) {
                    bundle.getString("descriptionColor")
                } else {
                    null
                }
            )
        }

        /**
         * Unlike fromBundle, this needs no class loader. Each value comes from the generic get
         * operator, with String? inferred from the constructor parameter.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProfileAboutUsDetailFragmentArgs {
            return ProfileAboutUsDetailFragmentArgs(
                title = if (savedStateHandle.contains("title")) {
                    // If the stored value under a key is not a String, the cast fails when this
                    // reads it.
                    savedStateHandle["title"]
                } else {
                    null
                },
                titleColor = if (savedStateHandle.contains("titleColor")) {
                    savedStateHandle["titleColor"]
                } else {
                    null
                },
                description = if (savedStateHandle.contains("description")) {
                    savedStateHandle["description"]
                } else {
                    null
                },
                descriptionUrl = if (savedStateHandle.contains("descriptionUrl")) {
                    savedStateHandle["descriptionUrl"]
                } else {
                    null
                },
                descriptionColor = if (savedStateHandle.contains("descriptionColor")) {
                    savedStateHandle["descriptionColor"]
                } else {
                    null
                }
            )
        }
    }
}
