/*
 * Fills client placeholders in an HTML template: every occurrence of each
 * SubscriptionHtmlReplacementType token is replaced by the client's name, gsm or email or by the
 * given address, with "-" used for any null value.
 */
package com.dorvano.subscription.ui.helper

import com.dorvano.core.domain.model.business.ClientBO
import com.dorvano.subscription.domain.model.checkout.SubscriptionHtmlReplacementType

object SubscriptionHtmlReplacement {

    fun replacePlaceholders(htmlText: String?, address: String?, client: ClientBO): String? {
        return if (!htmlText.isNullOrEmpty()) {
            htmlText
                .replace(SubscriptionHtmlReplacementType.NAME.type, client.name ?: "-")
                .replace(SubscriptionHtmlReplacementType.GSM.type, client.gsm ?: "-")
                .replace(SubscriptionHtmlReplacementType.EMAIL.type, client.email ?: "-")
                .replace(SubscriptionHtmlReplacementType.ADDRESS.type, address ?: "-")
        } else {
            // Null and empty input come back unchanged.
            htmlText
        }
    }
}
