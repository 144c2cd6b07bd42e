/*
 * Payload holding one nullable id string, wrapped by the remove-previous-order response.
 */
package com.dorvano.getirwater.network.model.orderdetail.data

class RemovePreviousOrderData(
        val id: String?
)
