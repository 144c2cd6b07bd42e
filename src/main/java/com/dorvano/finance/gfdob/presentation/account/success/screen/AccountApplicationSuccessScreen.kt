/*
 * Builds the Compose screen shown after an account application succeeds: a card image header, a
 * group of card-setting switches, an optional info text with a link, and a continue button.
 * AccountApplicationSuccessScreen collects four StateFlows from AccountApplicationSuccessViewModel
 * and passes their current values into the stateless PhysicalCardSelectionView. Switch changes go
 * back through the view model setters, and the next emitted values recompose the screen. The view
 * model is the only holder of switch state here, so a switch only moves once its setter updates
 * the matching flow.
 */
package com.dorvano.finance.gfdob.presentation.account.success.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.gfclickablehtmltext.ClickableHtmlText
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.components.gfinformationview.InformationViewWithContent
import com.dorvano.finance.gfcomponents.components.gftitleamount.GFSwitchWithImage
import com.dorvano.finance.gfcomponents.components.gftitleamount.GFSwitchWithSubtitle
import com.dorvano.finance.gfcomponents.components.viewdivider.GFDividerView
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.normalizeImageCdn
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfdob.presentation.account.success.AccountApplicationSuccessViewModel

@Composable
fun AccountApplicationSuccessHeaderView(modifier: Modifier = Modifier) {
    Column(
        modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(top = Spacing.spacing48)
            .padding(horizontal = Spacing.spacing24),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image path is passed through normalizeImageCdn before wrapping, so the CDN helper,
        // not this screen, resolves the final location.
        GFImage(
            modifier = Modifier.size(size = Spacing.spacing168),
            wrapper = ImageWrapper.Image.Cdn("statics/dob/physicaldebitcard.png".normalizeImageCdn())
        )
        // Adds a gap of spacing24 below the image, inside the header's own padding, before the
        // caller's next spacer.
        Spacer(Modifier.height(Spacing.spacing24))
    }
}

@Composable
fun AccountApplicationSuccessScreen(
    modifier: Modifier = Modifier,
    viewModel: AccountApplicationSuccessViewModel,
    onPhysicalCardChanged: ((Boolean) -> Unit)? = null,
    onLinkClick: (() -> Unit)? = null,
    onContinue: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxHeight()
            .background(GFComposeColor.backgroundColor)
            .padding(horizontal = Spacing.spacing16)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // collectAsState works on these flows without an initial value, which is only possible for
        // StateFlows, so the first composition already has their current values.
        val physicalCardEnabledState = viewModel.physicalCardEnabledFlow.collectAsState()
        val mpassEnabledState = viewModel.mpassEnabledFlow.collectAsState()
        val ecomEnabledState = viewModel.ecomEnabledFlow.collectAsState()
        val hiddenPhysicalCardRequestState = viewModel.hiddenPhysicalCardRequestFlow.collectAsState()
        AccountApplicationSuccessHeaderView()
        Spacer(Modifier.height(Spacing.spacing24))
        val physicalCardEnabled by physicalCardEnabledState
        val mpassEnabled by mpassEnabledState
        val ecomEnabled by ecomEnabledState
        val hiddenPhysicalCardRequest by hiddenPhysicalCardRequestState
        // Every switch is controlled: its checked value comes from the collected flows, and each
        // callback writes to the view model rather than to local state.
        PhysicalCardSelectionView(
            physicalCardEnabled = physicalCardEnabled,
            masterpassEnabled = mpassEnabled,
            internetShoppingEnabled = ecomEnabled,
            isVirtualCard = hiddenPhysicalCardRequest,
            onPhysicalCardSwitch = { isChecked ->
                viewModel.setPhysicalCardEnabled(isChecked)
                onPhysicalCardChanged?.invoke(isChecked)
            },
            onMasterpassSwitch = { isChecked ->
                viewModel.setMpassEnabled(isChecked)
            },
            onInternetShoppingSwitch = { isChecked ->
                viewModel.setEcomEnabled(isChecked)
            }
        )
        Spacer(Modifier.weight(1f))
        // Reads the same physicalCardEnabledState as physicalCardEnabled above, so both names
        // always hold the same value within one composition.
        val isPhysicalCardEnabled by physicalCardEnabledState
        // The info block appears only while the physical-card switch is off. Turning that switch
        // on removes the block on the next recomposition.
        if (!isPhysicalCardEnabled) {
            // Padding on an empty Spacer gives it size on every side, so this adds a vertical gap
            // of twice spacing14, for example 28 if spacing14 is 14.
            Spacer(Modifier.padding(Spacing.spacing14))
            InformationViewWithContent(Modifier.padding(bottom = Spacing.spacing12)) {
                ClickableHtmlText(
                    Modifier.padding(start = Spacing.spacing12),
                    stringLocalise("GF_DOB_ACCOUNT_APPLICATION_SUCCESS_INFO_AND_TEXT"),
                    typography.subtitle1.withSemiBold().copy(color = GFComposeColor.textColor),
                    textAlign = TextAlign.Start,
                    actionStyle = SpanStyle(color = GFComposeColor.textColor, fontWeight = FontWeight.Bold, textDecoration = TextDecoration.Underline),
                    onClick = { onLinkClick?.invoke() }
                )
            }
        }
        // Stays outside the conditional block, so the continue action is shown whatever the switch
        // states are.
        ComposeButton(
            Modifier.fillMaxWidth().padding(bottom = Spacing.spacing16),
            text = "GF_DOB_COMMON_BUTTON_NEXT".localise(),
            onClick = onContinue
        )
    }
}

