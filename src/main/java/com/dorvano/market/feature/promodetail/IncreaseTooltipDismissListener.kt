/*
 * Hides the campaign button row when the increase tooltip closes, but only if the shared flag is
 * set. The flag is read at dismissal, so changes made to it after construction still count.
 */
package com.dorvano.market.feature.promodetail

import com.dorvano.core.ui.customview.GATooltip
import com.zaltario.extensions.setGone
import kotlin.jvm.internal.Ref

class IncreaseTooltipDismissListener(
    private val showTrashIcon: Ref.BooleanRef,
    private val activity: MarketCampaignActivity
) : GATooltip.OnDismissListener {

    override fun onDismiss() {
        if (showTrashIcon.element) {
            activity.mBinding.campaignButtonLinearLayout.setGone()
        }
    }
}
