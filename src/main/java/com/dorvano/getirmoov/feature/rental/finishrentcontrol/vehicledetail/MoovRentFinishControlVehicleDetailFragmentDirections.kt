/*
 * Navigation directions from the vehicle-detail screen. Each factory returns an argument-less
 * action, built from an action id in R, that leads to the rent-finish loading screen or the
 * take-photo screen.
 */
package com.dorvano.getirmoov.feature.rental.finishrentcontrol.vehicledetail

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorvano.getirmoov.R

class MoovRentFinishControlVehicleDetailFragmentDirections private constructor() {
  companion object {
    fun toRentFinishLoading(): NavDirections = ActionOnlyNavDirections(R.id.action_moovPhotoUploadFragment_to_moovRentFinishLoadingFragment)

    fun toTakePhoto(): NavDirections = ActionOnlyNavDirections(R.id.action_moovPhotoUploadFragment_to_moovTakePhotoFragment)
  }
}
