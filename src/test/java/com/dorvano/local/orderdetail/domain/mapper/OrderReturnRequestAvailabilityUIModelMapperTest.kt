package com.dorvano.local.orderdetail.domain.mapper

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.dorvano.R
import com.dorvano.core.providers.languageapi.LanguageHelper
import com.dorvano.local.common.model.returnorder.ArtisanReturnAvailabilityBO
import com.dorvano.local.common.model.returnorder.ArtisanReturnBO
import com.dorvano.local.common.model.returnorder.ArtisanReturnClusterImagesBO
import com.dorvano.local.common.model.returnorder.ArtisanReturnImageUrlBO
import com.dorvano.local.orderdetail.domain.decider.OrderReturnRequestDecider
import com.dorvano.local.ui.customview.imagecluster.ImagesClusterViewData
import com.dorvano.local.ui.util.ArtisanResourceProvider
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrderReturnRequestAvailabilityUIModelMapperTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val english = java.lang.reflect.Proxy.newProxyInstance(
        LanguageHelper::class.java.classLoader, arrayOf(LanguageHelper::class.java)
    ) { _, method, _ -> if (method.name == "getLocale") Locale.ENGLISH else null } as LanguageHelper

    private val mapper = OrderReturnRequestAvailabilityUIModelMapper(OrderReturnRequestDecider(ArtisanResourceProvider(app, english)))

    private fun count(n: Int) = app.resources.getQuantityString(R.plurals.artisan_return_requests_total_request_count_text, n, n)

    @Test
    fun theOrderDetailListsOnlyReturnsThatHaveACode() {
        val model = mapper.mapToUIModel(
            ArtisanReturnAvailabilityBO(
                availability = false, visibility = true, availabilityDescription = "Returns close in 2 days",
                returns = listOf(
                    ArtisanReturnBO(
                        "r1", "RT-1", "2024-05-01", "In review",
                        ArtisanReturnClusterImagesBO(listOf(ArtisanReturnImageUrlBO("a.png"), null, ArtisanReturnImageUrlBO()), 4)
                    ),
                    ArtisanReturnBO("r2", null, "2024-05-02", "Draft", null),
                    ArtisanReturnBO("r3", "RT-3", null, null, null),
                ),
                products = emptyList(), returnConditionText = "<b>14 days</b>"
            )
        )!!

        assertTrue(model.isReturnButtonVisible)
        assertFalse(model.isReturnButtonEnable)
        assertEquals("Returns close in 2 days", model.returnButtonDescriptionText)
        assertEquals("<b>14 days</b>", model.returnPolicyHTMLText)
        // the draft without a code is neither listed nor counted
        assertEquals(count(2), model.totalReturnRequestCountText)
        val rows = model.orderReturnRequestAdapterDataList!!
        assertEquals(listOf("r1", "r3"), rows.map { it.id })
        assertEquals(app.getString(R.string.artisan_return_code) + ": RT-1", rows[0].returnCodeText)
        assertEquals(listOf("2024-05-01", "In review"), listOf(rows[0].requestDate, rows[0].statusText))
        assertEquals(ImagesClusterViewData(listOf("a.png", "", ""), "4"), rows[0].imagesClusterData)
        assertTrue(rows.all { it.hasDetail == true })
        assertNull(rows[1].imagesClusterData)
    }

    @Test
    fun withoutReturnInfoTheButtonIsHiddenAndNoCountIsShown() {
        val none = mapper.mapToUIModel(null)!!
        assertFalse(none.isReturnButtonVisible || none.isReturnButtonEnable)
        assertEquals("", none.totalReturnRequestCountText)
        assertNull(none.orderReturnRequestAdapterDataList)

        val empty = mapper.mapToUIModel(ArtisanReturnAvailabilityBO(true, null, null, emptyList(), emptyList(), null))!!
        assertTrue(empty.isReturnButtonEnable)
        assertFalse(empty.isReturnButtonVisible)
        assertEquals(count(0), empty.totalReturnRequestCountText)
    }
}
