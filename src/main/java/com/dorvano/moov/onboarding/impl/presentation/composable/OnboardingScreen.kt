/*
 * Draws the onboarding consent page in Compose: a colored top bar, a column of content items, and
 * an approve/deny footer held at the bottom of the screen. OnboardingScreen takes the screen state
 * and callbacks and passes each piece down. PageContent renders contentState.itemList by item
 * type. ApproveDenyButtons adds a consent row only when the agreement model asks for one. The only
 * state kept here is the consent checkbox, whose value lives inside ConsentField and is passed out
 * through onCheckboxClick.
 */
package com.dorvano.moov.onboarding.impl.presentation.composable

import android.widget.TextView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import coil3.compose.AsyncImage
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.Checkbox
import com.dorvano.atlas.ui.component.HorizontalDivider
import com.dorvano.atlas.ui.component.PrimaryButton
import com.dorvano.atlas.ui.component.SecondaryButton
import com.dorvano.moov.core.domain.model.MoovAlertUIModel
import com.dorvano.moov.onboarding.impl.R
import com.dorvano.moov.onboarding.impl.domain.model.OnboardingItemUiModel
import com.dorvano.moov.onboarding.impl.presentation.state.OnboardingContentState
import com.dorvano.moov.onboarding.impl.presentation.state.OnboardingUiState

/**
 * Entry point for the screen; it holds no state of its own, so every user action goes out through
 * the callbacks. htmlTextProvider defaults to null, and in that case Message items are not drawn
 * at all.
 */
@Composable
fun OnboardingScreen(
    uiState: OnboardingUiState,
    contentState: OnboardingContentState,
    onApproveClick: () -> Unit,
    onDenyClick: () -> Unit,
    onCheckboxClick: (Boolean) -> Unit,
    onInfoClick: (MoovAlertUIModel) -> Unit,
    htmlTextProvider: ((OnboardingItemUiModel.Message) -> TextView)? = null
){
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AtlasTheme.colors.screenBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopBar()
        PageContent(contentState.itemList, htmlTextProvider)
        // Because the outer Column fills the screen, this weighted spacer takes all leftover
        // height and pushes the buttons to the bottom; if the content is taller than the screen,
        // the spacer shrinks to zero.
        Spacer(modifier = Modifier.weight(1f))
        ApproveDenyButtons(
            uiState = uiState,
            contentState = contentState,
            onApproveClick = onApproveClick,
            onDenyClick = onDenyClick,
            onCheckboxClick = onCheckboxClick,
            onInfoClick = onInfoClick
        )
    }
}

@Composable
private fun ApproveDenyButtons(
    uiState: OnboardingUiState,
    contentState: OnboardingContentState,
    onApproveClick: () -> Unit,
    onDenyClick: () -> Unit,
    onCheckboxClick: (Boolean) -> Unit,
    onInfoClick: (MoovAlertUIModel) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Both buttons share this modifier so they get the same full width and horizontal inset.
        val buttonModifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AtlasTheme.spacing.medium)
        HorizontalDivider(modifier = Modifier.height(1.dp))
        // When no consent is required, only the top divider and the two buttons are shown, and
        // neither onCheckboxClick nor onInfoClick can fire.
        val consentRequired = contentState.agreementModel.isConsentRequired
        if (consentRequired) {
            ConsentField(
                uiState = uiState,
                onConsentChanged = onCheckboxClick,
                text = contentState.agreementModel.consentText,
                onInfoClicked = onInfoClick
            )
            // The second divider sits inside the if, so the consent row is framed by dividers
            // above and below only when it is present.
            HorizontalDivider(modifier = Modifier.height(1.dp))
        }
        Spacer(Modifier.height(AtlasTheme.spacing.medium))
        PrimaryButton(
            text = stringResource(R.string.onboarding_account_link_approve),
            modifier = buttonModifier,
            onClick = onApproveClick
        )
        Spacer(Modifier.height(AtlasTheme.spacing.medium))
        SecondaryButton(
            text = stringResource(R.string.onboarding_account_link_deny),
            modifier = buttonModifier,
            onClick = onDenyClick
        )
        Spacer(Modifier.height(AtlasTheme.spacing.medium))
    }
}

