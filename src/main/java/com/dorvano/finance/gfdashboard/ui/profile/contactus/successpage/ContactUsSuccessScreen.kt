/*
 * Shows a contact-us success screen once the view model's modelState is non-null: a success
 * animation and centered message fill the space above a list of buttons taken from the model's
 * navigation buttons. Each button click passes its ActionButton to the optional onButtonClick
 * callback. A BackHandler intercepts the system back press.
 */
package com.dorvano.finance.gfdashboard.ui.profile.contactus.successpage

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.buttons.gfbuttonlist.GFButtonsListData
import com.dorvano.finance.gfcomponents.components.buttons.gfbuttonlist.buttonsList
import com.dorvano.finance.gfcomponents.components.lottie.GFLottieDefaults
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.wrapper.normalizeLottieAsset
import com.dorvano.finance.gfcore.wrapper.orDefaultText
import com.dorvano.finance.gfdashboard.domain.model.profile.contactus.ActionButton
import com.dorvano.finance.gfdashboard.domain.model.profile.contactus.ContactUsSuccessModel

@Composable
fun ContactUsSuccessScreen(
    viewModel: ContactUsSuccessViewModel,
    onButtonClick: ((ActionButton) -> Unit)? = null
) {
    // While modelState is null, nothing is drawn and only the back handler below is active, so the
    // screen stays blank.
    viewModel.uiState.modelState?.let { model ->
        Column(
            modifier = Modifier.padding(Spacing.spacing176),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Giving the content weight(1f) lets it take all height left after the buttons, which
            // keeps the button list at the bottom of the column.
            SuccessScreenContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Spacing.spacing19)
                    .weight(1f),
                model = model,
            )
            // A null navigation button list becomes an empty list, so buttonsList draws no
            // buttons; a missing buttonText falls back to whatever orDefaultText returns.
            val buttons =
                model.navigationButtonList?.map { navigationButtonModel ->
                    GFButtonsListData(
                        title = navigationButtonModel.buttonText.orDefaultText(),
                        onClick = { onActionButtonClicked(onButtonClick, navigationButtonModel) },
                    )
                } ?: emptyList()
            buttonsList(
                modifier = Modifier.fillMaxWidth(),
                buttons = buttons,
            )
        }
    }
    // This sits outside the let block, so back is intercepted whether or not the model has loaded.
    BackHandler { onBackPressed() }
}

private fun onActionButtonClicked(
    onButtonClick: ((ActionButton) -> Unit)?,
    buttonActionModel: ActionButton,
) {
    // With no callback supplied, a button tap does nothing.
    onButtonClick?.invoke(buttonActionModel)
}

// Back presses are consumed without any action on this screen.
private fun onBackPressed() = Unit

@Composable
internal fun SuccessScreenContent(
    modifier: Modifier = Modifier,
    model: ContactUsSuccessModel,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // iterations = 1 plays the success animation once instead of looping it.
        GFLottieDefaults(
            modifier = Modifier.size(Spacing.spacing134),
            lottie = "gf_lottie_success.json".normalizeLottieAsset(),
            iterations = 1,
        )
        Text(
            text = with(model.successMessage) { this?.asString().orEmpty() },
            modifier = Modifier.fillMaxWidth(),
            color = GFComposeColor.primaryText,
            textAlign = TextAlign.Center,
            style = typography.bodyRegular.withSemiBold(),
        )
    }
}
