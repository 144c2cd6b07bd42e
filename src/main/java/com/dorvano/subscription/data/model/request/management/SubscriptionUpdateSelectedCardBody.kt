/*
 * Request body that pairs a reference id with the nullable card details being selected.
 */
package com.dorvano.subscription.data.model.request.management

data class SubscriptionUpdateSelectedCardBody(var referenceId: String?, var creditCardInfo: SubscriptionUpdateSelectedCardInfoBody?)
