/*
 * Wraps one nullable billing address as the only content of a billing update.
 */
package com.dorvano.subscription.data.model.request.management

data class SubscriptionUpdateBillingAddressBody(
                                            val billingAddress: SubscriptionUpdateBillingBillingAddress?
                                        )
