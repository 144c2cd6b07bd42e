/*
 * Declares empty nested objects that serve only as named groups and have no members.
 */
package com.dorvano.finance.gfcore.utils

object CdnStaticConstants {
    object Global

    object Login

    object Cards
    object Transfers
    object Fx
    object Dashboard
    object Payments
    object Loans
    object Kyc
    object Accounts
    object Dob
}
