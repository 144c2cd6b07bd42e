/*
 * Builds a Compose about-us screen from nullable view data: a toolbar with an optional header
 * image, then a scrolling body with title and description texts, a call-centre row, a list of
 * quick transaction items and a version caption. ProfileAboutUsScreen lays out the frame and
 * passes pieces of the data down to private composables, so each part appears only when its input
 * is present. Taps are not handled here: item taps and the dial request are sent back through the
 * two callbacks the caller supplies.
 */
package com.dorvano.finance.gfdashboard.ui.profile.aboutus

import android.telephony.PhoneNumberUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dorvano.finance.gfcomponents.base.LocalTextManagerKt.stringLocalise
import com.dorvano.finance.gfcomponents.base.LocalTextManagerKt.stringLocaliseWithParameters
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.gfhtmltext.GFHtmlText
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.components.quicktransactionsview.quickTransactionsView
import com.dorvano.finance.gfcomponents.components.quicktransactionsview.item.QuickTransactionItem
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.extensions.countryCodeTr
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.isEmptyWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfdashboard.domain.model.profile.ProfileAboutUsViewData

/**
 * Draws the toolbar and, under it, a full-width header image 210 dp tall when the wrapper has
 * content.
 */
@Composable
private fun HeaderContent(modifier: Modifier = Modifier, imageUrlValue: ImageWrapper?) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The toolbar is always shown, with a back button, whatever image is supplied.
        GFDefaultToolbar(title = localise("GF_APP_ABOUT_HEADER"), showBackButton = true)
        // isEmptyWrapper is read on the nullable wrapper itself, so the image block is added only
        // when that check reports false.
        if (!imageUrlValue.isEmptyWrapper) {
            GFImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(210.dp)
                    .background(GFComposeColor.headerBackground),
                wrapper = imageUrlValue
            )
        }
    }
}

/**
 * Entry composable; data and version may each be null, and the screen still shows the toolbar and
 * the call-centre row in that case.
 */
@Composable
internal fun ProfileAboutUsScreen(
    modifier: Modifier = Modifier,
    data: ProfileAboutUsViewData?,
    version: String?,
    onItemClicked: (QuickTransactionItem) -> Unit,
    onDialCallCenter: (String) -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header sits outside the scrolling column, so the toolbar and image stay in place
        // while the body scrolls.
        HeaderContent(modifier = Modifier.fillMaxWidth(), imageUrlValue = data?.imageUrl)
        // weight(1f) gives this column the height left below the header, and the scroll state
        // moves its content within that area.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1.0F)
                .padding(
                    horizontal = Spacing.spacing16,
                    vertical = Spacing.spacing16
                )
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The phone number comes from a localised string key, not from data, so the call row
            // is present even when data is null.
            TextContent(
                title = data?.title,
                description = data?.description,
                titleColor = data?.titleColor,
                descriptionColor = data?.descriptionColor,
                phoneNumber = "GF_GENERAL_GETIR_FINANCE_PHONE_NUMBER".stringLocalise(),
                onDialCallCenter = onDialCallCenter
            )
            // The item list is drawn only when data is non-null; it gets its own rounded card
            // background and a 16 dp top gap.
            data?.let {
                SectionContent(
                    modifier = Modifier
                        .padding(top = Spacing.spacing16)
                        .clip(RoundedCornerShape(Spacing.spacing16))
                        .background(GFComposeColor.cardBackground),
                    data = it,
                    onItemClicked = onItemClicked
                )
            }
            // The version is the single parameter of a localised template, shown centred at the
            // bottom of the scrolled content.
            version?.let {
                Text(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(bottom = Spacing.spacing24),
                    text = "GF_FINANCE_VERSION".stringLocaliseWithParameters(params = arrayOf(version)),
                    style = typography.caption.withOpenSansFont().copy(
                        color = GFComposeColor.defaultText
                    )
                )
            }
        }
    }
}

/**
 * Shows data.viewData with scrolling and dividers turned off and transparent cells, since the
 * enclosing column already scrolls and the card background comes from the caller's modifier.
 */
@Composable
private fun SectionContent(
    modifier: Modifier = Modifier,
    data: ProfileAboutUsViewData,
    onItemClicked: (QuickTransactionItem) -> Unit
) {
    quickTransactionsView(
        modifier = modifier,
        items = data.viewData,
        onItemClicked = onItemClicked,
        contentPadding = PaddingValues(
            horizontal = Spacing.spacing16,
            vertical = Spacing.spacing12
        ),
        cellBackground = Color.Transparent,
        isScrollable = false,
        showDivider = false
    )
}

/**
 * Emits, in order, the title, the description and the call-centre row; title and description are
 * skipped when null or empty.
 */
@Composable
private fun TextContent(
    title: String?,
    titleColor: String?,
    description: String?,
    descriptionColor: String?,
    phoneNumber: String,
    onDialCallCenter: (String) -> Unit
) {
    // The title goes through GFHtmlText via fromCharSequence, so markup in it is rendered; the 16
    // dp spacer follows only when a title is shown.
    if (!title.isNullOrEmpty()) {
        GFHtmlText(
            modifier = Modifier.fillMaxWidth(),
            wrapper = fromCharSequence(title),
            textStyle = typography.body.withSemiBold().copy(
                color = if (titleColor != null) {
                    // parseColor takes a colour string such as "#FF0000", which yields red; a null
                    // titleColor falls back to the default text colour.
                    Color(android.graphics.Color.parseColor(titleColor))
                } else {
                    GFComposeColor.defaultText
                }
            )
        )
        Spacer(modifier = Modifier.height(Spacing.spacing16))
    }
    // No spacer follows the description; the row below supplies the gap through its vertical
    // padding.
    if (!description.isNullOrEmpty()) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = description,
            style = typography.label.withOpenSansFont().copy(
                color = if (descriptionColor != null) {
                    // Same parsing as the title colour, but a null value falls back to the
                    // secondary text colour.
                    Color(android.graphics.Color.parseColor(descriptionColor))
                } else {
                    GFComposeColor.secondaryText
                }
            )
        )
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = Spacing.spacing16),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Formatted only for display; the raw number is what gets dialled.
        val formattedPhoneNumber = remember {
            // remember has no key, so the formatted number is computed on first composition of
            // this row and reused on recomposition; countryCodeTr is the country used to format
            // it.
            PhoneNumberUtils.formatNumber(phoneNumber, String.countryCodeTr)
        }

        Text(
            text = "GF_GENERAL_BUTTON_CALL_CENTER".stringLocalise(),
            style = typography.label.withSemiBold().withOpenSansFont().copy(
                color = GFComposeColor.secondaryText
            )
        )
        // A 4 dp gap separates the label from the tappable number.
        Spacer(modifier = Modifier.width(Spacing.spacing4))
        Text(
            modifier = Modifier.safeClickable(null) {
                // Only the number is reported; dialling is left to the caller.
                onDialCallCenter.invoke(phoneNumber)
            },
            text = formattedPhoneNumber!!,
            style = typography.label.withSemiBold().copy(
                color = GFComposeColor.link
            )
        )
    }
}
