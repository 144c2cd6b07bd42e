/*
 * Holds the localised message for each PIN validation failure and passes them to the SDK.
 * default() reads each text from a localisation key during composition, so it can only be called
 * from a composable. The getters expose the private fields one by one, and
 * toSdkPinValidationErrorMessages copies all eight into the SDK's message type.
 */
package com.dorvano.finance.gfbank.components.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable

import com.misalix.gfsdk.api.component.util.FibaPinValidationErrorMessages
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.stringLocaliseWithParameters

/**
 * Password input error messages.
 *
 *
 * @property pasSequential Password Sequential Message [String]
 * @property passRepeat Password Repeat Message [String]
 */
@Immutable
data class GFPinValidationErrorMessages(
  private val pasSequential: String,
  private val passRepeat: String,
  private val passContainsBirthday: String,
  private val passContainsTckn: String,
  private val passContainsPhoneNumber: String,
  private val passDifferent: String,
  private val passLength: String,
  private val newAndOldPassSame: String?,
) {
  companion object {
    @Composable
    fun default(): GFPinValidationErrorMessages {
      // Named arguments let this order differ from the constructor's. The length message receives
      // "6" as its parameter. That matches the factory's default maxLength, but nothing connects
      // the two values.
      return GFPinValidationErrorMessages(
        passLength = stringLocaliseWithParameters("GF_GENERAL_PASSWORD_VALIDATION_INFO", "6"),
        passDifferent = stringLocalise("GF_GENERAL_PASSWORD_VALIDATION_DIFF"),
        newAndOldPassSame = stringLocalise("GF_GENERAL_PASSWORD_VALIDATION_INFO_SAME"),
        pasSequential = stringLocalise("GF_GENERAL_PASSWORD_VALIDATION_INFO_CONSECUTIVE"),
        passRepeat = stringLocalise("GF_GENERAL_PASSWORD_VALIDATION_INFO_REPEAT"),
        passContainsBirthday = stringLocalise("GF_GENERAL_PASSWORD_VALIDATION_INFO_BIRTHDATE"),
        passContainsTckn = stringLocalise("GF_GENERAL_PASSWORD_VALIDATION_INFO_IDENTIFICATION_NUMBER"),
        passContainsPhoneNumber = stringLocalise("GF_GENERAL_PASSWORD_VALIDATION_INFO_PHONE_NUMBER"),
      )
    }
  }

  /**
   * Password Sequential Message
   */
  fun getPasSequentialText(): String {
    return pasSequential
  }

  /**
   * Password Repeat Message
   */
  fun getPassRepeatText(): String {
    return passRepeat
  }

  /**
   * Password contains birthday message
   */
  fun getPassContainsBirthdayText(): String {
    return passContainsBirthday
  }

  /**
   * Password contains TCKN message
   */
  fun getPassContainsTcknText(): String {
    return passContainsTckn
  }

  /**
   * Password contains Phone Number message
   */
  fun getPassContainsPhoneNumberText(): String {
    return passContainsPhoneNumber
  }

  /**
   * Password different message
   */
  fun getPassDifferentText(): String {
    return passDifferent
  }

  /**
   * Password length message
   */
  fun getPassLengthText(): String {
    return passLength
  }

  /**
   * New and old password same message
   */
  fun getNewAndOldPassSameText(): String? {
    return newAndOldPassSame
  }

  fun toSdkPinValidationErrorMessages(): FibaPinValidationErrorMessages {
    // The arguments are positional, so their order must match the SDK constructor's parameters.
    // Swapping two of the String fields would still compile but would show the wrong message.
    return FibaPinValidationErrorMessages(
      pasSequential,
      passRepeat,
      passContainsBirthday,
      passContainsTckn,
      passContainsPhoneNumber,
      passDifferent,
      passLength,
      newAndOldPassSame,
    )
  }
}
