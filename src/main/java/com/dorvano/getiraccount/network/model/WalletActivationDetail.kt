/*
 * Activation screen data: a nullable list of nullable image URLs, plus the button text.
 */
package com.dorvano.getiraccount.network.model

data class WalletActivationDetail(
    val imageUrls: MutableList<String?>?,
    val buttonText: String?
)