@Composable
private fun TopBar() {
    // A fixed 50dp brand bar. Its content alignment is TopStart, but the image sets its own Center
    // alignment, which wins.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .background(color = AtlasTheme.colors.primary),
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_getir_drive),
            contentDescription = null,
            modifier = Modifier.align(Alignment.Center)
        )
    }
}

@Composable
private fun PageContent(
    itemList: List<OnboardingItemUiModel>,
    htmlTextProvider: ((OnboardingItemUiModel.Message) -> TextView)?
) {
    Column(
        modifier = Modifier.padding(AtlasTheme.spacing.medium),
        verticalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.medium),
        horizontalAlignment = Alignment.Start
    ) {
        // Items are drawn in list order, spaced evenly by the Column. The when covers the four
        // known item types and produces one composable per item. Message is the only type that can
        // produce nothing.
        itemList.forEach { model ->
            when (model) {
                is OnboardingItemUiModel.Description -> 
                    Text(
                        text = model.text,
                        color = AtlasTheme.colors.descriptionText,
                        style = AtlasTheme.typography.description
                    )
                is OnboardingItemUiModel.Image -> 
                    AsyncImage(
                        model = model.imageUrl,
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth()
                    )
                is OnboardingItemUiModel.Title -> 
                    Text(
                        text = model.text,
                        color = AtlasTheme.colors.primary,
                        style = AtlasTheme.typography.title.copy(
                            fontWeight = FontWeight.SemiBold
                        )
                    )
                is OnboardingItemUiModel.Message -> 
                    htmlTextProvider?.let {
                        // The caller builds the TextView, so HTML parsing and styling happen
                        // outside this file.
                        HtmlText(model, it)
                    }
            }
        }
    }
}

@Composable
private fun ConsentField(
    uiState: OnboardingUiState,
    onConsentChanged: (Boolean) -> Unit,
    text: String,
    onInfoClicked: (MoovAlertUIModel) -> Unit
) {
    // The checked value starts false each time ConsentField enters composition and is not read
    // from uiState. For example, if the row leaves composition and comes back, the box shows
    // unchecked again, even if the caller last received true.
    var isChecked by remember { mutableStateOf(false) }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AtlasTheme.spacing.medium, vertical = AtlasTheme.spacing.small),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The local value is updated first, then the same value is reported, so the caller always
        // sees the state now on screen.
        Checkbox(
            checked = isChecked,
            onCheckedChange = {
                isChecked = it
                onConsentChanged(isChecked)
            },
            modifier = Modifier.padding(horizontal = AtlasTheme.spacing.small)
        )
        Text(
            text = text,
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = AtlasTheme.spacing.medium),
            color = AtlasTheme.colors.bodyText,
            style = AtlasTheme.typography.body.copy(
                fontWeight = FontWeight.SemiBold
            )
        )
        // The info icon is clickable only when uiState.isDismissibleAlert is false. In that case a
        // tap passes uiState.alertModel to onInfoClicked; otherwise the icon is purely decorative.
        Image(
            painter = painterResource(id = R.drawable.ic_info),
            contentDescription = null,
            modifier = if (uiState.isDismissibleAlert.not()) {
                Modifier.clickable { onInfoClicked(uiState.alertModel) }
            } else {
                Modifier
            }
        )
    }
}

@Composable
private fun HtmlText(
    message: OnboardingItemUiModel.Message,
    htmlTextProvider: (OnboardingItemUiModel.Message) -> TextView
) {
    // The factory runs once, when the view is first created, and no update block is passed. A
    // later recomposition with a different message therefore keeps the TextView built for the
    // first one.
    AndroidView(
        factory = { htmlTextProvider(message) }
    )
}

@Composable
@Preview(showBackground = true)
private fun DefaultPreview() {
    // Both previews wrap empty content in the theme, so they render only the theme background.
    AtlasTheme {

    }
}

@Composable
@Preview
private fun TitleTextPreview() {
    AtlasTheme {

    }
}
