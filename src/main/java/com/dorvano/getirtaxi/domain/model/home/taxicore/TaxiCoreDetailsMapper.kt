/*
 * Converts the home-screen response from the data layer into the domain TaxiCoreDetails model.
 * Every value is copied field by field under the same name. The only change is to the vehicle
 * list: a null list becomes an empty one. Messages, flags, the polling interval, fees, features
 * and the home popup therefore reach the domain model exactly as the response holds them.
 */
package com.dorvano.getirtaxi.domain.model.home.taxicore

import com.dorvano.getirtaxi.data.model.response.TaxiCoreHomeResponse

object TaxiCoreDetailsMapper {

    /**
     * Takes a response that cannot be null; the caller must handle a missing response before
     * calling this.
     */
    fun fromTaxiCoreHomeResponse(response:TaxiCoreHomeResponse): TaxiCoreDetails {
        // run makes the response the receiver, so each bare name on the right of an argument reads
        // the response property of the same name.
        return response.run {
            // Keep the argument names and the response property names in step when either class
            // changes. A null vehicles value becomes listOf() here, so consumers can iterate
            // without a null check; other nullable values stay null.
            TaxiCoreDetails(driverContact = driverContact,
                pollingInterval = pollingInterval,
                unFairCancellation = unFairCancellation,
                cancellationMessage = cancellationMessage,
                taxiNotFoundMessage = taxiNotFoundMessage,
                tripEndedBySystemMessage = tripEndedBySystemMessage,
                vehicles = vehicles ?: listOf(),
                noDriverMessage = noDriverMessage,
                newTermsOfUse = newTermsOfUse,
                feedToPet = feedToPet,
                taximeterOnComeInfoMessage = taximeterOnComeInfoMessage,
                taximeterOnComeMessage = taximeterOnComeMessage,
                taximeterOnComeTaxiNotFoundMessage = taximeterOnComeTaxiNotFoundMessage,
                taximeterOnComeArrivalFee = taximeterOnComeArrivalFee,
                driverCancellationToleratedMessage = driverCancellationToleratedMessage,
                driverCancellationUnFairMessage = driverCancellationUnFairMessage,
                turquoiseTaxiDriverCancellationToleratedMessage = turquoiseTaxiDriverCancellationToleratedMessage,
                turquoiseTaxiDriverCancellationUnFairMessage = turquoiseTaxiDriverCancellationUnFairMessage,
                blackTaxiDriverCancellationToleratedMessage = blackTaxiDriverCancellationToleratedMessage,
                blackTaxiDriverCancellationUnFairMessage = blackTaxiDriverCancellationUnFairMessage,
                largeTaxiDriverCancellationToleratedMessage = largeTaxiDriverCancellationToleratedMessage,
                largeTaxiDriverCancellationUnFairMessage = largeTaxiDriverCancellationUnFairMessage,
                gsmChangeInfoMessage = gsmChangeInfoMessage,
                isTaximeterOnComeEnabled = isTaximeterOnComeEnabled,
                isPreTipEnabled = isPreTipEnabled,
                features = features,
                homePopup = homePopup,
                conversationEndedToast = conversationEndedToast,
                serviceFee = serviceFee,
                shareTripContentText = shareTripContentText
            )
        }
    }

}
