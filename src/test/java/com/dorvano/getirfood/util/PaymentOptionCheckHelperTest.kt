package com.dorvano.getirfood.util

import com.dorvano.core.domain.model.business.BkmBO
import com.dorvano.core.domain.model.business.MobilexpressBO
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.domain.model.business.SodexoBO
import com.dorvano.getirfood.domain.model.business.PaymentOptionHelperBO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PaymentOptionCheckHelperTest {

    @Test
    fun aSelectedMethodCountsOnlyWhenItCanBeUsed() {
        val bkm = PaymentOptionHelperBO(selectedPaymentMethod = 2, bkm = BkmBO(isBKMLinked = true, isEnable = true))
        assertEquals(2, PaymentOptionCheckHelper(bkm).getActivePaymentMethod())
        bkm.bkm = BkmBO(isBKMLinked = false, isEnable = true)
        assertEquals(-1, PaymentOptionCheckHelper(bkm).getActivePaymentMethod())

        val atDoor = PaymentOptionHelperBO(selectedPaymentMethod = 15)
        assertEquals(-1, PaymentOptionCheckHelper(atDoor).getActivePaymentMethod())
        atDoor.doorPaymentOptions = arrayListOf(PaymentOptionBO(type = 15, isActive = true))
        assertEquals(15, PaymentOptionCheckHelper(atDoor).getActivePaymentMethod())
    }

    @Test
    fun aMealCardCanBeAddedOnlyWhileAllowedEnabledAndUnlinked() {
        val helper = PaymentOptionHelperBO(sodexo = SodexoBO(isEnable = true), isSodexoAllowed = true)
        assertTrue(PaymentOptionCheckHelper(helper).canAddSodexoCard())
        helper.isSodexoAllowed = false
        assertFalse(PaymentOptionCheckHelper(helper).canAddSodexoCard())
    }

    @Test
    fun mobilexpressIsOfferedOnlyOnItsPages() {
        val helper = PaymentOptionHelperBO(mobilexpress = MobilexpressBO(true, false, null, null, null), pageId = 113)
        assertTrue(PaymentOptionCheckHelper(helper).canUseMobilexpress())
        helper.pageId = 117
        assertFalse(PaymentOptionCheckHelper(helper).canUseMobilexpress())
    }
}
