/*
 * Draws a pre-information screen: a transparent toolbar with a centred logo and a close icon, a
 * Lottie animation that plays once, an optional title and subtitle, and a continue button held at
 * the bottom. Each text argument is resolved before layout. A null value falls back to a default,
 * which is a localised key for the title and the button and empty for the subtitle. An empty
 * string stays empty, and any other string goes through toTextWrapper().asString(). An empty
 * resolved text removes its element, so callers hide the title, subtitle or button by passing "".
 * The two lambdas are only forwarded to the close icon and the button.
 */
package com.dorvano.finance.gfdob.presentation.document.sign.preinfo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.buttons.progressindicator.ProgressIndicatorButton
import com.dorvano.finance.gfcomponents.components.lottie.GFLottieDefaults
import com.dorvano.finance.gfcomponents.components.toolbar.GFToolbarViewData
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarIconViewData
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarViewData
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.wrapper.normalizeLottieAsset
import com.dorvano.finance.gfcore.wrapper.toImageRes
import com.dorvano.finance.gfcore.wrapper.toTextWrapper

/**
 * Holds no state of its own. The caller's modifier goes on the root Column, and the weighted
 * spacer below only gets room to fill when that column's height is bounded.
 */
@Composable
fun CustomerDocumentPreInfoScreen(
    modifier: Modifier = Modifier,
    title: String? = null,
    subtitle: String? = null,
    buttonText: String? = null,
    onContinueClicked: () -> Unit,
    onRightIconOnClicked: () -> Unit,
) {
    // Example: title = null gives the localised title, title = "" keeps "" so the title Text below
    // is skipped, and any other string is converted through the text wrapper. The let branch only
    // runs for non-null values, so the elvis default applies only to null.
    val finalTitle = title?.let {
        if (title == String.emptyString()) {
            title
        } else {
            title.toTextWrapper().asString()
        }
    } ?: stringLocalise("GF_DOB_AGREEMENTS_INFO_TITLE")
    // Unlike the title and button, a null subtitle resolves to empty, so no subtitle is shown
    // unless the caller passes one.
    val finalSubTitle = subtitle?.let {
        if (subtitle == String.emptyString()) {
            subtitle
        } else {
            subtitle.toTextWrapper().asString()
        }
    } ?: String.emptyString()
    // Follows the same rule as the title. Null yields the localised next label, while "" hides the
    // button, and onContinueClicked can then never be triggered from this screen.
    val finalButtonText = buttonText?.let {
        if (buttonText == String.emptyString()) {
            buttonText
        } else {
            buttonText.toTextWrapper().asString()
        }
    } ?: stringLocalise("GF_DOB_COMMON_BUTTON_NEXT")

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The close icon on the right is the only toolbar action wired here, and it calls
        // onRightIconOnClicked.
        GFToolbarViewData(
            modifier = Modifier,
            viewData = ToolbarViewData(
                centerImage = R.drawable.gf_ic_getirfinans_logo.toImageRes(),
                rightIcon = ToolbarIconViewData(imageId = R.drawable.gf_ic_close_primary),
                toolbarColor = ToolbarColor.TRANSPARENT_LIGHT,
            ),
            onRightClick = onRightIconOnClicked,
        )
        Spacer(modifier = Modifier.height(Spacing.spacing72))
        // iterations = 1 plays the animation a single time instead of looping.
        GFLottieDefaults(
            modifier = Modifier.size(Spacing.spacing168),
            lottie = "gf_lottie_mof_agreement.json".normalizeLottieAsset(),
            iterations = 1,
        )
        // Tests the resolved text, so either an empty string from the caller or an empty result
        // from the wrapper suppresses the title.
        if (finalTitle.isNotEmpty()) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Spacing.spacing16)
                    .padding(top = Spacing.spacing24),
                text = finalTitle,
                style = typography.h6.withSemiBold()
                    .withOpenSansFont().copy(
                        color = GFComposeColor.titleColor
                    ),
                textAlign = TextAlign.Center,
            )
        }
        if (finalSubTitle.isNotEmpty()) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Spacing.spacing16)
                    .padding(top = Spacing.spacing24),
                text = finalSubTitle,
                style = typography.body2
                    .withOpenSansFont().copy(
                        color = GFComposeColor.subtitleColor
                    ),
                textAlign = TextAlign.Center,
            )
        }
        // Takes all remaining column height, keeping the button at the bottom however many texts
        // are shown above it.
        Spacer(modifier = Modifier.weight(1f))
        if (finalButtonText.isNotEmpty()) {
            // The bottom and horizontal padding are applied outside the fixed height, so the
            // button itself stays 48 tall with 24 of space beneath it.
            ProgressIndicatorButton(
                modifier = Modifier
                    .padding(bottom = Spacing.spacing24)
                    .padding(horizontal = Spacing.spacing16)
                    .fillMaxWidth()
                    .height(Spacing.spacing48),
                text = finalButtonText,
                onClick = onContinueClicked
            )
        }
    }
}
