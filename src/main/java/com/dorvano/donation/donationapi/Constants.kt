/*
 * Empty object that declares no members or constants.
 */
package com.dorvano.donation.donationapi

object Constants
