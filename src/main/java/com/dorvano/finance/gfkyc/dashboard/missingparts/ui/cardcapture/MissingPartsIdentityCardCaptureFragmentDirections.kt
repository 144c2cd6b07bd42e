/*
 * Builds the navigation action from the card capture screen to the success screen. The action's
 * only argument is closeable, which defaults to true and is written into a Bundle under the same
 * key the argument classes use.
 */
package com.dorvano.finance.gfkyc.dashboard.missingparts.ui.cardcapture

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavDirections

public class MissingPartsIdentityCardCaptureFragmentDirections private constructor() {
  public companion object {
    public
        fun actionCardCaptureFragmentToSuccessFragment(closeable: Boolean = true): NavDirections =
        ActionCardCaptureFragmentToSuccessFragment(closeable)
  }

  public
      data class ActionCardCaptureFragmentToSuccessFragment(
    public val closeable: Boolean = true
  ) : NavDirections {
    @IdRes
    public override val actionId: Int =
        com.dorvano.finance.gfkyc.R.id.action_cardCaptureFragment_to_successFragment


    /**
     * The getter makes a new Bundle on every access, so changing one returned bundle leaves the
     * action untouched.
     */
    public override val arguments: Bundle
        get() {
             val result = Bundle()
            result.putBoolean("closeable", this.closeable)
            return result
        }
    }

	}
