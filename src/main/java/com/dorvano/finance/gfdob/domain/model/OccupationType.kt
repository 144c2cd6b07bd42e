/*
 * Occupation types with their codes; TRADESMEN, coded "027", is the only one.
 */
package com.dorvano.finance.gfdob.domain.model

enum class OccupationType(val code: String) {
    TRADESMEN("027")
}
