/*
 * Holds one composable lambda that draws the taxi vehicle details dialog with fixed data: a
 * full-width vehicle, preset lira price strings, a service fee, model and colour text, and the
 * large taxi drawable's resource id as a string.
 */
package com.dorvano.getirtaxi.util.dialog.compose

import androidx.compose.runtime.Composable

import com.dorvano.getirtaxi.R
import com.dorvano.getirtaxi.data.model.taxivehicle.TaxiVehicleDetail
import com.dorvano.getirtaxi.data.model.taxivehicle.TaxiVehicleFee
import com.dorvano.getirtaxi.data.model.taxivehicle.TaxiVehicleInfo
import com.dorvano.getirtaxi.data.model.taxivehicle.TaxiVehicleServiceFee
import com.dorvano.getirtaxi.ui.home.model.VehicleUiModel

/**
 * The object keeps only this lambda, so every caller shares one instance.
 */
internal object TaxiVehicleDetailsComposeDialogSingletons {
  @JvmField
  val `lambda-1`: @Composable () -> Unit = {
      TaxiVehicleDetailsComposeDialog(
          vehicle = VehicleUiModel(
          estimatedPrice = false, defaultIndication = 0,
              rvRank = 0, fee = TaxiVehicleDetail(
              fee = TaxiVehicleFee(
                  totalPrice = "₺30,00",
                  totalVatExcluded = "₺100,00",
                  totalFee = "₺20,00",
                  serviceFee = TaxiVehicleServiceFee("₺10,00", "Hizmet Bedeli")
              ),
              info = TaxiVehicleInfo(
                  "Fiat Egea, Renault Symbol vb.", "Fiat Egea, Renault Symbol vb.", "Sarı", R.drawable.large_taxi.toString(),
              )
          ), displayType = VehicleUiModel.DisplayType.FULL_WIDTH
      ))
  }
}
