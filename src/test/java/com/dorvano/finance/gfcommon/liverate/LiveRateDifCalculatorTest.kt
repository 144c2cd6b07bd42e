package com.dorvano.finance.gfcommon.liverate

import com.dorvano.finance.gfcomponents.components.dashboard.fx.viewdata.DashboardFxAmountItem
import com.dorvano.finance.gfcomponents.components.dashboard.fx.viewdata.DashboardFxDirectionType.ABOVE
import com.dorvano.finance.gfcomponents.components.dashboard.fx.viewdata.DashboardFxDirectionType.BELOW
import com.dorvano.finance.gfcomponents.components.dashboard.fx.viewdata.DashboardFxDirectionType.STABLE
import com.dorvano.finance.gfcomponents.components.dashboard.fx.viewdata.DashboardFxDirectionType
import com.dorvano.finance.gfcomponents.components.dashboard.fx.viewdata.DashboardFxItemViewData
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountItemViewData
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class LiveRateDifCalculatorTest {

    private fun amount(value: Double?) = GFAmountViewData(
        GFAmountItemViewData(value?.toInt()?.toString(), 14), GFAmountItemViewData("00", 12), GFAmountItemViewData("₺", 12),
        null, 0, '.', ',', value
    )

    private fun side(value: Double?, direction: DashboardFxDirectionType? = null) =
        DashboardFxAmountItem(value?.let { amount(it) }, null, direction)

    private fun rate(buy: DashboardFxAmountItem?, sell: DashboardFxAmountItem?) =
        DashboardFxItemViewData(null, buy, sell, null, false, "USDTRY")

    @Test
    fun theDirectionFollowsTheMoveAndKeepsThePreviousOneWhenThereIsNone() {
        assertEquals(ABOVE, LiveRateDifCalculator.computeDirection(side(32.10), side(32.15)))
        assertEquals(BELOW, LiveRateDifCalculator.computeDirection(side(32.10, ABOVE), side(32.05)))
        // equal amounts keep the last direction, or STABLE without one
        assertEquals(BELOW, LiveRateDifCalculator.computeDirection(side(32.10, BELOW), side(32.10)))
        assertEquals(STABLE, LiveRateDifCalculator.computeDirection(side(32.10), side(32.10)))
        // from no amount there is no move to show
        assertEquals(ABOVE, LiveRateDifCalculator.computeDirection(side(null, ABOVE), side(40.0)))
        assertEquals(STABLE, LiveRateDifCalculator.computeDirection(null, side(40.0)))
        // a missing new amount counts as zero: a drop
        assertEquals(BELOW, LiveRateDifCalculator.computeDirection(side(32.10), side(null)))
    }

    @Test
    fun anUpdateChangesOnlyTheSidesItCarriesAnAmountFor() {
        val old = rate(side(32.10, STABLE), side(33.00, ABOVE))
        val updated = LiveRateDifCalculator.applyDifferences(old, rate(side(32.40), side(null)))

        assertEquals(32.40, updated.buy!!.amount!!.value!!, 0.0)
        assertEquals(ABOVE, updated.buy!!.direction)
        // the sell side came without an amount and stays as shown
        assertSame(old.sell, updated.sell)
        assertEquals("USDTRY", updated.productId)

        val falling = LiveRateDifCalculator.applyDifferences(updated, rate(null, side(32.90)))
        assertSame(updated.buy, falling.buy)
        assertEquals(32.90 to BELOW, falling.sell!!.amount!!.value!! to falling.sell!!.direction)

        // a side the old item lacks is not filled in by an update
        assertNull(LiveRateDifCalculator.applyDifferences(rate(null, null), rate(side(1.0), side(2.0))).buy)
    }
}
