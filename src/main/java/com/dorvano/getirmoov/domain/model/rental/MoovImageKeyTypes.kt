/*
 * Ties each photo category constant to the string key it is identified by.
 */
package com.dorvano.getirmoov.domain.model.rental

enum class MoovImageKeyTypes(val key : String) {
    ISPARK("ispark_receipt"), CLEAN("clean"), LOCATION("location")
}
