/*
 * Holds one immutable snapshot of the campaign screen: loading and error flags, four cards each
 * wrapped in UIState, walkthrough data and progress, coupon expansion, add-coupon sheet
 * visibility, and a pending prompt or snackbar message.
 */
package com.dorvano.market.feature.promoverse.event

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.market.feature.promoverse.model.CouponsData
import com.dorvano.market.feature.promoverse.model.PromoData
import com.dorvano.market.feature.promoverse.model.PromoVerseWalkthrough
import com.dorvano.market.feature.promoverse.model.ReferAFriendData
import com.dorvano.market.feature.promoverse.model.SavingData
import com.dorvano.market.feature.promoverse.model.UIState

/**
 * Every property has a default, so CampaignUIState() is a valid start state with all cards
 * UIState.Hidden and nothing loading. As all fields are vals, a change needs a new instance,
 * usually via copy().
 */
data class CampaignUIState(
    val isFirstLoadDone: Boolean = false,
    val isLoading: Boolean = false,
    val error: String? = null,

    val savingCard: UIState<SavingData> = UIState.Hidden,
    val couponCard: UIState<CouponsData> = UIState.Hidden,
    val promoCard: UIState<PromoData> = UIState.Hidden,
    val referAFriendCard: UIState<ReferAFriendData> = UIState.Hidden,

    val shouldShowWalkthrough: Boolean = false,
    val walkthrough: PromoVerseWalkthrough? = null,

    val isCouponExpanded: Boolean = false,

    val showAddCouponSheet: Boolean = false,

    val promptModel: PromptModel? = null,
    val snackbarMessage: String? = null,

    val walkthroughUi: WalkthroughUi = WalkthroughUi(),
)
