/*
 * Shows a row of up to two equal-width buttons, one for the nearest ATM and one for contact, built
 * from the search init model in the view model's UI state. Nothing is drawn until searchInitModel
 * is non-null. The ATM button hands its deeplink list to onNearestAtmClicked, and the other button
 * calls onContactUsClicked.
 */
package com.dorvano.finance.gfdashboard.ui.search.component

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfdashboard.ui.search.SearchTabViewModel

@Composable
fun SearchCommunicationContent(
    viewModel: SearchTabViewModel,
    onNearestAtmClicked: (dl: List<Uri?>) -> Unit,
    onContactUsClicked: () -> Unit
) {
    // Collecting the flow as state makes this composable recompose whenever the view model emits a
    // new search UI state.
    val searchState by viewModel.searchUIState.collectAsState()
    searchState.searchInitModel?.let { searchList ->
        Row(
            modifier = Modifier
                .padding(horizontal = Spacing.spacing16)
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With atm null this button is left out, and weight(1f) lets the remaining button take
            // all leftover width.
            searchList.atm?.let {
                SearchCommunicationButton(
                    Modifier
                        .fillMaxHeight()
                        .weight(1f),
                    icon = it.nearestAtmIcon,
                    label = it.titleText,
                    description = it.descriptionText,
                    onClick = {
                        it.deeplinkList?.let { uris ->
                            onNearestAtmClicked(uris)
                        }
                    }
                )
            }
            // The spacer is placed even when one or both buttons are missing, so a lone button
            // still keeps a 12-spacing gap on one side.
            Spacer(modifier = Modifier.width(Spacing.spacing12))
            searchList.communicationCenter?.let {
                SearchCommunicationButton(
                    Modifier
                        .fillMaxHeight()
                        .weight(1f),
                    icon = it.icon,
                    label = it.label,
                    description = it.description,
                    onClick = {
                        onContactUsClicked()
                    }
                )
            }
        }
    }
}
