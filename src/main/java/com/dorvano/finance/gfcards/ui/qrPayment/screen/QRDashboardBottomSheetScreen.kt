/*
 * Builds the content of a bottom sheet that offers two QR actions, cash withdrawal and QR payment,
 * as a pair of equal-width cards under a localised title. The top-level composable reads the UI
 * state handler from the composition local once and passes it into each card's click lambda. A
 * click sends an analytics event and then asks that handler to perform a deep link built from a
 * function code. Each card is drawn by QRDashboardSingleItem, and only the payment card shows the
 * language-dependent "new" badge from getNewTagIcon.
 */
package com.dorvano.finance.gfcards.ui.qrPayment.screen

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.LocalUIStateHandler
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsTrackEvents
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.extensions.onSafeClick
import com.dorvano.finance.gfcore.manager.GFLanguage
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.normalizeImageCdn

import java.util.Locale

/*
    QRDashboardBottomSheetScreen
 */
@Composable
public fun QRDashboardBottomSheetScreen(modifier: Modifier = Modifier) {
    // Read once here and captured by both click lambdas; the open helpers accept null, so a
    // missing handler only skips navigation.
    val uiStateHandler = LocalUIStateHandler.current

    // The caller's modifier is not applied to this scrolling Box but to the inner Column, so size
    // or padding passed in affects the content, not the scroll container.
    Box(modifier = Modifier.verticalScroll(rememberScrollState())) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(
                    horizontal = Spacing.spacing16,
                ),
        ) {
            // A short bar centred at the top of the sheet whose thickness is its visible height.
            // The vertical padding lies inside the fixed width and adds empty space above and
            // below the bar.
            Divider(
                modifier = Modifier
                    .width(Spacing.spacing48)
                    .padding(top = Spacing.spacing8, bottom = Spacing.spacing20)
                    .align(Alignment.CenterHorizontally),
                color = GFComposeColor.dividerColor,
                thickness = Spacing.spacing4,
            )

            Spacer(
                modifier = Modifier.height(Spacing.spacing4),
            )

            Text(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                text = stringLocalise(id = "GF_CARD_MAINDASH_KAREKOD_TRANSACTION"),
                textAlign = TextAlign.Center,
                style = typography.headline.withSemiBold(),
                color = GFComposeColor.headerTextColor,
            )

            // Both cards use weight(1f), so they split the row width left after the fixed spacer
            // equally: for a row W wide and a spacer S, each card gets (W − S) / 2.
            Row(
                modifier = Modifier
                    .padding(
                        top = Spacing.spacing24,
                        bottom = Spacing.spacing28,
                    ),
                horizontalArrangement = Arrangement.Center,
            ) {
                // isNew is false, so this card never shows the badge. Its icons are relative asset
                // paths passed through normalizeImageCdn, and the resulting value is what GFImage
                // loads.
                QRDashboardSingleItem(
                    modifier = Modifier.weight(1f),
                    isNew = false,
                    mainIcon = "statics/cards/main_dashboard/qr/cash_withdrawal.png".normalizeImageCdn().value,
                    title = stringLocalise(id = "GF_CARD_MAINDASH_KAREKOD_TRANSACTION_WITHDRAW_MONEY"),
                    description = stringLocalise(id = "GF_CARD_MAINDASH_KAREKOD_TRANSACTION_WITHDRAW_MONEY_SUBTEXT_ANDROID"),
                    continueIcon = "statics/cards/main_dashboard/qr/continue_icon.png".normalizeImageCdn().value,
                    onClick = {
                        openQrWithdrawal(uiStateHandler = uiStateHandler)
                    },
                )

                Spacer(
                    modifier = Modifier.width(Spacing.spacing15),
                )

                // The only card with isNew set to true, so it alone carries the top-end badge.
                QRDashboardSingleItem(
                    modifier = Modifier.weight(1f),
                    isNew = true,
                    mainIcon = "statics/cards/main_dashboard/qr/do_payment.png".normalizeImageCdn().value,
                    title = stringLocalise(id = "GF_CARD_MAINDASH_KAREKOD_TRANSACTION_QR_PAYMENT"),
                    description = stringLocalise(id = "GF_CARD_MAINDASH_KAREKOD_TRANSACTION_QR_PAYMENT_SUBTEXT_ANDROID"),
                    continueIcon = "statics/cards/main_dashboard/qr/continue_icon.png".normalizeImageCdn().value,
                    onClick = {
                        openQrPayment(uiStateHandler = uiStateHandler)
                    },
                )
            }
        }
    }
}

/*
    this function responsible for to send analytic track and open the deep link
 */
