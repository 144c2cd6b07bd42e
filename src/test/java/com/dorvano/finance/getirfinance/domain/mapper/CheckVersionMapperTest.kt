package com.dorvano.finance.getirfinance.domain.mapper

import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.getirfinance.data.api.model.response.ActionResponse
import com.dorvano.finance.getirfinance.data.api.model.response.CheckVersionMessageResponse
import com.dorvano.finance.getirfinance.data.api.model.response.CheckVersionResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class CheckVersionMapperTest {

    private fun message(type: MessageBoxType?, actions: List<ActionResponse>?) =
        CheckVersionMessageResponse("Update", "A new version", null, type, null, false, actions)

    @Test
    fun anUpdateIsNeededExactlyWhenTheResponseHasAMessage() {
        val none = CheckVersionMapper.map(CheckVersionResponse(null))
        assertFalse(none.isNeedUpdate)
        assertNull(none.messageValue)

        val update = CheckVersionMapper.map(CheckVersionResponse(message(MessageBoxType.WARNING, null)))
        assertTrue(update.isNeedUpdate)
        assertEquals(R.drawable.gf_ic_messagebox_warning, update.messageValue?.image)
        assertFalse(update.messageValue!!.cancellable)
        assertNull(update.messageValue?.actions)
    }

    @Test
    fun blockingTypesShareTheErrorIconAndActionsTakeTheirUrlParameter() {
        val action = ActionResponse(actionId = "1", text = "Go", parameters = listOf(KeyValuePair("x", "1"), KeyValuePair("url", "https://example.test")))
        val mapped = VersionMessageMapper.map(message(MessageBoxType.PROHIBITED, listOf(action, ActionResponse(actionId = "2"))))
        assertEquals(R.drawable.gf_ic_messagebox_error, mapped.image)
        assertEquals(listOf("https://example.test", null), mapped.actions?.map { it.url })
        assertNull(VersionMessageMapper.map(message(MessageBoxType.FRAUD, null)).image)
    }
}
