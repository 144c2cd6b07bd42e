package io.codevo.misalix.emvauth.sdk

import io.codevo.misalix.emvauth.common.EmvTag
import io.codevo.misalix.emvauth.common.TLV
import io.codevo.misalix.emvauth.common.Util
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

class GetProcessingOptionsCommandTest {

    // SELECT reply: FCI template with the AID and a PDOL asking for TTQ, amount, unpredictable number and date
    private val fci = Util.hexToBytes(
        "6F 19 84 07 A0 00 00 00 03 10 10 A5 0E 9F 38 0B 9F 66 04 9F 02 06 9F 37 04 9A 03"
    )

    @Test
    fun theCardsPdolIsAnsweredWithTheTerminalDataInItsOrder() {
        val pdol = TLV(fci).findByTagBytes(EmvTag.PDOL.tagBytes)
        val command = GetProcessingOptionsCommand(
            DataObjectList(pdol.valueBytes),
            Util.hexToBytes("01 02 03 04"),
            Util.hexToBytes("26 12 20"),
            Util.hexToBytes("12 00 00")
        )
        assertEquals(
            "80 A8 00 00 13 83 11 21 00 40 00 00 00 00 00 00 00 01 02 03 04 26 12 20 00",
            Util.toHexString(command.toBytes())
        )
    }

    @Test
    fun aRequestedUnpredictableNumberMustBeFourBytesAndUnknownTagsAreZeroed() {
        val dol = DataObjectList(Util.hexToBytes("9F 37 04"))
        val refused = runCatching { dol.buildData(null, null, Util.hexToBytes("01 02"), null) }
        assertEquals(IllegalArgumentException::class.java, refused.exceptionOrNull()?.javaClass)
        assertArrayEquals(ByteArray(3), DataObjectList(Util.hexToBytes("DF 01 03")).buildData(null, null, null, null))
    }
}
