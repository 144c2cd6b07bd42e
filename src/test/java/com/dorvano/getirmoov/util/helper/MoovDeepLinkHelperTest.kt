package com.dorvano.getirmoov.util.helper

import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.getirmoov.util.helper.MoovDeepLinkHelper.MoovDeepLinkActions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MoovDeepLinkHelperTest {

    private val helper = MoovDeepLinkHelper()

    private fun page(pageId: Int) = helper.resolveAction(DeeplinkActionBO(3, 0, pageId, null, 0))

    @Test
    fun moovPagesOpenByTheirIdAndOthersDoNothing() {
        assertEquals(MoovDeepLinkActions.OpenFAQ, page(903))
        assertEquals(MoovDeepLinkActions.OpenLiveChat, page(906))
        assertEquals(MoovDeepLinkActions.NoOperation, page(907))
        assertEquals(MoovDeepLinkActions.NoOperation, helper.resolveAction(null))
    }

    @Test
    fun aLinkWithoutAUrlOpensNothingAndChatGetsEmptyTextsForMissingFields() {
        assertEquals(MoovDeepLinkActions.NoOperation, helper.resolveAction(DeeplinkActionBO(type = 2)))
        val chat = helper.resolveAction(DeeplinkActionBO(type = 20))
        assertTrue(chat is MoovDeepLinkActions.OpenCustomerChat)
        assertEquals("", (chat as MoovDeepLinkActions.OpenCustomerChat).cbotName)
    }
}
