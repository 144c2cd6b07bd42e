/*
 * Holds the two optional navigation arguments for the artisan search screen and converts them to
 * and from a Bundle or a SavedStateHandle under the keys "searchMode" and "searchKeyword". The
 * writers store both keys and the companion readers turn an absent key into null. Whether
 * searchMode is stored as a Parcelable or a Serializable depends on which interface
 * ArtisanSearchMode implements.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorvano.getirartisan.feature.artisansearch.data.model.entity.ArtisanSearchMode
import java.io.Serializable

data class ArtisanSearchFragmentArgs(
    val searchMode: ArtisanSearchMode? = null,
    val searchKeyword: String? = null,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Checked at run time against the class: Parcelable takes precedence, so a type
        // implementing both goes through putParcelable; if it implements neither, no searchMode
        // entry is written.
        if (Parcelable::class.java.isAssignableFrom(ArtisanSearchMode::class.java)) {
            result.putParcelable("searchMode", searchMode)
        } else if (Serializable::class.java.isAssignableFrom(ArtisanSearchMode::class.java)) {
            result.putSerializable("searchMode", searchMode as Serializable?)
        }
        // The keyword key is written even when null, so fromBundle sees containsKey true and reads
        // back null.
        result.putString("searchKeyword", searchKeyword)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Mirrors the type check in toBundle; both branches store under the same key and differ
        // only in the cast.
        if (Parcelable::class.java.isAssignableFrom(ArtisanSearchMode::class.java)) {
            result.set("searchMode", searchMode)
        } else if (Serializable::class.java.isAssignableFrom(ArtisanSearchMode::class.java)) {
            result.set("searchMode", searchMode as Serializable?)
        }
        result.set("searchKeyword", searchKeyword)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ArtisanSearchFragmentArgs {
            // Set before any read so a Parcelable searchMode can be unmarshalled with this app's
            // classes.
            bundle.classLoader = ArtisanSearchFragmentArgs::class.java.classLoader
            val __searchMode : ArtisanSearchMode?
            if (bundle.containsKey("searchMode")) {
                if (Parcelable::class.java.isAssignableFrom(ArtisanSearchMode::class.java) ||
                    Serializable::class.java.isAssignableFrom(ArtisanSearchMode::class.java)) {
                    __searchMode = bundle.get("searchMode") as ArtisanSearchMode?
                } else {
                    // Reached only when the key exists but ArtisanSearchMode implements neither
                    // Parcelable nor Serializable.
                    throw UnsupportedOperationException(ArtisanSearchMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __searchMode = null
            }
            val __searchKeyword : String?
            if (bundle.containsKey("searchKeyword")) {
                __searchKeyword = bundle.getString("searchKeyword")
            } else {
                __searchKeyword = null
            }
            return ArtisanSearchFragmentArgs(__searchMode, __searchKeyword)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ArtisanSearchFragmentArgs {
            val __searchMode : ArtisanSearchMode?
            if (savedStateHandle.contains("searchMode")) {
                if (Parcelable::class.java.isAssignableFrom(ArtisanSearchMode::class.java) ||
                    Serializable::class.java.isAssignableFrom(ArtisanSearchMode::class.java)) {
                    __searchMode = savedStateHandle.get<ArtisanSearchMode?>("searchMode")
                } else {
                    throw UnsupportedOperationException(ArtisanSearchMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __searchMode = null
            }
            val __searchKeyword : String?
            if (savedStateHandle.contains("searchKeyword")) {
                __searchKeyword = savedStateHandle.get<String?>("searchKeyword")
            } else {
                __searchKeyword = null
            }
            return ArtisanSearchFragmentArgs(__searchMode, __searchKeyword)
        }
    }
}
