package unnamed

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class EncryptionKeyTest {

    @Test
    fun aKeyComesBackFromItsWireBytesAndKeepsFieldsItDoesNotKnow() {
        val key = EncryptionKey().apply {
            keyId = 300L
            keyAlg = "curve25519"
            keyMaterial = byteArrayOf(1, 2, 3)
        }
        // field 9 as a varint holding 7 (tag 9 << 3 = 0x48), unknown to EncryptionKey
        val bytes = key.toByteArray() + byteArrayOf(0x48, 0x07)

        val copy = EncryptionKey().apply { load(bytes) }

        assertEquals(300L, copy.keyId)
        assertEquals("curve25519", copy.keyAlg)
        assertArrayEquals(byteArrayOf(1, 2, 3), copy.keyMaterial)
        assertNull(copy.keyAux)
        assertArrayEquals(bytes, copy.toByteArray())
    }

    @Test
    fun aKeyWithoutItsAlgorithmIsNotWritten() {
        assertThrows(RuntimeException::class.java) { EncryptionKey().apply { keyId = 1L }.toByteArray() }
    }
}
