/*
 * Describes the single navigation action from the pre-info screen to the document reader, which
 * carries the auth code, SDK token and identification number. The companion factory wraps these
 * values in a NavDirections object. Its action ID selects the route, and its arguments bundle
 * carries the three strings.
 */
package com.dorvano.finance.gfdob.presentation.document.sign.preinfo

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dorvano.finance.gfdob.R

class CustomerDocumentPreInfoFragmentDirections {
  data class ActionPreInfoDocumentFragmentToDocumentReaderFragment(
    val authCode: String? = null,
    val sdkToken: String? = null,
    val identificationNumber: String? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.action_preInfoDocumentFragment_to_documentReaderFragment

    /**
     * A new bundle is built on each read, and all three keys are always written, even when their
     * values are null.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("authCode", this.authCode)
        result.putString("sdkToken", this.sdkToken)
        result.putString("identificationNumber", this.identificationNumber)
        return result
      }
  }

  companion object {
    fun actionPreInfoDocumentFragmentToDocumentReaderFragment(
      authCode: String? = null,
      sdkToken: String? = null,
      identificationNumber: String? = null,
    ): NavDirections = ActionPreInfoDocumentFragmentToDocumentReaderFragment(authCode, sdkToken,
        identificationNumber)
  }
}
