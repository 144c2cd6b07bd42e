package com.dorvano.core.util.helper

import com.dorvano.core.api.model.GetirBuyNowPayLaterFeatureRequirement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class BuyNowPayLaterHelperTest {

    @Test
    fun eachServiceTakesItsOwnRequirementAndTheLastOneWins() {
        BuyNowPayLaterHelper.updateRequirements(
            listOf(
                GetirBuyNowPayLaterFeatureRequirement(domainType = 1, timeout = 30, isEnabled = true),
                GetirBuyNowPayLaterFeatureRequirement(domainType = 2, isEnabled = true),
                GetirBuyNowPayLaterFeatureRequirement(domainType = 2, isEnabled = false),
                GetirBuyNowPayLaterFeatureRequirement(timeout = 5, isEnabled = true),
            )
        )
        assertTrue(BuyNowPayLaterHelper.isEnabledForServiceType(1))
        assertEquals(30, BuyNowPayLaterHelper.getTimeoutForServiceType(1))
        assertFalse(BuyNowPayLaterHelper.isEnabledForServiceType(2))
        assertFalse(BuyNowPayLaterHelper.isEnabledForServiceType(3))

        BuyNowPayLaterHelper.updateRequirements(null)
        assertFalse(BuyNowPayLaterHelper.isEnabledForServiceType(1))
        assertNull(BuyNowPayLaterHelper.getTimeoutForServiceType(1))
    }
}
