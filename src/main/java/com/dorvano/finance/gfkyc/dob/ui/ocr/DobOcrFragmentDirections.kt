/*
 * Provides the single navigation action from the ID card OCR screen to the face screen, with no
 * arguments; the private constructor leaves the companion function as the only way in.
 */
package com.dorvano.finance.gfkyc.dob.ui.ocr

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorvano.finance.gfkyc.R

@StabilityInferred(parameters = 1)
class DobOcrFragmentDirections private constructor() {
  companion object {
    public fun toDobFaceFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dobOcrFragment_to_dobFaceFragment)
  }
}
