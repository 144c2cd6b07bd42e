/*
 * Wraps the control-list-to-photo-upload navigation action as argument-free NavDirections, the
 * same action id the fragment navigates with directly.
 */
package com.dorvano.getirmoov.feature.rental.finishrentcontrol.controllist

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorvano.getirmoov.R

class MoovRentFinishControlListFragmentDirections {
    companion object {
        fun photoUploadAction(): NavDirections =
            ActionOnlyNavDirections(R.id.action_moovControlListConfirmationFragment_to_moovPhotoUploadFragment)
    }
}