private fun openQrWithdrawal(uiStateHandler: UIStateHandler?) {
    // The event is sent before the null check on the handler, so the click is counted even when no
    // deep link is opened.
    CardAnalyticsTrackEvents.qrSelectionWithdrawMoneyClicked().send()

    // Deeplink.asUri may return null, and orEmpty turns that into a string before the call.
    uiStateHandler?.performDeepLink(
        deepLinks = Deeplink.asUri(functionCode = FunctionCodes.ACCOUNT_QR_WITHDRAWAL).orEmpty(),
    )
}

/*
    this function responsible for to send analytic track and open the deep link
 */
private fun openQrPayment(uiStateHandler: UIStateHandler?) {
    // Same order as the withdrawal helper: analytics first, then navigation only if a handler
    // exists.
    CardAnalyticsTrackEvents.qrSelectionQrPaymentClicked().send()

    uiStateHandler?.performDeepLink(
        deepLinks = Deeplink.asUri(functionCode = FunctionCodes.QR_PAYMENT).orEmpty(),
    )
}

/*
    QRDashboardSingleItem
 */
@Composable
fun QRDashboardSingleItem(
    modifier: Modifier = Modifier,
    isNew: Boolean = false,
    mainIcon: String,
    title: String,
    description: String,
    continueIcon: String,
    onClick: () -> Unit,
) {
    // Clipping and border use the same corner radius, so the outline follows the clipped corners.
    // The click modifier comes last and covers the whole rounded card.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape = RoundedCornerShape(size = Spacing.spacing12))
            .border(
                border = BorderStroke(
                    width = Spacing.spacing1,
                    color = GFComposeColor.borderColor,
                ),
                shape = RoundedCornerShape(size = Spacing.spacing12),
            )
            .onSafeClick(
                onClick = onClick,
            ),
        contentAlignment = Alignment.Center,
    ) {
        // The badge is declared before the Column, so the Column is drawn over it. TopEnd
        // alignment overrides the Box's centred contentAlignment for this child only.
        if (isNew) {
            // Padding comes before size, so the badge keeps its fixed width and height and sits
            // inset from the card's top and end edges.
            GFImage(
                modifier = Modifier
                    .align(alignment = Alignment.TopEnd)
                    .padding(
                        top = Spacing.spacing8,
                        end = Spacing.spacing8,
                    )
                    .size(
                        width = Spacing.spacing32,
                        height = Spacing.spacing20,
                    ),
                wrapper = ImageWrapper.Image.Cdn(
                    value = getNewTagIcon(),
                ),
            )
        }

        // Children stack vertically and are centred horizontally, so icon, texts and arrow share
        // one centre line.
        Column(
            modifier = Modifier
                .padding(
                    top = Spacing.spacing24,
                    bottom = Spacing.spacing20,
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Only the height is fixed, and ContentScale.Fit keeps the image's aspect ratio within
            // that height.
            GFImage(
                modifier = Modifier
                    .height(Spacing.spacing48),
                wrapper = ImageWrapper.Image.Cdn(
                    value = mainIcon,
                ),
                contentScale = ContentScale.Fit,
            )

            // The title has no line limit and can wrap to as many lines as it needs.
            Text(
                text = title,
                textAlign = TextAlign.Center,
                style = typography.title.withSemiBold().copy(
                    color = GFComposeColor.primaryTextColor,
                ),
            )

            // Descriptions longer than two lines are cut off, which keeps both cards at a similar
            // height when the texts differ in length.
            Text(
                text = description,
                textAlign = TextAlign.Center,
                maxLines = 2,
                style = typography.body.copy(
                    color = GFComposeColor.secondaryTextColor,
                ),
            )

            Spacer(
                modifier = Modifier
                    .height(Spacing.spacing16),
            )

            // The continue arrow is fixed-size and placed after a spacer, so it stays below the
            // texts whatever their length.
            GFImage(
                modifier = Modifier
                    .size(Spacing.spacing24),
                wrapper = ImageWrapper.Image.Cdn(
                    value = continueIcon,
                ),
                contentScale = ContentScale.Fit,
            )
        }
    }
}

/*
    get appropriate new tag by current language app
 */
fun getNewTagIcon(): String =
    when (Locale.getDefault().toLanguageTag()) {
        // The full language tag of the default locale must equal the Turkish language code
        // exactly. Any other tag, including one with a region that makes it differ, falls through
        // to the English badge. The check runs on each call, so the badge follows the locale at
        // composition time.
        GFLanguage.TURKISH.langCode -> "statics/cards/main_dashboard/qr/new_tag.png".normalizeImageCdn().value
        else -> "statics/cards/main_dashboard/qr/new_tag_en.png".normalizeImageCdn().value
    }
