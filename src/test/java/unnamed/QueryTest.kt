package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class QueryTest {

    private val heard = mutableListOf<String>()

    @Test
    fun consumersWaitingBeforeCompletionHearTheResultOnceAndErrorConsumersNever() {
        val q = Query<String>()
        q.then { heard += "a:$it" }.failure { heard += "err:${it.message}" }
        q.then { heard += "b:$it" }
        assertEquals(emptyList<String>(), heard)
        q.complete("x")
        q.complete("y") // a second result is ignored
        q.fail(IllegalStateException("late")) // and so is a failure after it
        assertEquals(listOf("a:x", "b:x"), heard)
    }

    @Test
    fun aConsumerAddedAfterSuccessIsToldAtOnce() {
        Query.success(7).then { heard += "got:$it" }.failure { heard += "err" }
        assertEquals(listOf("got:7"), heard)
    }

    @Test
    fun aFailureReachesOnlyErrorConsumersBeforeAndAfterIt() {
        val q = Query<Int>()
        q.failure { heard += "early:${it.message}" }.then { heard += "value:$it" }
        q.fail(RuntimeException("boom"))
        q.complete(1) // too late, the query already failed
        q.failure { heard += "late:${it.message}" }.then { heard += "value:$it" }
        assertEquals(listOf("early:boom", "late:boom"), heard)
        Query.failure<Int>(RuntimeException("now")).failure { heard += "ready:${it.message}" }
        assertEquals("ready:now", heard.last())
    }
}
