/*
 * Three fee values kept as nullable strings, each defaulting to null.
 */
package com.dorvano.getirtaxi.data.model.socket

data class TaximeterModel(
    var estimatedFee: String?= null,
    var initialFee: String?= null,
    var arrivalFee: String?= null
)
