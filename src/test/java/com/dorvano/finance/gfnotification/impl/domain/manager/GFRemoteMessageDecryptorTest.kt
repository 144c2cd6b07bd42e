package com.dorvano.finance.gfnotification.impl.domain.manager

import com.dorvano.finance.gfcrypto.encryption.GFCryptoManager
import java.lang.reflect.Proxy
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GFRemoteMessageDecryptorTest {

    /** Decrypts only the key/content pair it was given; anything else fails like a bad key. */
    private class FakeCrypto(key: String, content: String, plain: String) {
        val calls = mutableListOf<Pair<Any?, Any?>>()
        val manager = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GFCryptoManager::class.java)) { _, method, args ->
            check(method.name == "decryptWithKey")
            calls.add(args[0] to args[1])
            if (args[0] == key && args[1] == content) plain else null
        } as GFCryptoManager
    }

    private val plain = """{"encryptedTitle":"Payment received","encryptedBody":"100 TL arrived","notification":{"action":{"type":2}}}"""

    @Test
    fun aDecryptedMessageGetsTitleBodyAndActionAndLosesItsEncryptedFields() {
        val crypto = FakeCrypto("K", "C", plain)
        val message = JSONObject("""{"encryptedKey":"K","encryptedContent":"C","id":"7"}""")

        val result = GFRemoteMessageDecryptor(crypto.manager).decrypt(message)

        assertEquals(listOf("K" to "C"), crypto.calls)
        assertEquals("Payment received", result.getString("title"))
        assertEquals("100 TL arrived", result.getString("message"))
        assertEquals(2, result.getJSONObject("notification").getJSONObject("action").getInt("type"))
        assertEquals("7", result.getString("id"))
        assertFalse(result.has("encryptedKey"))
        assertFalse(result.has("encryptedContent"))
    }

    @Test
    fun aMessageMissingAPartOrFailingToDecryptStaysAsItCame() {
        val crypto = FakeCrypto("K", "C", plain)

        val keyOnly = GFRemoteMessageDecryptor(crypto.manager).decrypt(JSONObject("""{"encryptedKey":"K","title":"plain"}"""))
        assertEquals("""{"encryptedKey":"K","title":"plain"}""", keyOnly.toString())
        val emptyContent = GFRemoteMessageDecryptor(crypto.manager).decrypt(JSONObject("""{"encryptedKey":"K","encryptedContent":""}"""))
        assertTrue(emptyContent.has("encryptedKey"))
        assertTrue(crypto.calls.isEmpty())

        val wrongKey = GFRemoteMessageDecryptor(crypto.manager).decrypt(JSONObject("""{"encryptedKey":"X","encryptedContent":"C"}"""))
        assertEquals(listOf("X" to "C"), crypto.calls)
        assertEquals("X", wrongKey.getString("encryptedKey"))
        assertFalse(wrongKey.has("title"))
    }
}
