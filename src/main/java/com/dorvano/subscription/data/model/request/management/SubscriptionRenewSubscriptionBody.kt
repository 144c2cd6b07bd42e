/*
 * Identifies the subscription to renew by its nullable id alone.
 */
package com.dorvano.subscription.data.model.request.management

data class SubscriptionRenewSubscriptionBody(
                                        val subscriptionId: String?
                                    )
