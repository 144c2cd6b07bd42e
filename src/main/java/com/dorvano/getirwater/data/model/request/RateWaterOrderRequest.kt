/*
 * Holds one order's score and nullable comment, without data-class equality.
 */
package com.dorvano.getirwater.data.model.request

class RateWaterOrderRequest(val orderId: String, val score: Int, val comment: String?)
