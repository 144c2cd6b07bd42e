/*
 * Adapts the rental feature's event interface to MoovEventHelper. Each method makes exactly one
 * MoovEventHelper call with its arguments unchanged, and nullable ids are passed along without
 * checks.
 */
package com.dorvano.getirmoov.feature.rental

import com.dorvano.getirmoov.util.helper.MoovEventHelper
import com.dorvano.moov.rental.shared.MoovRentalEventHelper
import javax.inject.Inject

class MoovRentalEventHelperImpl @Inject constructor(
    private val eventHelper: MoovEventHelper
) : MoovRentalEventHelper {

    override fun trackRental(rentId: String?) {
        eventHelper.showPreRentPhotoUpload(rentId)
    }

    override fun trackRentalWithSource(rentId: String?, eventSource: String?) {
        eventHelper.trackDoorOpen(rentId, eventSource)
    }

    /**
     * reasonId and both flags go to trackRentCancelled in the same order.
     */
    override fun reportRentalFailure(reasonId: Int, rentId: String?, isFromRoute: Boolean, isPackage: Boolean) {
        eventHelper.trackRentCancelled(reasonId, rentId, isFromRoute, isPackage)
    }

    override fun requestRentalPhoto(rentId: String?, optionalPhoto: Boolean) {
        eventHelper.trackPreRentPhotoUploaded(rentId, optionalPhoto)
    }
}
