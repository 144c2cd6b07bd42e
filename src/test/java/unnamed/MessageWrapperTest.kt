package unnamed

import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class MessageWrapperTest {

    @Test
    fun storedBytesWhoseFormatFlagIsFalseAreRejected() {
        // field 32 as a varint (tag 32 << 3 = 256, written 0x80 0x02) holding 0
        val flagFalse = byteArrayOf(0x80.toByte(), 0x02, 0x00)
        val error = assertThrows(IOException::class.java) { MessageWrapper.parseFrom(flagFalse) }
        assertEquals("Unsupported obsolete format", error.message)
    }
}
