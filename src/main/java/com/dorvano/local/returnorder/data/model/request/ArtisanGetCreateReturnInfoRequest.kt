/*
 * Request body that carries only the id of the order.
 */
package com.dorvano.local.returnorder.data.model.request

data class ArtisanGetCreateReturnInfoRequest(val orderId: String)
