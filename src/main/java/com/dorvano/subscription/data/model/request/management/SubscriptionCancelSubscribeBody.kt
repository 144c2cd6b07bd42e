/*
 * Names the subscription to cancel, with an optional numeric reason id and free-text feedback.
 */
package com.dorvano.subscription.data.model.request.management

data class SubscriptionCancelSubscribeBody(
                                            val subscriptionId: String?,
                                            val reasonId: Int?,
                                            val reasonFeedback: String?
                                        )
