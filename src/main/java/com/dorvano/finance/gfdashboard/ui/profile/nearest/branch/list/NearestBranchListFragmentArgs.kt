/*
 * Navigation arguments for the branch list screen, holding one optional view data value under the
 * key "viewData". The same value can be written to and read back from either a Bundle or a
 * SavedStateHandle. Each method checks at runtime whether the value's class is Parcelable or
 * Serializable, trying Parcelable first. When the key is absent, reading gives null rather than an
 * error.
 */
package com.dorvano.finance.gfdashboard.ui.profile.nearest.branch.list

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorvano.finance.gfdashboard.domain.model.profile.NearestBranchMapViewData
import java.io.Serializable

/**
 * Defaults to null, so the screen can be opened without any view data.
 */
data class NearestBranchListFragmentArgs(
  val viewData: NearestBranchMapViewData? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the class, not the value, so a null viewData is still written under the key.
    if (Parcelable::class.java.isAssignableFrom(NearestBranchMapViewData::class.java))
        {
      result.putParcelable("viewData", this.viewData as Parcelable?)
    }
    else if (Serializable::class.java.isAssignableFrom(NearestBranchMapViewData::class.java)) {
      result.putSerializable("viewData", this.viewData as Serializable?)
    }
    // If the class is neither Parcelable nor Serializable, the bundle comes back empty.
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(NearestBranchMapViewData::class.java))
        {
      result.set("viewData", this.viewData as Parcelable?)
    }
    else if (Serializable::class.java.isAssignableFrom(NearestBranchMapViewData::class.java)) {
      result.set("viewData", this.viewData as Serializable?)
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): NearestBranchListFragmentArgs {
      // Set before any read, so that unparcelling can resolve the view data class.
      bundle.classLoader = NearestBranchListFragmentArgs::class.java.classLoader
      val __viewData : NearestBranchMapViewData?
      if (bundle.containsKey("viewData")) {
        if (Parcelable::class.java.isAssignableFrom(NearestBranchMapViewData::class.java) ||
            Serializable::class.java.isAssignableFrom(NearestBranchMapViewData::class.java)) {
          // A value of another type stored under this key fails the cast with ClassCastException.
          __viewData = bundle.get("viewData") as NearestBranchMapViewData?
        }
        else {
          // Reached only when the key is present but the class supports neither form.
          throw UnsupportedOperationException(NearestBranchMapViewData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      }
      else {
        // A missing key and a stored null both end as null.
        __viewData = null
      }
      return NearestBranchListFragmentArgs(__viewData)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NearestBranchListFragmentArgs {
      val __viewData : NearestBranchMapViewData?
      if (savedStateHandle.contains("viewData")) {
        if (Parcelable::class.java.isAssignableFrom(NearestBranchMapViewData::class.java) ||
            Serializable::class.java.isAssignableFrom(NearestBranchMapViewData::class.java)) {
          // Same rules as fromBundle, but no class loader is set here.
          __viewData = savedStateHandle.get<NearestBranchMapViewData?>("viewData")
        }
        else {
          throw UnsupportedOperationException(NearestBranchMapViewData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      }
      else {
        __viewData = null
      }
      return NearestBranchListFragmentArgs(__viewData)
    }
  }
}
