/*
 * Holds only a single non-null string id.
 */
package com.dorvano.getirwater.network.model.checkout.data

class PrecheckoutData(
    val id: String
)
