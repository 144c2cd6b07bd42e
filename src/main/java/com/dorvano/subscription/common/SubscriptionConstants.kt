/*
 * Groups nested constant namespaces for subscription code. Each object shown here is empty.
 */
package com.dorvano.subscription.common

object SubscriptionConstants {

	object Payment {
		object Event
	}

	object APIGeneralKey

	object Network

	object DateFormat

	object PrefKeys

	object HeaderKeys
}
