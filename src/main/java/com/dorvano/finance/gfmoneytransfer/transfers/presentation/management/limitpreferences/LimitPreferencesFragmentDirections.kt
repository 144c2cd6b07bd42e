/*
 * Builds the navigation action from the limit preferences screen to its input screen, carrying a
 * LimitPreferencesInputData under the "inputData" key. The companion factory wraps the data in a
 * NavDirections whose actionId names the route and whose arguments getter builds a new Bundle on
 * each read. Storage is Parcelable or Serializable, depending on which interface the data class
 * implements.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.limitpreferences

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.dorvano.finance.gfmoneytransfer.transfers.R
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.limitpreferences.inputscreen.LimitPreferencesInputData
import java.io.Serializable

@StabilityInferred(parameters = 1)
public class LimitPreferencesFragmentDirections {
  public data class ActionLimitPreferencesFragmentToLimitPreferencesInputFragment(
    public val inputData: LimitPreferencesInputData
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_limitPreferencesFragment_to_limitPreferencesInputFragment

    /**
     * @return this object as Arguments to be passed to native fragment system
     */
    @Suppress(
      "UNCHECKED_CAST", "DEPRECATION",
      "REDUNDANT_PROJECTION"
    )
    public override val arguments: Bundle
      get() {
      val result = Bundle()
      // Parcelable is checked first, so a class implementing both interfaces is stored with
      // putParcelable.
      if (Parcelable::class.java.isAssignableFrom(LimitPreferencesInputData::class.java)) {
        result.putParcelable("inputData", this.inputData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(LimitPreferencesInputData::class.java)) {
        result.putSerializable("inputData", this.inputData as Serializable)
      } else {
        // Raised only when arguments is read, not when the directions object is built, if the type
        // implements neither interface.
        throw UnsupportedOperationException(LimitPreferencesInputData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  public companion object {
    /**
     * The declared return type is NavDirections, which hides the concrete action class from
     * callers.
     */
    public fun actionToLimitPreferencesInputFragment(inputData: LimitPreferencesInputData): NavDirections =
        ActionLimitPreferencesFragmentToLimitPreferencesInputFragment(inputData)
  }
}
