/*
 * Merges a freshly received FX item into the one already shown and marks each side's move as
 * above, below or stable. applyDifferences takes the new buy and sell amounts and asks
 * computeDirection for each side's direction, which compares the raw double values.
 */
package com.dorvano.finance.gfcommon.liverate

import com.dorvano.finance.gfcomponents.components.dashboard.fx.viewdata.DashboardFxAmountItem
import com.dorvano.finance.gfcomponents.components.dashboard.fx.viewdata.DashboardFxDirectionType
import com.dorvano.finance.gfcomponents.components.dashboard.fx.viewdata.DashboardFxItemViewData

object LiveRateDifCalculator {

	/**
	 * A side is updated only when the new amount is non-null and the old side exists. Otherwise
	 * the old side is kept unchanged, so a null old buy stays null even if new data arrives.
	 */
	fun applyDifferences(
		oldRate: DashboardFxItemViewData,
		newRate: DashboardFxItemViewData
	): DashboardFxItemViewData {
		return oldRate.copy(
			buy = oldRate.buy?.takeIf { newRate.buy?.amount != null }?.copy(
				amount = newRate.buy?.amount,
				direction = computeDirection(oldRate.buy, newRate.buy)
			) ?: oldRate.buy,
			sell = oldRate.sell?.takeIf { newRate.sell?.amount != null }?.copy(
				amount = newRate.sell?.amount,
				direction = computeDirection(oldRate.sell, newRate.sell)
			) ?: oldRate.sell,
		)
	}

	fun computeDirection(
		previousRate: DashboardFxAmountItem?,
		currentRate: DashboardFxAmountItem?
	): DashboardFxDirectionType {
		val oldAmount = previousRate?.amount?.value ?: ZERO_AMOUNT
		val newAmount = currentRate?.amount?.value ?: ZERO_AMOUNT

		return when {
			// A null amount counts as zero. A zero old amount cannot be compared, so the previous
			// direction is kept. For example, 1.10 to 1.12 gives ABOVE, and equal values keep the
			// previous direction; a missing one becomes STABLE.
			oldAmount == ZERO_AMOUNT -> previousRate?.direction
			newAmount > oldAmount -> DashboardFxDirectionType.ABOVE
			newAmount < oldAmount -> DashboardFxDirectionType.BELOW
			else -> previousRate?.direction
		} ?: DashboardFxDirectionType.STABLE
	}

	private const val ZERO_AMOUNT = 0.0
}
