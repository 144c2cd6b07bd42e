package com.misalix.gfsdk.impl

import com.misalix.gfsdk.api.exception.ExceptionPriority
import com.misalix.gfsdk.api.exception.FibaException
import java.net.ConnectException
import java.net.SocketTimeoutException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class ExceptionMapperTest {

    private fun FibaException.parts() = Triple(code, debugMessage, priority)

    @Test
    fun connectivityErrorsAreCommon01WithoutPriorityAndOthersCommon02() {
        assertEquals(Triple("COMMON-01", "refused", ExceptionPriority.NONE), ConnectException("refused").toFibaException().parts())
        assertEquals(ExceptionPriority.NONE, SocketTimeoutException().toFibaException().priority)
        assertEquals(Triple("COMMON-02", "boom", ExceptionPriority.MEDIUM), IllegalStateException("boom").toFibaException().parts())
        // an API error without its own code gets the general one
        assertEquals("COMMON-02", ApiException2(null, "x").toFibaException().code)
        val own = ApiException2("AUTH-7", "expired").toFibaException()
        assertEquals(Triple("AUTH-7", "code: AUTH-7, message: expired", ExceptionPriority.MEDIUM), own.parts())
        assertSame(own, own.toFibaException())
    }
}
