/*
 * Builds the navigation action from the email addresses screen to the success screen. The
 * companion factory wraps six optional strings in a data class. That class's actionId picks the
 * navigation graph action, and its arguments property packs the strings into a Bundle whenever it
 * is read.
 */
package com.dorvano.finance.gfdashboard.ui.profile.email

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dorvano.finance.gfdashboard.R

/**
 * The private constructor leaves the companion factory as the only entry point, so no instance of
 * the outer class is created.
 */
class MyEmailAddressesFragmentDirections private constructor() {
  companion object {
    fun actionNavProfileMyEmailAddressesToProfileSuccessFragment(
      title: String? = null,
      subTitle: String? = null,
      message: String? = null,
      selectedOption: String? = null,
      selectedTime: String? = null,
      lottie: String? = null,
    ): NavDirections = ActionNavProfileMyEmailAddressesToProfileSuccessFragment(
      title, subTitle, message,
        selectedOption, selectedTime, lottie)
  }

  data class ActionNavProfileMyEmailAddressesToProfileSuccessFragment(
    val title: String? = null,
    val subTitle: String? = null,
    val message: String? = null,
    val selectedOption: String? = null,
    val selectedTime: String? = null,
    val lottie: String? = null,
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_nav_profile_my_email_addresses_to_profileSuccessFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built on each read, so later reads never share one instance.
        val result = Bundle()
        // Keys must match the argument names the destination reads; a null field is still stored,
        // as a null value under its key.
        result.putString("title", this.title)
        result.putString("subTitle", this.subTitle)
        result.putString("message", this.message)
        result.putString("selectedOption", this.selectedOption)
        result.putString("selectedTime", this.selectedTime)
        result.putString("lottie", this.lottie)
        return result
      }
  }
}
