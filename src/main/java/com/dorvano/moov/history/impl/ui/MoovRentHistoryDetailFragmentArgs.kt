/*
 * Converts the optional history detail model to and from a navigation Bundle or a
 * SavedStateHandle. toBundle and toSavedStateHandle write it under the key "historyDetail", trying
 * Parcelable first and Serializable second. fromBundle and fromSavedStateHandle read that same key
 * back, so the string must stay identical in all four methods. A missing key gives a null model,
 * but a present key throws UnsupportedOperationException if the model class is neither Parcelable
 * nor Serializable.
 */
package com.dorvano.moov.history.impl.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorvano.moov.history.impl.domain.model.MoovRentHistoryDetailUIModel
import java.io.Serializable

data class MoovRentHistoryDetailFragmentArgs(
    val historyDetail: MoovRentHistoryDetailUIModel? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the model class, not on the value, so the same branch runs for every
        // call; if the class is neither type, nothing is written and an empty Bundle is returned.
        if (Parcelable::class.java.isAssignableFrom(MoovRentHistoryDetailUIModel::class.java)) {
            // A null historyDetail is still written under the key, so fromBundle finds the key and
            // returns null through the cast.
            result.putParcelable("historyDetail", this.historyDetail as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MoovRentHistoryDetailUIModel::class.java)) {
            result.putSerializable("historyDetail", this.historyDetail as Serializable?)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(MoovRentHistoryDetailUIModel::class.java)) {
            result.set("historyDetail", this.historyDetail as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MoovRentHistoryDetailUIModel::class.java)) {
            result.set("historyDetail", this.historyDetail as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MoovRentHistoryDetailFragmentArgs {
            // The Bundle needs this class loader before it reads the value, so that it can
            // unparcel the app's model class.
            bundle.classLoader = MoovRentHistoryDetailFragmentArgs::class.java.classLoader
            val __historyDetail : MoovRentHistoryDetailUIModel? = if (bundle.containsKey("historyDetail")) {
                if (Parcelable::class.java.isAssignableFrom(MoovRentHistoryDetailUIModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(MoovRentHistoryDetailUIModel::class.java)) {
                    // The value is read untyped and then cast, so a value of another type stored
                    // under this key throws ClassCastException here.
                    bundle.get("historyDetail") as MoovRentHistoryDetailUIModel?
                } else {
                    throw UnsupportedOperationException(MoovRentHistoryDetailUIModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An absent key gives the same result as the constructor default, so "no argument"
                // and "null argument" produce equal args.
                null
            }
            return MoovRentHistoryDetailFragmentArgs(__historyDetail)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                MoovRentHistoryDetailFragmentArgs {
            val __historyDetail : MoovRentHistoryDetailUIModel? =
                    if (savedStateHandle.contains("historyDetail")) {
                        if (Parcelable::class.java.isAssignableFrom(MoovRentHistoryDetailUIModel::class.java) ||
                            Serializable::class.java.isAssignableFrom(MoovRentHistoryDetailUIModel::class.java)) {
                            savedStateHandle["historyDetail"]
                        } else {
                            throw UnsupportedOperationException(MoovRentHistoryDetailUIModel::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum.")
                        }
                    } else {
                        null
                    }
            return MoovRentHistoryDetailFragmentArgs(__historyDetail)
        }
    }
}
