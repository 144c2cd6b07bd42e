/*
 * Holds one nullable id string; the class adds no other behaviour.
 */
package com.dorvano.getirwater.data.model.orderdetail

class RemovePreviousOrderData(
    val id: String?
)
