/*
 * Shows a payment plan's detail rows beneath a toolbar that has a back button, using state
 * collected from the view model's detailFlow. Each emission of that flow triggers recomposition.
 * The symbol and plan list are then turned into display items by getLoanDetailItems and passed to
 * DateDetailList.
 */
package com.dorvano.finance.gfloans.prensentation.application.update

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfloans.getLoanDetailItems
import com.dorvano.finance.gfloans.prensentation.components.DateDetailList

@Composable
fun PaymentDetailScreen(viewModel: PaymentDetailViewModel){

    // Collecting as state ties recomposition to detailFlow, so every emission reruns the
    // derivations below.
    val state = viewModel.detailFlow.collectAsState()

    val currencySymbol = state.value?.currencySymbol ?: ""
    // While state is null, both fallbacks apply, so the list renders with no rows.
    val paymentPlanDetailList = state.value?.paymentPlanDetailList ?: listOf()
    // The items are not remembered, so they are rebuilt on every recomposition.
    val paymentDateItemList = getLoanDetailItems(currencySymbol, paymentPlanDetailList, true)

    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        GFDefaultToolbar(title = localise("GF_LOANS_APPLICATION_SEE_ALL_BUTTON"), showBackButton = true)
        // The screen background sits on this inner column only, leaving the toolbar outside it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(GFComposeColor.screenBackground),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            DateDetailList(modifier = Modifier.fillMaxSize(),items = paymentDateItemList)
        }
    }
}
