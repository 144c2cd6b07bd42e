/*
 * Declares the reporting calls for a star rating, a referral being shown or submitted, and a
 * completed trip.
 */
package com.dorvano.moov.rate.shared

interface MoovRateEventHelper {
  /**
   * rentId and tags are nullable, so a rating can be submitted without either.
   */
  fun submitRating(star: Int, rentId: String?, tags: List<String>?)

  fun trackReferralShown(source: String, referralCode: String)

  fun trackReferralSubmitted(source: String, referralCode: String)

  fun trackTripCompleted(moovTripCompletedEventModel: MoovTripCompletedEventModel)
}
