package unnamed

import java.math.BigInteger
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class FieldMultiplierTest {

    private val p = BigInteger.ONE.shiftLeft(255).subtract(BigInteger.valueOf(19))

    /** Limb i sits at bit 0, 26, 51, 77, ... (alternating 26 and 25 bits). */
    private val offsets = intArrayOf(0, 26, 51, 77, 102, 128, 153, 179, 204, 230)

    private fun toBig(limbs: IntArray): BigInteger =
        limbs.indices.fold(BigInteger.ZERO) { acc, i -> acc + BigInteger.valueOf(limbs[i].toLong()).shiftLeft(offsets[i]) }

    private fun square2(input: IntArray) = IntArray(10).also { FieldMultiplier.multiply(it, input) }

    @Test
    fun aSmallValueGivesTwiceItsSquareAndCarriesOnceALimbIsFull() {
        // 2 * 3^2 = 18 stays in limb 0
        assertArrayEquals(intArrayOf(18, 0, 0, 0, 0, 0, 0, 0, 0, 0), square2(intArrayOf(3, 0, 0, 0, 0, 0, 0, 0, 0, 0)))
        // 2 * (2^13)^2 = 2^27 = 2 * 2^26: limb 0 overflows into limb 1
        assertArrayEquals(intArrayOf(0, 2, 0, 0, 0, 0, 0, 0, 0, 0), square2(intArrayOf(1 shl 13, 0, 0, 0, 0, 0, 0, 0, 0, 0)))
    }

    @Test
    fun termsPastTheTopLimbWrapAroundTimesNineteen() {
        // x = 2^230, 2x^2 = 2^461 = 2^255 * 2^206 ≡ 19 * 2^206 = 76 * 2^204 -> limb 8 holds 76
        assertArrayEquals(intArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 76, 0), square2(intArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 1)))
    }

    @Test
    fun aFullSizedElementMatchesTwiceItsSquareModPAndAliasingIsSafe() {
        val input = intArrayOf(33554431, -16777215, 20000001, 16777215, -33554431, 123456, 31999999, -9876543, 1, 16000000)
        val expected = toBig(input).pow(2).shiftLeft(1).mod(p)
        val out = square2(input)
        assertEquals(expected, toBig(out).mod(p))
        // every limb is carried back down to about its 25/26-bit width
        out.forEachIndexed { i, limb -> assertTrue("limb $i = $limb", Math.abs(limb) <= 1 shl 26) }
        // result may be the very array passed in
        val same = input.copyOf()
        FieldMultiplier.multiply(same, same)
        assertArrayEquals(out, same)
    }
}
