package com.dorvano.getirtaxi.feature.home

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope

import com.dorvano.getirtaxi.ui.home.model.VehicleUiModel

import kotlinx.coroutines.CoroutineScope

/**
 * The standard sheet starts expanded and can never be hidden: skipHiddenState drops that value and
 * confirmValueChange refuses it. The modal sheet opens fully, with no partial step.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun rememberTaxiHomeStateHolder(
  sheetState: SheetState = rememberStandardBottomSheetState(
    initialValue = SheetValue.Expanded,
    confirmValueChange = { it != SheetValue.Hidden },
    skipHiddenState = true
  ),
  scaffoldState: BottomSheetScaffoldState = rememberBottomSheetScaffoldState(bottomSheetState = sheetState),
  modalBottomSheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
  scope: CoroutineScope = rememberCoroutineScope(),
  singleSelectTaxi: (VehicleUiModel) -> Unit,
  onPickupLocationMarkerClicked: () -> Unit,
  onPickupMarkerClicked: () -> Unit,
  onDestinationMarkerClicked: () -> Unit,
  onNoLocationMarkerClicked: () -> Unit,
  onNoLocationServiceMarkerClicked: () -> Unit
): TaxiHomeStateHolder = remember {
  // remember has no keys, so the holder is built once per composition and keeps the first
  // callbacks and states it got; lambdas passed on later recompositions are ignored.
  TaxiHomeStateHolder(
    scaffoldState,
    modalBottomSheetState,
    scope,
    singleSelectTaxi,
    onPickupLocationMarkerClicked,
    onPickupMarkerClicked,
    onDestinationMarkerClicked,
    onNoLocationMarkerClicked,
    onNoLocationServiceMarkerClicked
  )
}
