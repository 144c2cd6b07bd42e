package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class SparseArrayMapTest {

    @Test
    fun keysStaySortedWhateverTheInsertOrderAndAPutOnAKeyReplacesItsValue() {
        val map = SparseArrayMap<String>()
        map.put(50, "e")
        map.put(10, "a")
        map.put(30, "c")
        map.put(30, "C")
        assertEquals(3, map.size())
        assertEquals(listOf(10, 30, 50), (0 until map.size()).map { map.keyAt(it) })
        assertEquals(listOf("a", "C", "e"), (0 until map.size()).map { map.valueAt(it) })
        assertEquals("x", map.getValueOrDefault(40, "x"))
        assertFalse(map.containsKey(40))
    }
}
