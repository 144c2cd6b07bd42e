/*
 * Lays out a full-width, top-aligned column with a header, a subtitle, an optional step tracker,
 * an optional info block and one button at the bottom. The title is resolved to a string, and then
 * sheetHeader receives it styled as semi-bold Open Sans in the primary text color. Each optional
 * section is composed only when its argument is non-null. Each one carries its own trailing
 * spacer, so a missing section leaves no extra gap. Step items are mapped one-for-one into
 * TrackingStepItemViewData before they reach TrackingStepProgressView.
 */
package com.dorvano.finance.gfcommon.address.ui.addressv3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorvano.finance.gfcommon.address.ui.addressv3.viewdata.DobProductStepItem
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.bottomsheet.sheetHeader
import com.dorvano.finance.gfcomponents.components.buttons.GFDefaultButton
import com.dorvano.finance.gfcomponents.components.dashboard.info.GenericInfoView
import com.dorvano.finance.gfcomponents.components.dashboard.info.viewdata.GenericInfoModelViewData
import com.dorvano.finance.gfcomponents.components.stepprogress.TrackingStepProgressView
import com.dorvano.finance.gfcomponents.components.stepprogress.viewdata.TrackingStepItemViewData
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.wrapper.TextWrapper

/**
 * Only modifier, infoModelViewData, buttonTitle and buttonAction have defaults. Callers must pass
 * title, subtitle and trackingModelItems, though each may be null.
 */
@Composable
fun ProductProcessDialogScreen(
    modifier: Modifier = Modifier,
    title: TextWrapper?,
    subtitle: String?,
    trackingModelItems: List<DobProductStepItem>?,
    infoModelViewData: GenericInfoModelViewData? = null,
    buttonTitle: TextWrapper? = null,
    buttonAction: (() -> Unit)? = null,
) {
    // A null title becomes an empty string instead of skipping the header, so sheetHeader is
    // called on every composition.
    val titleText = title?.asString().orEmpty()
    val titleStyle = typography.title.withSemiBold().withOpenSansFont()

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        sheetHeader(
            modifier = Modifier,
            titleText = titleText,
            titleTextStyle = titleStyle.copy(color = GFComposeColor.textPrimary)
        )

        // The subtitle Text is always composed, so a null subtitle still leaves an empty, padded
        // line above the spacer.
        Text(
            text = subtitle.orEmpty(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 0.dp, horizontal = Spacing.spacing16),
            style = typography.body.withOpenSansFont().copy(color = GFComposeColor.textSecondary)
        )

        Spacer(modifier = Modifier.height(Spacing.spacing24))

        // Only null removes the tracker. An empty list still composes TrackingStepProgressView and
        // its trailing spacer.
        trackingModelItems?.let {
            TrackingStepProgressView(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 0.dp, horizontal = Spacing.spacing16),
                items = it.map { item ->
                    TrackingStepItemViewData(
                        currentStep = item.currentStep,
                        imageViewDataWrapper = item.imageData,
                        titleText = item.titleText
                    )
                }
            )

            Spacer(modifier = Modifier.height(Spacing.spacing24))
        }

        // The info block and its 16-spacing gap appear together or not at all, depending on
        // whether infoModelViewData is null.
        infoModelViewData?.let {
            GenericInfoView(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 0.dp, horizontal = Spacing.spacing16),
                modelViewData = it,
                false
            )

            Spacer(modifier = Modifier.height(Spacing.spacing16))
        }

        // The button is always shown, even with no title. The lambda only forwards the click, so a
        // null buttonAction leaves the click with no effect.
        GFDefaultButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 0.dp, horizontal = Spacing.spacing16)
                .padding(bottom = Spacing.spacing24),
            text = buttonTitle,
            onClick = { buttonAction?.invoke() }
        )
    }
}
