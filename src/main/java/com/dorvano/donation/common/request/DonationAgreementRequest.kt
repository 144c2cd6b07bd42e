/*
 * Holds an optional Reference and organization ID as one immutable value.
 */
package com.dorvano.donation.common.request

data class DonationAgreementRequest(
    val reference: Reference?,
    val organizationId: String?,
)
