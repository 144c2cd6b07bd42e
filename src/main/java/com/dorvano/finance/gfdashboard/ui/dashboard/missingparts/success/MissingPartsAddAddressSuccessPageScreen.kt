/*
 * Builds a scrollable, centered success screen with an image, a title and a body text, an optional
 * tag chip with a clock icon, and one or two action buttons at the bottom. The image and both
 * texts depend on whether `provider` equals "1". The title and body texts also depend on
 * `isCloseable`. The button layout depends only on `isCloseable`. The screen holds no state of its
 * own. Every click is passed straight to a caller-supplied lambda.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.missingparts.success

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.getTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.buttons.DrawableTextView
import com.dorvano.finance.gfcomponents.components.buttons.GFDefaultButton
import com.dorvano.finance.gfcomponents.components.buttons.GFDefaultButtonType
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.toImageRes

/**
 * `provider` is only ever compared with "1", so null and every other value take the third-party
 * branches. Only one button group is rendered, so either `onHomeClicked` or the profile and
 * dashboard callbacks go unused on a given screen.
 */
@Composable
fun MissingPartsAddAddressSuccessPageScreen(
    modifier: Modifier = Modifier,
    isCloseable : Boolean = true,
    provider : String? = null,
    tagText : String? = null,
    onHomeClicked: () -> Unit,
    onProfileButtonClicked: () -> Unit,
    onDashboardButtonClicked : () -> Unit
) {
    // The caller's modifier is extended with vertical scrolling so the whole page can scroll when
    // it is taller than the screen. Children are centered horizontally.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Spacer(
            modifier = Modifier.height(Spacing.spacing76)
        )

        // Only `provider == "1"` selects the first drawable. A null provider gets the second
        // drawable, the same as any other value.
        GFImage(
            modifier = Modifier.size(Spacing.spacing168),
            wrapper = (if(provider == "1") R.drawable.gf_ic_missing_parts_success_getir else R.drawable.gf_ic_missing_parts_success_agt).toImageRes()
        )

        // The title key comes from four combinations of `isCloseable` and `provider`. For example,
        // `isCloseable = false` with `provider = null` skips the first three tests and falls to
        // `GF_MISSING_INFO_NO_CLOSEABLE_THIRDPARTY_ADDRESS_SUCCESS_TITLE`.
        val title = stringLocalise(
            if (isCloseable && provider == "1")
                "GF_MISSING_INFO_ADDRESS_SUCCESS_TITLE"
            else if (isCloseable && provider != "1")
                "GF_MISSING_INFO_THIRDPARTY_ADDRESS_SUCCESS_TITLE"
            else if (!isCloseable && provider == "1")
                "GF_MISSING_INFO_NO_CLOSEABLE_ADDRESS_SUCCESS_TITLE"
            else
                "GF_MISSING_INFO_NO_CLOSEABLE_THIRDPARTY_ADDRESS_SUCCESS_TITLE"
        )

        /* Title */
        Text(
            modifier = Modifier
                .padding(horizontal = Spacing.spacing16)
                .padding(top = Spacing.spacing44),
            text = title,
            textAlign = TextAlign.Center,
            style = getTypography().headlineStyle
                .withSemiBold()
                .withOpenSansFont()
                .copy(color = GFComposeColor.titleColor),
        )

        // This uses the same four-way test as the title, so the title and body always come from
        // matching keys. A new provider or closeable case must be added to both chains to keep
        // them paired.
        val content = stringLocalise(
            if (isCloseable && provider == "1")
                "GF_MISSING_INFO_ADDRESS_SUCCESS_CONTENT"
            else if (isCloseable && provider != "1")
                "GF_MISSING_INFO_THIRDPARTY_ADDRESS_SUCCESS_CONTENT"
            else if (!isCloseable && provider == "1")
                "GF_MISSING_INFO_NO_CLOSEABLE_ADDRESS_SUCCESS_CONTENT"
            else
                "GF_MISSING_INFO_NO_CLOSEABLE_THIRDPARTY_ADDRESS_SUCCESS_CONTENT"
        )

        Text(
            modifier = Modifier
                .padding(horizontal = Spacing.spacing16)
                .padding(top = Spacing.spacing16),
            text = content,
            textAlign = TextAlign.Center,
            style = getTypography().bodyStyle
                .withOpenSansFont()
                .copy(color = GFComposeColor.contentColor),
        )

        // The chip is rendered only when `tagText` is non-null. An empty string still draws the
        // rounded background and the clock icon.
        tagText?.let {
            DrawableTextView(
                modifier = Modifier
                    .padding(top = Spacing.spacing24)
                    .padding(horizontal = Spacing.spacing16)
                    .clip(RoundedCornerShape(Spacing.spacing16))
                    .background(GFComposeColor.tagBackgroundColor),
                text = it.fromCharSequence(),
                style = getTypography().captionStyle.withSemiBold()
                    .copy(color = GFComposeColor.tagTextColor),
                image = R.drawable.gf_ic_clock_purple_filled.toImageRes()
            )
        }

        // This weighted spacer sits between the content and the buttons to take up the Column's
        // leftover height.
        Spacer(modifier = Modifier.weight(1f))

        // In the closeable case the screen shows a primary profile-settings button and a secondary
        // dashboard button. Otherwise it shows one button that calls `onHomeClicked`.
        if (isCloseable) {
            GFDefaultButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = Spacing.spacing16),
                type = GFDefaultButtonType.PRIMARY,
                text = localise("GF_MISSING_INFO_BUTTON_PROFILE_SETTINGS"),
                onClick = { onProfileButtonClicked() }
            )
            // Padding on all sides gives this button a gap from the primary button above and a
            // margin below it.
            GFDefaultButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(all = Spacing.spacing16),
                type = GFDefaultButtonType.SECONDARY,
                text = localise("GF_GENERAL_BUTTON_DASHBOARD"),
                onClick = { onDashboardButtonClicked() }
            )
        }
        else {
            // The bottom padding here stands in for the bottom margin that the closeable branch
            // gets from the secondary button's padding on all sides.
            ComposeButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = Spacing.spacing16)
                    .padding(bottom = Spacing.spacing24),
                text = localise("GF_MISSING_INFO_BUTTON_DASHBOARD"),
                onClick = { onHomeClicked() }
            )
        }
    }
}
