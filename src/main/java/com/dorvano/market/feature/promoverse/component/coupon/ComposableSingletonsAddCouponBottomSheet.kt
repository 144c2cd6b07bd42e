/*
 * Holds two composable lambdas for the add-coupon sheet. One is empty. The other is a preview that
 * wires local state into AddCouponContent.
 */
package com.dorvano.market.feature.promoverse.component.coupon

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.FocusRequester

// Empty placeholder content.
internal val sheetContent: @Composable () -> Unit = { ->
}

/**
 * The text state is remembered and written back by onTextChanged, so typing recomposes the field.
 * Cancel and confirm do nothing here.
 */
internal val previewSheetContent: @Composable () -> Unit = { ->
  val focusRequester = remember { FocusRequester() }
  var text by remember { mutableStateOf("") }
  AddCouponContent(text = text, onTextChanged = { text = it }, onCancel = { }, onConfirm = { }, focusRequester = focusRequester)
}
