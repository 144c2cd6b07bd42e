/*
 * Builds the navigation request from the contact-us form to its success screen, carrying a
 * ContactUsSuccessModel. The companion factory wraps the model in a NavDirections whose action id
 * picks the destination and whose arguments bundle holds the model under the key
 * "contactUsSuccessModel".
 */
package com.dorvano.finance.gfdashboard.ui.profile.contactus.contactusform

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.dorvano.finance.gfdashboard.R
import com.dorvano.finance.gfdashboard.domain.model.profile.contactus.ContactUsSuccessModel
import java.io.Serializable

@StabilityInferred(parameters = 1)
class ContactUsFormFragmentDirections {
  public data class ActionContactUsFormFragmentToContactUsSuccessFragment(
    public val contactUsSuccessModel: ContactUsSuccessModel
  ) : NavDirections {
    public override val actionId: Int = R.id.action_contactUsFormFragment_to_contactUsSuccessFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // Each read of arguments builds a fresh Bundle.
        val result = Bundle()
        // Parcelable is checked first, so a model type implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ContactUsSuccessModel::class.java)) {
          result.putParcelable("contactUsSuccessModel", this.contactUsSuccessModel as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ContactUsSuccessModel::class.java)) {
          result.putSerializable("contactUsSuccessModel", this.contactUsSuccessModel as
              Serializable)
        } else {
          // This throws when arguments is read, not when the directions object is built.
          throw UnsupportedOperationException(ContactUsSuccessModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionToContactUsSuccessFragment(contactUsSuccessModel: ContactUsSuccessModel):
        NavDirections =
        ActionContactUsFormFragmentToContactUsSuccessFragment(contactUsSuccessModel)
  }
}
