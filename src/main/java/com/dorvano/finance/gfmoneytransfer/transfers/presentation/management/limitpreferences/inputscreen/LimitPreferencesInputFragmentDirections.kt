/*
 * Defines the two navigation actions that leave the limit preferences input screen: one to an SMS
 * OTP step and one to a success screen. Each action is a data class that pairs a resource action
 * id with a Bundle, which its arguments getter builds from the constructor values. The companion
 * functions create these actions and return them typed as NavDirections. The Bundle keys must
 * match the names the destination screens read.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.limitpreferences.inputscreen

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfer.transfers.R
import java.io.Serializable

class LimitPreferencesInputFragmentDirections {
  data class ActionLimitPreferencesInputFragmentToLimitPreferencesSmsOtpFragment(
    val phoneNumber: String,
    val expireTime: Long,
    val title: String?,
    val explanation: String?,
    val expectedLimit: Float,
    val selectedLimitType: String?,
    val screenHeader: String
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_limitPreferencesInputFragment_to_limitPreferencesSmsOtpFragment

    /**
     * A new Bundle is built on every read. A nullable string such as title is stored as a null
     * value rather than left out, so the key is present in both cases.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("phoneNumber", this.phoneNumber)
        result.putLong("expireTime", this.expireTime)
        result.putString("title", this.title)
        result.putString("explanation", this.explanation)
        result.putFloat("expectedLimit", this.expectedLimit)
        result.putString("selectedLimitType", this.selectedLimitType)
        result.putString("screenHeader", this.screenHeader)
        return result
      }
  }

  /**
   * As a data class, this compares buttons by array reference, so two actions whose arrays hold
   * the same ints are still unequal.
   */
  data class ActionLimitPreferencesInputFragmentToSuccessFragment(
    val `data`: SuccessModel,
    val buttons: IntArray
  ) : NavDirections {
    override val actionId: Int = R.id.action_limitPreferencesInputFragment_to_successFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A SuccessModel that implements neither interface fails only when arguments is read, not
        // when the action is constructed.
        if (Parcelable::class.java.isAssignableFrom(SuccessModel::class.java)) {
          result.putParcelable("data", this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessModel::class.java)) {
          result.putSerializable("data", this.data as Serializable)
        } else {
          throw UnsupportedOperationException(SuccessModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putIntArray("buttons", this.buttons)
        return result
      }
  }

  companion object {
    public fun actionToSmsOtpFragment(
      phoneNumber: String,
      expireTime: Long,
      title: String?,
      explanation: String?,
      expectedLimit: Float,
      selectedLimitType: String?,
      screenHeader: String
    ): NavDirections =
        ActionLimitPreferencesInputFragmentToLimitPreferencesSmsOtpFragment(phoneNumber,
            expireTime, title, explanation, expectedLimit, selectedLimitType, screenHeader)

    /**
     * The return type is NavDirections rather than the concrete class, so callers depend only on
     * actionId and arguments.
     */
    public fun actionToSuccessFragment(`data`: SuccessModel, buttons: IntArray): NavDirections =
        ActionLimitPreferencesInputFragmentToSuccessFragment(data, buttons)
  }
}
