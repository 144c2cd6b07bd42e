/*
 * Carries the single optional navigation argument of the ATM list screen and converts it to and
 * from a Bundle or a SavedStateHandle under the key "viewData". Each direction picks Parcelable
 * first, then Serializable, by checking at runtime what NearestAtmMapViewData implements. The
 * writers store nothing if it implements neither, while the readers throw in that case but only
 * when the key is present. An absent key always reads back as null.
 */
package com.dorvano.finance.gfdashboard.ui.profile.nearest.atm.list

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorvano.finance.gfdashboard.domain.model.profile.NearestAtmMapViewData
import java.io.Serializable

data class NearestAtmListFragmentArgs(
    val viewData: NearestAtmMapViewData? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(NearestAtmMapViewData::class.java)) {
            // A null viewData still writes the key with a null value, which fromBundle reads back
            // as null, so a round trip keeps null.
            result.putParcelable("viewData", this.viewData as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NearestAtmMapViewData::class.java)) {
            result.putSerializable("viewData", this.viewData as? Serializable)
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(NearestAtmMapViewData::class.java)) {
            result["viewData"] = this.viewData as? Parcelable
        } else if (Serializable::class.java.isAssignableFrom(NearestAtmMapViewData::class.java)) {
            result["viewData"] = this.viewData as? Serializable
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NearestAtmListFragmentArgs {
            // Set before any read so the class of the stored Parcelable can be found when the
            // bundle is unparcelled.
            bundle.classLoader = NearestAtmListFragmentArgs::class.java.classLoader
            val __viewData : NearestAtmMapViewData? = if (bundle.containsKey("viewData")) {
                if (Parcelable::class.java.isAssignableFrom(NearestAtmMapViewData::class.java) ||
                    Serializable::class.java.isAssignableFrom(NearestAtmMapViewData::class.java)) {
                    // The cast is unchecked, so a non-null value of another type under this key
                    // fails here with a ClassCastException.
                    bundle.get("viewData") as NearestAtmMapViewData?
                } else {
                    throw UnsupportedOperationException(
                        NearestAtmMapViewData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                null
            }
            return NearestAtmListFragmentArgs(__viewData)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NearestAtmListFragmentArgs {
            val __viewData : NearestAtmMapViewData? = if (savedStateHandle.contains("viewData")) {
                if (Parcelable::class.java.isAssignableFrom(NearestAtmMapViewData::class.java) ||
                    Serializable::class.java.isAssignableFrom(NearestAtmMapViewData::class.java)) {
                    // Read through the handle's untyped getter and narrowed by the declared type
                    // of __viewData.
                    savedStateHandle["viewData"]
                } else {
                    throw UnsupportedOperationException(
                        NearestAtmMapViewData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                null
            }
            return NearestAtmListFragmentArgs(__viewData)
        }
    }
}
