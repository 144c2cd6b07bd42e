/*
 * Declares rental callbacks for tracking, failure reporting and photo requests, left to an
 * implementer; every rental id parameter is nullable.
 */
package com.dorvano.moov.rental.shared

interface MoovRentalEventHelper {
    fun trackRental(rentId : String?)
    fun trackRentalWithSource(rentId: String?, eventSource: String?)
    fun reportRentalFailure(reasonId: Int, rentId : String?, isFromRoute : Boolean, isPackage: Boolean)
    fun requestRentalPhoto(rentId : String?, optionalPhoto : Boolean)
}
