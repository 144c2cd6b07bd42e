/*
 * Draws an onboarding stepper header in Compose: a thin progress bar for the current step, then an
 * optional title and description taken from a DOBStepperModel. DigitalOnboardingStepper decides
 * from the model whether any text is shown and always calls StepProgress first, so the bar sits at
 * the top of the column.
 */
package com.dorvano.finance.gfdob.presentation.onboarding.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcore.extensions.hundred
import com.dorvano.finance.gfdob.domain.model.DOBStepperModel

@Composable
internal fun DigitalOnboardingStepper(modifier:Modifier = Modifier,
                                      model : DOBStepperModel?,
                                      currentStep: Int,
                                      totalSteps: Int
) {
    val titleLabel = model?.title
    val contentLabel = model?.description
    // A null model also counts as empty, because both safe-call labels are then null, so the text
    // block and the bottom padding are dropped together.
    val titleAndContentEmpty = titleLabel.isNullOrEmpty() && contentLabel.isNullOrEmpty()

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = if (titleAndContentEmpty) Spacing.spacing0 else Spacing.spacing16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        StepProgress(currentStep, totalSteps)
        if (!titleAndContentEmpty) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Spacing.spacing28)
                    .padding(horizontal = Spacing.spacing16),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {

                // The title row is drawn when either label is present, so a missing title with a
                // description still gives an empty, padded title Text above the description.
                val title = (titleLabel ?: "").stringLocalise()
                Text(
                    text = title,
                    modifier = Modifier.padding(end = Spacing.spacing4),
                    style = typography.title.withSemiBold().copy(color = GFComposeColor.primary)
                )
            }
            // Checked again here because the outer block is also entered when only the title is
            // set.
            if(!contentLabel.isNullOrEmpty()){
                val content = contentLabel.stringLocalise()
                Text(
                    text = content,
                    modifier = Modifier
                        .padding(top = Spacing.spacing4)
                        .padding(horizontal = Spacing.spacing16),
                    style = typography.body.withOpenSansFont().copy(color = GFComposeColor.secondaryText)
                )
            }
        }
    }
}
@Composable
internal fun StepProgress(currentStep: Int, totalSteps: Int) {
    // Fraction of steps done: step 2 of 4 gives 0.5, a half-filled bar. totalSteps must not be
    // zero, since float division then gives Infinity, or NaN when currentStep is also zero.
    val step: Float = (currentStep.toFloat() / totalSteps)
    // Multiplying and then dividing by the same value leaves the fraction unchanged apart from
    // float rounding.
    LinearProgressIndicator(
        progress = step * Int.hundred / Int.hundred,
        modifier = Modifier
            .height(Spacing.spacing4)
            .fillMaxWidth(),
        color = GFComposeColor.primary,
        backgroundColor = GFComposeColor.progressBackground,
    )
}
