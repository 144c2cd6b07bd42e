/*
 * Mutable holder for a token, a base URL, two ids and a language, every one nullable.
 */
package com.dorvano.subscription.domain.model.session

data class AccessInfo(
    var getirToken: String?,
    var subscriptionBaseURL: String?,
    var getirId: String?,
    var deviceId: String?,
    var language: String?,
)
