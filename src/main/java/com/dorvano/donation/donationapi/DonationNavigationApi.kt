/*
 * Supplies the main and detail screen classes as raw Class references.
 */
package com.dorvano.donation.donationapi

interface DonationNavigationApi {
    fun getMainScreenClass(): Class<*>
    fun getDetailScreenClass(): Class<*>
}
