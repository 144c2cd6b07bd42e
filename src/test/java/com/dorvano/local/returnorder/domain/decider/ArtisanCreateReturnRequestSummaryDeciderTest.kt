package com.dorvano.local.returnorder.domain.decider

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.dorvano.R
import com.dorvano.core.providers.languageapi.LanguageHelper
import com.dorvano.local.returnorder.data.model.response.ArtisanReturnDetailResponse
import com.dorvano.local.returnorder.data.model.response.ArtisanReturnSelectedProductResponse
import com.dorvano.local.ui.customview.statusflow.StatusFlowData
import com.dorvano.local.ui.customview.statusflow.StatusFlowItemData
import com.dorvano.local.ui.customview.statusflow.StatusFlowItemView
import com.dorvano.local.ui.util.ArtisanResourceProvider
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Texts and icons of the return detail screen (tests of ArtisanCreateReturnRequestSummaryDecider). */
@RunWith(RobolectricTestRunner::class)
class ArtisanCreateReturnRequestSummaryDeciderTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val english = java.lang.reflect.Proxy.newProxyInstance(
        LanguageHelper::class.java.classLoader, arrayOf(LanguageHelper::class.java)
    ) { _, m, _ -> if (m.name == "getLocale") Locale.ENGLISH else null } as LanguageHelper
    private val decider = ArtisanCreateReturnRequestSummaryDecider(ArtisanResourceProvider(app, english))

    private fun product(id: String) = ArtisanReturnSelectedProductResponse(id, "Bread", null, 1, null, null, null, null)

    private fun detail(
        approved: Int, rejected: Int, deliveryType: Int? = 2,
        date: String? = null, time: String? = null, lastDeliver: String? = null
    ) = ArtisanReturnDetailResponse(
        "R1", "shop", "o1", deliveryType, false, false, date, time, null, lastDeliver, null,
        null, null, 3, null, null,
        List(approved) { product("a$it") }, List(rejected) { product("r$it") }, null, null
    )

    private fun s(id: Int) = app.getString(id)

    @Test
    fun theResultTitlesFollowWhichProductsWereApprovedOrRejected() {
        val partial = detail(approved = 1, rejected = 1)
        assertEquals(s(R.string.artisan_return_detail_result_title_partial_approve), decider.getApprovalTitle(partial))
        assertEquals(s(R.string.artisan_return_detail_result_text_partial_approve), decider.getApprovalResultText(partial))
        assertEquals(s(R.string.artisan_return_detail_result_title_list_partial_approve), decider.getListApprovalTitle(partial))
        assertTrue(decider.isPartiallyApprovedAtLastState(true, partial))
        assertFalse(decider.isPartiallyApprovedAtLastState(false, partial))
        assertFalse(decider.isAllApproved(partial) || decider.isAllRejected(partial))

        val approved = detail(approved = 2, rejected = 0)
        assertEquals(s(R.string.artisan_return_detail_result_title_approved), decider.getApprovalTitle(approved))
        assertEquals(s(R.string.artisan_return_detail_result_text_approved), decider.getApprovalResultText(approved))
        assertEquals(s(R.string.artisan_return_detail_result_title_list_approved), decider.getListApprovalTitle(approved))
        assertTrue(decider.isAllApproved(approved))

        val rejected = detail(approved = 0, rejected = 2)
        assertEquals(s(R.string.artisan_return_detail_result_title_reject), decider.getApprovalTitle(rejected))
        assertEquals(s(R.string.artisan_return_detail_result_text_reject), decider.getApprovalResultText(rejected))
        assertEquals(s(R.string.artisan_return_detail_result_title_list_partial_approve), decider.getListApprovalTitle(rejected))
        assertTrue(decider.isAllRejected(rejected))

        val undecided = detail(approved = 0, rejected = 0)
        assertNull(decider.getApprovalTitle(undecided))
        assertNull(decider.getApprovalResultText(undecided))
        assertFalse(decider.isAllApproved(undecided) || decider.isAllRejected(undecided))
    }

    @Test
    fun theLastStepShowsSuccessWhenAnythingWasApprovedAndRejectionOtherwise() {
        assertEquals(R.drawable.ic_finished_success, decider.getLastStateIconRes(true, detail(1, 1)))
        assertEquals(R.drawable.ic_finished_rejected, decider.getLastStateIconRes(true, detail(0, 1)))
        assertNull(decider.getLastStateIconRes(true, detail(0, 0)))
        assertNull(decider.getLastStateIconRes(false, detail(1, 0)))

        val inProgressLast = StatusFlowData(listOf(
            StatusFlowItemData("created", StatusFlowItemView.Style.COMPLETED, null),
            StatusFlowItemData("review", StatusFlowItemView.Style.IN_PROGRESS, null)
        ))
        assertTrue(decider.isLastItemInProgress(inProgressLast))
        assertFalse(decider.isLastItemInProgress(StatusFlowData(inProgressLast.items.reversed())))
        assertFalse(decider.isLastItemInProgress(StatusFlowData(emptyList())))
    }

    @Test
    fun theReturnTypeDecidesTheSlotTitleAndTheDeliveryDateText() {
        assertEquals(s(R.string.artisan_create_return_request_summary_return_type_courier), decider.getReturnTypeSummary(2))
        assertEquals(s(R.string.artisan_create_return_request_summary_return_type_shop), decider.getReturnTypeSummary(1))
        assertEquals(s(R.string.artisan_create_return_request_summary_return_type_courier_timeslot_title), decider.getReturnTypeTimeslotTitle(2))
        assertEquals(s(R.string.artisan_create_return_request_summary_return_type_shop_timeslot_title), decider.getReturnTypeTimeslotTitle(1))
        assertEquals("", decider.getReturnTypeSummary(3))

        assertEquals("12.05 | 10:00-12:00", decider.getDeliveryDateTime(detail(0, 0, 2, "12.05", "10:00-12:00", "20.05")))
        assertEquals("12.05 | ", decider.getDeliveryDateTime(detail(0, 0, 2, "12.05", null)))
        assertEquals("20.05", decider.getDeliveryDateTime(detail(0, 0, 1, "12.05", "10:00", "20.05")))
        assertEquals("", decider.getDeliveryDateTime(detail(0, 0, null, "12.05", "10:00", "20.05")))
    }
}
