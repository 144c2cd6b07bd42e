/*
 * Wraps filteredReceiverLoadingScreen in two private composable lambdas so it can be passed as a
 * composable value.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.filteredreceiver

import androidx.compose.runtime.Composable

private val loadingScreenLambda: @Composable () -> Unit = { filteredReceiverLoadingScreen() }

private val loadingScreenPlaceholderLambda = @Composable { filteredReceiverLoadingScreen() }
