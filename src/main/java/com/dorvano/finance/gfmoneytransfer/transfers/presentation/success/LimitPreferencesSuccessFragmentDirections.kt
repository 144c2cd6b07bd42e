/*
 * Builds the navigation action that leads from the success screen to the limit preferences screen
 * and carries one LimitScreenType argument, which defaults to PROFILE. The companion factory only
 * wraps the data class. A caller passes the result to navigation, which reads actionId and then
 * the arguments bundle.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.success

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.LimitScreenType
import com.dorvano.finance.gfmoneytransfer.transfers.R
import java.io.Serializable

@StabilityInferred(parameters = 1)
public class LimitPreferencesSuccessFragmentDirections {
  public data class ActionSuccessFragmentToLimitPreferencesFragment(
    public val clientPageType: LimitScreenType = LimitScreenType.PROFILE
  ) : NavDirections {
    override public val actionId: Int = R.id.action_successFragment_to_limitPreferencesFragment

    override public val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable. If LimitScreenType is neither, no
        // "clientPageType" key is written and the bundle stays empty, with no error raised.
        if (Parcelable::class.java.isAssignableFrom(LimitScreenType::class.java)) {
          result.putParcelable("clientPageType", this.clientPageType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LimitScreenType::class.java)) {
          result.putSerializable("clientPageType", this.clientPageType as Serializable)
        }
        return result
      }
  }

  public companion object {
    public fun actionSuccessFragmentToLimitPreferencesFragment(clientPageType: LimitScreenType =
        LimitScreenType.PROFILE): NavDirections =
        ActionSuccessFragmentToLimitPreferencesFragment(clientPageType)
  }
}
