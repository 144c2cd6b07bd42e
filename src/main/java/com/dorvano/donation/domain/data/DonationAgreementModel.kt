/*
 * Wraps a nullable HTML string holding the agreement content.
 */
package com.dorvano.donation.domain.data

data class DonationAgreementModel(val html: String?)
