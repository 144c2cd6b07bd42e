package com.dorvano.finance.gfbase.domain.mapper

import com.dorvano.finance.gfbase.data.model.MessageBoxActionType
import com.dorvano.finance.gfbase.data.model.MessageBoxContentType
import com.dorvano.finance.gfbase.data.model.MessageBoxResponse
import com.dorvano.finance.gfbase.data.model.MessageBoxScreenType
import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfnetwork.impl.di.NetworkModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class MessageBoxMapperTest {

    // message boxes reach the mapper as the app's Moshi reads them from a response
    private fun box(json: String) =
        MessageBoxMapper.map(NetworkModule.provideRegularMoshi().adapter(MessageBoxResponse::class.java).fromJson(json)!!)

    @Test
    fun aServerMessageBoxKeepsItsTextsAndTakesDefaultsForWhatIsMissing() {
        val plain = box("""{"title":"Limit exceeded","message":"Try a smaller amount","autoCancelInSeconds":0}""")
        assertEquals(TextWrapper.Text("Limit exceeded"), plain.title)
        assertEquals(TextWrapper.Text("Try a smaller amount"), plain.message)
        assertEquals(
            listOf(MessageBoxContentType.MESSAGE, MessageBoxScreenType.DRAWER, MessageBoxType.NONE),
            listOf(plain.contentType, plain.screenType, plain.messageType)
        )
        assertTrue(plain.backgroundDimEnabled)
        assertNull(plain.autoCancelInSeconds)

        // a localisation key wins over the plain text
        val keyed = box("""{"title":"Hello","titleKey":"GF_HELLO","messageType":"WARNING","screenType":"ALERT","autoCancelInSeconds":5}""")
        assertEquals(TextWrapper.Localise("GF_HELLO"), keyed.title)
        assertEquals(MessageBoxType.WARNING to MessageBoxScreenType.ALERT, keyed.messageType to keyed.screenType)
        assertEquals(5, keyed.autoCancelInSeconds)
    }

    @Test
    fun flatActionsStackOneARowUnlessRowsOfActionsAreGiven() {
        val flat = box(
            """{"messageBoxAction":[
                {"actionType":"RETRY","textKey":"GF_RETRY","text":"Retry"},
                {"text":"Close","analyticsEvent":{"params":{"a":"b"}}}]}"""
        )
        val rows = flat.dynamicActions!!
        assertEquals(listOf(1, 1), rows.map { it.size })
        assertEquals(TextWrapper.Localise("GF_RETRY"), rows[0][0].text)
        assertEquals(MessageBoxActionType.RETRY, rows[0][0].actionType)
        // an action without a type does nothing, an event without a name is not sent
        assertEquals(MessageBoxActionType.NONE, rows[1][0].actionType)
        assertNull(rows[1][0].analyticsEvent)

        val grid = box(
            """{"messageBoxAction":[{"text":"Ignored"}],
                "messageBoxDynamicActions":[[{"text":"Yes","analyticsEvent":{"name":"yes_clicked"}},{"text":"No"}]]}"""
        )
        assertEquals(listOf(listOf(TextWrapper.Text("Yes"), TextWrapper.Text("No"))), grid.dynamicActions!!.map { row -> row.map { it.text } })
        assertNotNull(grid.dynamicActions!![0][0].analyticsEvent)
    }
}
