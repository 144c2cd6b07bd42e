package com.dorvano.getirmoov.util.helper

/**
 * A rent status as analytics reports it: by its numeric code.
 */
interface RentStatus {
    fun code(): Int
}
