/*
 * Maps each placeholder kind to its literal double-brace token in type.
 */
package com.dorvano.subscription.domain.model.checkout

enum class SubscriptionHtmlReplacementType(val type: String) {
    EMAIL("{{.email}}"), NAME("{{.name}}"), ADDRESS("{{.address}}"), GSM("{{.gsm}}")
}
