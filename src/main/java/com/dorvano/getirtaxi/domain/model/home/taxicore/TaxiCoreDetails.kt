/*
 * Holds, as one immutable value, the settings and ready-made texts used around a taxi trip: a
 * polling interval, a vehicle list, feature flags, a home popup, a toast and many optional dialog
 * contents. Nothing here computes anything, and as a data class it gets value equality and copy
 * for changing single fields.
 */
package com.dorvano.getirtaxi.domain.model.home.taxicore

import com.dorvano.getirtaxi.common.toast.Toast
import com.dorvano.getirtaxi.data.model.DialogContent
import com.dorvano.getirtaxi.data.model.PopupModel
import com.dorvano.getirtaxi.data.model.config.PollingInterval
import com.dorvano.getirtaxi.data.model.config.UnFairCancellation
import com.dorvano.getirtaxi.data.model.socket.TaxiFeatures
import com.dorvano.getirtaxi.data.model.taxivehicle.TaxiVehicle

/**
 * Only vehicles (empty list) and gsmChangeInfoMessage (null) have defaults, so every other
 * argument must be supplied, nullable ones included. Driver-cancellation dialogs come in tolerated
 * and unfair pairs: one generic pair, then one each for turquoise, black and large taxis. The
 * Boolean flags are nullable, so readers must treat null as a third case.
 */
data class TaxiCoreDetails(

    val driverContact: String?,
    val pollingInterval: PollingInterval,
    val unFairCancellation: UnFairCancellation?,
    val cancellationMessage: DialogContent?,
    val taxiNotFoundMessage: DialogContent?,
    val tripEndedBySystemMessage: DialogContent?,
    val vehicles: List<TaxiVehicle> = listOf(),
    val noDriverMessage: String,
    val newTermsOfUse: DialogContent?,
    val feedToPet: DialogContent?,
    val taximeterOnComeInfoMessage: DialogContent?,
    val taximeterOnComeMessage: DialogContent?,
    val taximeterOnComeTaxiNotFoundMessage: DialogContent?,
    val taximeterOnComeArrivalFee: DialogContent?,
    val driverCancellationToleratedMessage: DialogContent?,
    val driverCancellationUnFairMessage: DialogContent?,
    val turquoiseTaxiDriverCancellationToleratedMessage: DialogContent?,
    val turquoiseTaxiDriverCancellationUnFairMessage: DialogContent?,
    val blackTaxiDriverCancellationToleratedMessage: DialogContent?,
    val blackTaxiDriverCancellationUnFairMessage: DialogContent?,
    val largeTaxiDriverCancellationToleratedMessage: DialogContent?,
    val largeTaxiDriverCancellationUnFairMessage: DialogContent?,
    val gsmChangeInfoMessage: DialogContent? = null,
    val isTaximeterOnComeEnabled: Boolean?,
    val isPreTipEnabled: Boolean?,
    val features: TaxiFeatures?,
    val homePopup: PopupModel?,
    val conversationEndedToast: Toast?,
    val serviceFee: DialogContent?,
    val shareTripContentText: String?,
)
