/*
 * Builds the navigation actions that leave the NFC screen, one to the face screen and one to the
 * OCR permission screen, neither carrying arguments.
 */
package com.dorvano.finance.gfkyc.dob.ui.nfc

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorvano.finance.gfkyc.R

/**
 * The private constructor leaves only the companion functions usable.
 */
class DobNfcFragmentDirections private constructor() {
  companion object {
    fun actionDobNfcFragmentToDobFaceFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dobNfcFragment_to_dobFaceFragment)

    fun actionDobNfcFragmentToDobOcrPermissionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dobNfcFragment_to_dobOcrPermissionFragment)
  }
}
