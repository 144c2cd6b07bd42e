/*
 * Holds everything a checkout subscription takes in one object: the billing address and card, the
 * phone number and its country code, the order, package, period and type code, the accepted
 * agreements, and the subscriber's email and name.
 */
package com.dorvano.subscription.data.model.request.checkout

/**
 * Every one of the eleven properties is a nullable var, so a body can start with nulls and be
 * filled in later, and data-class equality compares all eleven.
 */
data class          SubscriptionSubscribedBody  (
                                            var billingAddress: SubscriptionBillingAddressBody?,
                                            var creditCardInfo: SubscriptionCreditCardInfoBody?,
                                            var gsm: String?,
                                            var gsmCountryCode: String?,
                                            var orderId: String?,
                                            var packageId: String?,
                                            var period: String?,
                                            var typeCode: String?,
                                            var acceptedAgreements: List<String>?,
                                            var email: String?,
                                            var name: String?
                                        )
