/*
 * Holds the two optional navigation arguments of the account detail screen and moves them in and
 * out of a Bundle or a SavedStateHandle under the keys "accountNumber" and "dashboardDetailItem".
 * The to-methods write both keys, and the companion from-methods read them back, giving null for
 * any key that is absent. A run-time check on whether DashboardProductViewData is Parcelable or
 * Serializable decides how the dashboard item is stored. If it is neither, writing skips that key
 * and reading a present key throws.
 */
package com.dorvano.finance.gfacc.account.ui.accountdetail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData
import java.io.Serializable

public data class AccountDetailFragmentArgs(
  public val accountNumber: String? = null,
  public val dashboardDetailItem: DashboardProductViewData? = null,
) : NavArgs {
  /**
   * accountNumber is put even when it is null, so the key always exists in the result and
   * fromBundle reads it back as null.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("accountNumber", this.accountNumber)
    // Parcelable is tested first, so a type that is both Parcelable and Serializable is stored as
    // a Parcelable.
    if (Parcelable::class.java.isAssignableFrom(DashboardProductViewData::class.java)) {
      result.putParcelable("dashboardDetailItem", this.dashboardDetailItem as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(DashboardProductViewData::class.java)) {
      result.putSerializable("dashboardDetailItem", this.dashboardDetailItem as Serializable?)
    }
    return result
  }

  /**
   * Writes the same keys with the same type checks as toBundle, so fromSavedStateHandle reads back
   * the same values.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("accountNumber", this.accountNumber)
    if (Parcelable::class.java.isAssignableFrom(DashboardProductViewData::class.java)) {
      result.set("dashboardDetailItem", this.dashboardDetailItem as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(DashboardProductViewData::class.java)) {
      result.set("dashboardDetailItem", this.dashboardDetailItem as Serializable?)
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AccountDetailFragmentArgs {
      // The class loader is set before any read so that a parcelled DashboardProductViewData can
      // be rebuilt with the loader that loaded this class.
      bundle.classLoader = AccountDetailFragmentArgs::class.java.classLoader
      val __accountNumber : String?
      if (bundle.containsKey("accountNumber")) {
        __accountNumber = bundle.getString("accountNumber")
      } else {
        __accountNumber = null
      }
      val __dashboardDetailItem : DashboardProductViewData?
      if (bundle.containsKey("dashboardDetailItem")) {
        if (Parcelable::class.java.isAssignableFrom(DashboardProductViewData::class.java) ||
            Serializable::class.java.isAssignableFrom(DashboardProductViewData::class.java)) {
          // get returns whichever form was stored, and the cast throws ClassCastException if the
          // key holds an object of another type.
          __dashboardDetailItem = bundle.get("dashboardDetailItem") as DashboardProductViewData?
        } else  {
          // This is thrown only when the key is present, so a missing item still yields null.
          throw UnsupportedOperationException(DashboardProductViewData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __dashboardDetailItem = null
      }
      return AccountDetailFragmentArgs(__accountNumber, __dashboardDetailItem)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AccountDetailFragmentArgs {
      val __accountNumber : String?
      if (savedStateHandle.contains("accountNumber")) {
        // The type is inferred from the target variable, and nothing checks what the handle
        // actually holds under this key.
        __accountNumber = savedStateHandle["accountNumber"]
      } else {
        __accountNumber = null
      }
      val __dashboardDetailItem : DashboardProductViewData?
      if (savedStateHandle.contains("dashboardDetailItem")) {
        if (Parcelable::class.java.isAssignableFrom(DashboardProductViewData::class.java) ||
            Serializable::class.java.isAssignableFrom(DashboardProductViewData::class.java)) {
          __dashboardDetailItem = savedStateHandle["dashboardDetailItem"]
        } else  {
          throw UnsupportedOperationException(DashboardProductViewData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __dashboardDetailItem = null
      }
      return AccountDetailFragmentArgs(__accountNumber, __dashboardDetailItem)
    }
  }
}
