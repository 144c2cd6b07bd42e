/*
 * Provides the navigation action from the photo-taking screen to the photo upload screen, with no
 * arguments attached.
 */
package com.dorvano.getirmoov.feature.rental.finishrentcontrol.camera

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorvano.getirmoov.R

class MoovRentFinishControlCameraFragmentDirections {
    companion object {
        fun actionToPhotoUpload(): NavDirections =
            ActionOnlyNavDirections(R.id.action_moovTakePhotoFragment_to_moovPhotoUploadFragment)
    }
}