@Composable
fun PhysicalCardSelectionView(
    modifier: Modifier = Modifier,
    physicalCardEnabled: Boolean,
    masterpassEnabled: Boolean,
    internetShoppingEnabled: Boolean,
    isVirtualCard: Boolean,
    onPhysicalCardSwitch: (Boolean) -> Unit,
    onMasterpassSwitch: (Boolean) -> Unit,
    onInternetShoppingSwitch: (Boolean) -> Unit
) {
    Column(
        modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Physical card and internet shopping switches are only offered for non-virtual cards
        if (!isVirtualCard) {
            // Reflects physicalCardEnabled directly. The change is only forwarded, so the
            // displayed state changes once the caller's value changes.
            GFSwitchWithSubtitle(
                text = stringLocalise("GF_DOB_ACCOUNT_PHYSICAL_CARD_APP_TITLE"),
                style = typography.body2.withSemiBold().withOpenSansFont().copy(color = GFComposeColor.titleColor),
                subtitle = stringLocalise("GF_DOB_ACCOUNT_PHYSICAL_CARD_APP_SUBTITLE"),
                subtitleStyle = typography.subtitle1.withOpenSansFont().copy(color = GFComposeColor.subtitleColor),
                checked = physicalCardEnabled,
                onStateChanged = { isChecked -> onPhysicalCardSwitch(isChecked) }
            )
            // The divider sits inside the same branch, so a virtual card shows no stray divider
            // above the Masterpass row.
            GFDividerView()
        }
        // The Masterpass switch is the one row shown for both card kinds. Only its description
        // text differs.
        GFSwitchWithImage(
            title = stringLocalise("GF_DOB_ACCOUNT_APPLICATION_SUCCESS_CB_MASTERPASS"),
            titleStyle = typography.body2.withSemiBold().withOpenSansFont().copy(color = GFComposeColor.titleColor),
            subtitle = stringLocalise(if (isVirtualCard) "GF_DOB_VIRTUAL_CARD_SETTINGS_MASTERPASS_SWITCH_LABEL_DESCRIPTION" else "GF_DOB_CREDIT_CARD_SETTINGS_MASTERPASS_SWITCH_LABEL_DESCRIPTION"),
            subtitleStyle = typography.subtitle1.withOpenSansFont().copy(color = GFComposeColor.subtitleColor),
            image = ImageWrapper.Image.Cdn("statics/dob/masterpassicon.png".normalizeImageCdn()),
            isChecked = masterpassEnabled,
            onCheckedChange = { isChecked -> onMasterpassSwitch(isChecked) }
        )
        // A second non-virtual branch places the divider and internet shopping row below
        // Masterpass, keeping the order physical card, Masterpass, internet shopping.
        if (!isVirtualCard) {
            GFDividerView()
            GFSwitchWithSubtitle(
                text = stringLocalise("GF_DOB_ACCOUNT_APP_INTERNET_SHOPPING_TITLE"),
                style = typography.body2.withSemiBold().withOpenSansFont().copy(color = GFComposeColor.titleColor),
                subtitle = stringLocalise("GF_DOB_ACCOUNT_APP_INTERNET_SHOPPING_SUBTITLE"),
                subtitleStyle = typography.subtitle1.withOpenSansFont().copy(color = GFComposeColor.subtitleColor),
                isEnabled = physicalCardEnabled,
                checked = internetShoppingEnabled,
                onStateChanged = { isChecked -> onInternetShoppingSwitch(isChecked) }
            )
        }
        // As with the other padded Spacer, this leaves a bottom gap of twice spacing20 below the
        // last row.
        Spacer(Modifier.padding(Spacing.spacing20))
    }
}
