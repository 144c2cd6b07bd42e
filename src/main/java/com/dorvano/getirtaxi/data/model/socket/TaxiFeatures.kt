/*
 * Bundles five optional feature models, each defaulting to null, so any of them may be missing.
 */
package com.dorvano.getirtaxi.data.model.socket

import com.dorvano.getirtaxi.data.model.DonationModel
import com.dorvano.getirtaxi.data.model.PreTipModel
import com.dorvano.getirtaxi.data.model.SuggestionPopUpModel
import com.dorvano.getirtaxi.data.model.socket.messaging.MessagingModel

/**
 * tag, preTip and suggestionPopup can be reassigned; donation and messaging stay fixed once built.
 */
data class TaxiFeatures(
    var tag: TaximeterModel? = null,
    var preTip: PreTipModel? = null,
    var suggestionPopup: SuggestionPopUpModel? = null,
    val donation: DonationModel? = null,
    val messaging: MessagingModel? = null,
)
