/*
 * One selected product line, made of its id, a count and a reason id.
 */
package com.dorvano.local.returnorder.data.model.request

data class ArtisanSetDeliveryProductRequest(
    val id: String, val count: Int, val reasonId: String
)
