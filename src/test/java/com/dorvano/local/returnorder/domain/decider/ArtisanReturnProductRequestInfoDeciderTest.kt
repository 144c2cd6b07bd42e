package com.dorvano.local.returnorder.domain.decider

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.dorvano.R
import com.dorvano.core.providers.languageapi.LanguageHelper
import com.dorvano.local.returnorder.data.model.response.ArtisanReturnProductResponse
import com.dorvano.local.ui.util.ArtisanResourceProvider
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The return-eligibility line under each product of an order (tests of ArtisanReturnProductRequestInfoDecider). */
@RunWith(RobolectricTestRunner::class)
class ArtisanReturnProductRequestInfoDeciderTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val english = java.lang.reflect.Proxy.newProxyInstance(
        LanguageHelper::class.java.classLoader, arrayOf(LanguageHelper::class.java)
    ) { _, m, _ -> if (m.name == "getLocale") Locale.ENGLISH else null } as LanguageHelper
    private val decider = ArtisanReturnProductRequestInfoDecider(ArtisanResourceProvider(app, english))

    private fun product(available: Boolean = true, inProgress: Int = 0, completed: Int = 0, total: Int = 10) =
        ArtisanReturnProductResponse("p1", "Bread", null, total, 45.0, "45,00", available, inProgress, completed)

    private fun inProgress(n: Int) = app.resources.getQuantityString(R.plurals.artisan_return_product_in_progress, n, n)
    private fun approved(n: Int) = app.resources.getQuantityString(R.plurals.artisan_return_product_approved, n, n)

    @Test
    fun theInfoLineListsOpenAndApprovedReturnsAndEndsWithAPeriod() {
        assertEquals("${inProgress(2)}, ${approved(3)}.", decider.getRequestInfoText(product(inProgress = 2, completed = 3)))
        assertEquals("${inProgress(1)}.", decider.getRequestInfoText(product(inProgress = 1)))
        assertEquals("${approved(4)}.", decider.getRequestInfoText(product(completed = 4)))
        assertEquals("", decider.getRequestInfoText(product()))
        assertEquals("", decider.getRequestInfoText(null))
    }

    @Test
    fun anUnavailableProductSaysSoWithTheInfoIcon() {
        val blocked = product(available = false, inProgress = 2, completed = 1)
        assertEquals(app.getString(R.string.artisan_return_unavailable), decider.getRequestInfoText(blocked))
        assertEquals(R.drawable.ic_info, decider.getInfoIconRes(blocked))
        assertNull(decider.getInfoIconRes(product(inProgress = 1)))
        assertNull(decider.getInfoIconRes(null))
    }

    @Test
    fun theReturnableQuantityIsWhatIsNeitherReturnedNorBeingReturned() {
        assertEquals(5, decider.getRemainingQuantity(product(inProgress = 2, completed = 3, total = 10)))
        assertEquals(10, decider.getRemainingQuantity(product(total = 10)))
        assertEquals(0, decider.getRemainingQuantity(null))
    }
}
