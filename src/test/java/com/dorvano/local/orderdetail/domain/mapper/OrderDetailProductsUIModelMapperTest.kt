package com.dorvano.local.orderdetail.domain.mapper

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.dorvano.R
import com.dorvano.core.providers.languageapi.LanguageHelper
import com.dorvano.getirartisan.domain.model.business.ArtisanOrderBO
import com.dorvano.local.common.model.returnorder.ArtisanReturnAvailabilityBO
import com.dorvano.local.common.model.product.ArtisanProductBO
import com.dorvano.local.common.model.product.ArtisanProductBO.ArtisanProductAmount
import com.dorvano.local.common.model.product.ArtisanProductBO.ArtisanProductProvisionInfo
import com.dorvano.local.common.model.product.ArtisanProductBO.DisplaySpecBO
import com.dorvano.local.common.model.returnorder.ArtisanReturnProductBO
import com.dorvano.local.orderdetail.domain.decider.OrderDetailProductsDecider
import com.dorvano.local.ui.customview.shortinfocard.ShortInfoCardView
import com.dorvano.local.ui.util.ArtisanResourceProvider
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrderDetailProductsUIModelMapperTest {

    private val english = java.lang.reflect.Proxy.newProxyInstance(
        LanguageHelper::class.java.classLoader, arrayOf(LanguageHelper::class.java)
    ) { _, method, _ -> if (method.name == "getLocale") Locale.ENGLISH else null } as LanguageHelper

    private val mapper = OrderDetailProductsUIModelMapper(
        OrderDetailProductsDecider(ArtisanResourceProvider(ApplicationProvider.getApplicationContext<Application>(), english))
    )

    /** The shop changed this product: fewer pieces, a lower price and weight, given instead of another one. */
    private val edited = ArtisanProductBO(
        id = "p1", name = "Cheese", count = 3, finalCount = 2,
        priceText = "₺30", finalTotalPrice = 20.0, finalTotalPriceText = "₺20",
        displaySpecValues = mutableListOf(DisplaySpecBO("Size", "L"), DisplaySpecBO("Colour", null)),
        selectedAmount = ArtisanProductAmount(amountText = "500 gr"),
        totalAmount = 1500.0, totalAmountText = "1,5 kg", finalTotalAmount = 1000.0, finalTotalAmountText = "1 kg",
        provisionInfo = ArtisanProductProvisionInfo(type = "EDITED_COUNT", title = "Changed"),
        sourceId = "p0"
    )

    /** The shop could not deliver this one. */
    private val removed = ArtisanProductBO(
        id = "p2", name = "Milk", count = 1, finalCount = 0, priceText = "₺10", amountText = "1 lt",
        provisionInfo = ArtisanProductProvisionInfo(type = "REMOVED")
    )

    private fun order() = ArtisanOrderBO(
        products = arrayListOf(edited, removed), promotions = null,
        returnAvailability = ArtisanReturnAvailabilityBO(
            true, true, null, null, listOf(ArtisanReturnProductBO("p1", 1, 2)), null
        )
    )

    @Test
    fun anEditedProductShowsTheFinalValuesNextToTheOrderedOnes() {
        val row = mapper.mapToUIModel(order()).orderDetailProductsAdapterDataList[0]

        assertEquals("Artisan basket product spec template Size L", row.attributesText)
        assertEquals("₺20", row.price)
        assertEquals("₺30", row.oldPrice)
        assertEquals("2", row.count)
        assertEquals("3", row.oldCount)
        assertEquals("1 kg", row.totalAmount)
        assertEquals("1,5 kg", row.oldTotalAmount)
        assertEquals("Artisan order detail detailed amount text 3 500 gr", row.totalDetailedAmount)
        assertEquals("Artisan return product in progress 1, Artisan return product approved 2.", row.returnInfoText)
        assertEquals(true, row.isAlternative)
        assertEquals(false, row.isDisabled)
        assertEquals(R.drawable.ic_arrow_up_down, row.provisionInfo?.icon)
    }

    @Test
    fun aRemovedProductIsGreyedOutWithTheCancelCard() {
        val row = mapper.mapToUIModel(order()).orderDetailProductsAdapterDataList[1]

        assertTrue(row.isDisabled == true)
        assertEquals("0", row.count)
        assertEquals("1", row.oldCount)
        assertNull(row.oldPrice)
        assertEquals("1 lt", row.totalAmount)
        assertEquals("", row.attributesText)
        assertEquals("", row.returnInfoText)
        assertEquals(R.drawable.ic_cancel, row.provisionInfo?.icon)
        assertEquals(ShortInfoCardView.CardStyle.SECONDARY, row.provisionInfo?.style)
        assertEquals(emptyList<Any>(), mapper.mapToUIModel(null).orderDetailProductsAdapterDataList)
    }
}
