/*
 * Holds a composable lambda that builds a sample MoovRentHistoryUIModel and passes it, with an
 * empty callback, to rentalHistoryItem, centered in a full-size Box.
 */
package com.dorvano.moov.history.impl.composable.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorvano.moov.history.impl.domain.model.MoovRentHistoryUIModel
import java.util.UUID

internal object ComposableSingletonsRentalHistoryItemKt {
  val lambda: @Composable () -> Unit = @Composable {
    // The model is not wrapped in remember, so each recomposition builds it again with a fresh
    // random uuid.
    val model = MoovRentHistoryUIModel(
        uuid = UUID.randomUUID().toString(),
        beginDate = "9 Kasım 2021 17:30",
        endDate = "10 Kasım 2021 19:00",
        vehicleModel = "Kia Picanto",
        price = "₺100",
        memberId = "1",
        allowAction = true
    )
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
      rentalHistoryItem(
          model,
          {}
      )
    }
  }
}
