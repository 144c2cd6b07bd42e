package com.dorvano.subscription.ui.helper

import com.dorvano.core.domain.model.business.ClientBO
import org.junit.Assert.assertEquals
import org.junit.Test

class SubscriptionHtmlReplacementTest {

    @Test
    fun everyPlaceholderOfTheAgreementTakesTheClientsDataOrADash() {
        val html = "<p>{{.name}} ({{.email}}), {{.gsm}}</p><p>{{.address}}</p><p>Signed: {{.name}}</p>"

        assertEquals(
            "<p>Ayse (a@b.c), 5551112233</p><p>Main St 1</p><p>Signed: Ayse</p>",
            SubscriptionHtmlReplacement.replacePlaceholders(html, "Main St 1", ClientBO(name = "Ayse", gsm = "5551112233", email = "a@b.c"))
        )
        assertEquals(
            "<p>- (-), -</p><p>-</p><p>Signed: -</p>",
            SubscriptionHtmlReplacement.replacePlaceholders(html, null, ClientBO())
        )
    }

    @Test
    fun emptyOrMissingTextComesBackUnchanged() {
        assertEquals("", SubscriptionHtmlReplacement.replacePlaceholders("", "Main St 1", ClientBO(name = "Ayse")))
        assertEquals(null, SubscriptionHtmlReplacement.replacePlaceholders(null, "Main St 1", ClientBO(name = "Ayse")))
    }
}
