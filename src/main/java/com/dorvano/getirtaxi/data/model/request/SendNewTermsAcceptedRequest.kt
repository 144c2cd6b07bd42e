/*
 * Holds a single acceptance flag that, unlike some similar requests, is a mutable var.
 */
package com.dorvano.getirtaxi.data.model.request

data class SendNewTermsAcceptedRequest(
    var isAccepted: Boolean,
)
