/*
 * Exposes a single Class reference, serviceClass, for the subscription feature.
 */
package com.dorvano.subscription.api.feature

interface SubscriptionApi {
	val serviceClass: Class<*>
}
