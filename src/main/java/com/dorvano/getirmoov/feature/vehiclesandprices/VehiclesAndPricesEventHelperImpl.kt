package com.dorvano.getirmoov.feature.vehiclesandprices

import com.dorvano.getirmoov.util.helper.MoovEventHelper
import com.dorvano.moov.vehiclesandprices.shared.VehiclesAndPricesEventHelper
import javax.inject.Inject

/**
 * Implementación de [VehiclesAndPricesEventHelper] en la capa `feature` que delega en
 * [MoovEventHelper].
 */
internal class VehiclesAndPricesEventHelperImpl @Inject constructor(
    private val eventHelper: MoovEventHelper
) : VehiclesAndPricesEventHelper {
    /**
     * This sends no data. Callers only signal that vehicles and prices changed, and
     * MoovEventHelper sends the event.
     */
    override fun notifyUpdate() {
        eventHelper.trackVehiclesAndPricesViewed()
    }
}
