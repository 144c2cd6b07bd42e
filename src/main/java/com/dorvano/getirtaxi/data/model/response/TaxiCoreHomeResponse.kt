/*
 * Holds the taxi home payload that Gson fills from JSON: polling intervals, unfair-cancellation
 * settings, the vehicle list, feature flags, toggles and many dialog texts for specific
 * situations. Most fields are nullable, so readers must handle keys that the response leaves out.
 */
package com.dorvano.getirtaxi.data.model.response

import com.dorvano.getirtaxi.common.toast.Toast
import com.dorvano.getirtaxi.data.model.DialogContent
import com.dorvano.getirtaxi.data.model.PopupModel
import com.dorvano.getirtaxi.data.model.config.PollingInterval
import com.dorvano.getirtaxi.data.model.config.UnFairCancellation
import com.dorvano.getirtaxi.data.model.socket.TaxiFeatures
import com.dorvano.getirtaxi.data.model.taxivehicle.TaxiVehicle
import com.google.gson.annotations.SerializedName

/**
 * The JSON keys "pullingIntervals" and "unfairCancellation" map onto differently named properties,
 * so renaming these properties does not change parsing, but editing the annotation strings does.
 * Driver-cancellation texts come in tolerated and unfair pairs for the general case and for
 * turquoise, black and large taxis; nothing in this class chooses between them.
 */
data class TaxiCoreHomeResponse(
    val driverContact: String?,
    @SerializedName("pullingIntervals")
    val pollingInterval: PollingInterval,
    @SerializedName(
        "unfairCancellation",
    )
    val unFairCancellation: UnFairCancellation?,
    val cancellationMessage: DialogContent?,
    val taxiNotFoundMessage: DialogContent?,
    val tripEndedBySystemMessage: DialogContent?,
    val vehicles: List<TaxiVehicle>?,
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
    val serviceFee: DialogContent?,
    val isPreTipEnabled: Boolean?,
    val features: TaxiFeatures?,
    val homePopup: PopupModel?,
    val conversationEndedToast: Toast?,
    val shareTripContentText: String?
)
