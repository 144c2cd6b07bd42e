/*
 * Bundles the user's name, contact and identity fields, three URL strings and the live support
 * data into one model.
 */
package com.dorvano.moov.livesupport.impl.domain.model

data class MoovLiveSupportInfoUIModel(
    val userFullName: String,
    val email: String,
    val userIdentityId: String,
    val phoneNumber: String,
    val activeRentingUrl: String,
    val lastRentUrl: String,
    val customerIdUrl: String,
    val supportData: MoovLiveSupportDataUIModel
)
