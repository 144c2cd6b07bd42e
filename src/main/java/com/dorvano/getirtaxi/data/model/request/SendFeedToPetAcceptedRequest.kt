/*
 * Carries a single read-only Boolean that records whether acceptance was given.
 */
package com.dorvano.getirtaxi.data.model.request

data class SendFeedToPetAcceptedRequest(
    val isAccepted: Boolean
)
