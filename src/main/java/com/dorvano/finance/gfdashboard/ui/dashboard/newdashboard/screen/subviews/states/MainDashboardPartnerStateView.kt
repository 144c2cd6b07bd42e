/*
 * Renders the partner logo section from a ComponentState. While loading it shows a 16-unit spacer
 * and a logo skeleton, once data has arrived it shows the partner logo view across the full width,
 * and on error it shows nothing. The Column's modifier comes from the caller, while the inner
 * content sets its own horizontal padding.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.newdashboard.screen.subviews.states

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.dashboard.partner.DashboardPartnerLogoView
import com.dorvano.finance.gfcomponents.components.dashboard.partner.viewdata.DashboardPartnerLogoViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.ComponentState
import com.dorvano.finance.gfdashboard.ui.dashboard.newdashboard.screen.subviews.skeleton.partnerLogoSkeleton

@Composable
fun MainDashboardPartnerStateView(
    modifier: Modifier = Modifier,
    partnerLogoState: ComponentState<DashboardPartnerLogoViewData>
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // Both visible branches start with the same 16 spacer, so the gap above the section stays
        // the same when loading turns into success.
        when (partnerLogoState) {
            is ComponentState.Loading -> {
                Spacer(modifier = Modifier.height(Spacing.spacing16))
                partnerLogoSkeleton(modifier = Modifier.padding(horizontal = Spacing.spacing16))
            }
            is ComponentState.Success -> {
                // Success carrying null data emits nothing, leaving the Column empty just as in
                // the error case.
                partnerLogoState.data?.let { data ->
                    Spacer(modifier = Modifier.height(Spacing.spacing16))
                    // The logo view takes the full width minus 16 on each side, matching the
                    // skeleton's inset.
                    DashboardPartnerLogoView(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = Spacing.spacing16),
                        viewData = data,
                    )
                }
            }
            is ComponentState.Error -> Unit
        }
    }
}
