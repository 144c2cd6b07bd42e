/*
 * Shows the user's email addresses from a view model's UI state, with an optional info banner, a
 * selection marker and delete icon per address, and buttons to make an address the communication
 * address or to add a new one. MyEmailAddressesScreen collects the state and derives the banner
 * and the button's enabled flag from a Success state only. It hands the list to EmailListView,
 * which draws one EmailItemView per entry. Every user action is passed out through callbacks, so
 * no state is changed here.
 */
package com.dorvano.finance.gfdashboard.ui.profile.email

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.BorderStroke
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.stringLocaliseWithParameters
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.dashboard.info.GenericInfoView
import com.dorvano.finance.gfcomponents.components.dashboard.info.viewdata.GenericInfoModelViewData
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.extensions.onSafeClick
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.extensions.startsWithLokalisePrefix
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfdashboard.domain.model.profile.email.MyEmailAddressesItemViewData

/**
 * Top-level screen; the caller supplies the view model and every click handler, and onInfoClick
 * may be null, in which case the banner gets no primary listener.
 */
@Composable
fun MyEmailAddressesScreen(
    modifier: Modifier = Modifier,
    viewModel: MyEmailAddressesViewModel,
    onAddNewMailClicked: () -> Unit,
    onMakeCommunicationAddressButtonClick: () -> Unit,
    onChangeCommunicationAddress: (emailUuid: String?) -> Unit,
    onDeleteButtonClicked: (MyEmailAddressesItemViewData) -> Unit,
    onInfoClick: ((GenericInfoModelViewData) -> Unit)? = null,
) {
    // Any state other than GFUIState.Success makes data null, so only the toolbar, the spacer and
    // the add button are drawn.
    val state by viewModel.emailAddressesState.collectAsState()
    val data = (state as? GFUIState.Success)?.data
    // The banner comes from the first info model of the first email whose infoModels has an
    // element; keying remember on data recomputes it only when the data changes.
    val infoModelOfEmail = remember(data) { data?.emails?.firstNotNullOfOrNull { email -> email.infoModels?.firstOrNull() } }
    // True only when an email flagged as communication address has a non-null uuid that differs
    // from defaultAddress's uuid. Example: flagged "b" with default "a" gives true, while flagged
    // "a" with default "a" gives false. With no flagged email or a null uuid the chain yields
    // null, which orFalse turns into false.
    val isMakeCommunicationAddressEnabled = remember(data) { data?.emails?.firstOrNull { email -> email.communicationAddress == true }?.emailUuid?.let { it != data?.defaultAddress?.emailUuid } }.orFalse()

    Column(modifier = modifier
        .background(GFComposeColor.backgroundColor)
        .verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

        GFDefaultToolbar(
            modifier = Modifier
                .fillMaxWidth(),
            title = localise(value = "GF_EMAIL_INFO_HEADER"),
            showBackButton = true,
        )

        infoModelOfEmail?.let {
            // Only a TextWrapper.Localise value is inspected for a key; any other kind of text
            // becomes an empty string here.
            val text = (it.text as? TextWrapper.Localise)?.value.orEmpty()
            // A prefixed key is resolved with the email address as its parameter and stored back
            // as plain text; otherwise the info model is shown unchanged.
            val modifyDataInfoModelOfEmail = if (text.startsWithLokalisePrefix()) {
                // Address of the first email that carries info models, used as the localisation parameter
                val emailOfInfoModel = remember(data) { data?.emails?.firstOrNull { email -> !email.infoModels.isNullOrEmpty() }?.email }
                it.copy(
                    text = fromCharSequence(
                        stringLocaliseWithParameters(
                            text, parameters = arrayOf(emailOfInfoModel)
                        )
                    )
                )
            } else it

            GenericInfoView(
                modifier = Modifier.padding(start = Spacing.spacing16, top = Spacing.spacing16, end = Spacing.spacing16), viewData = modifyDataInfoModelOfEmail,
                primaryListener = onInfoClick
            )
        }

        // The address card is drawn only when the list has at least one entry.
        data?.emails?.takeIf { it.isNotEmpty() }?.let { emailList ->
            EmailListView(
                modifier = Modifier.padding(Spacing.spacing16),
                list = emailList,
                onEmailItemClicked = onChangeCommunicationAddress,
                onDeleteClicked = onDeleteButtonClicked
            )
        }

        Spacer(modifier = Modifier.weight(1f))

        // The make-contact button appears only with two or more addresses. It stays disabled
        // unless the flagged address differs from the default.
        if ((data?.emails?.size ?: 0) > 1) {
            ComposeButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = Spacing.spacing16, top = Spacing.spacing16, end = Spacing.spacing16),
                text = localise(value = "GF_EMAIL_PREFERENCES_MAKE_CONTACT"),
                enabled = isMakeCommunicationAddressEnabled, onClick = onMakeCommunicationAddressButtonClick
            )
        }

        // The add button is always shown, outlined with a border and accent-coloured text over the
        // background colour.
        ComposeButton(modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = Spacing.spacing16, top = Spacing.spacing16, end = Spacing.spacing16,
                bottom = Spacing.spacing16
            ), text = localise(value = "GF_EMAIL_PREFERENCES_MAIL_ADD_TITLE"),
            textStyle = typography.button.copy(color = GFComposeColor.accentColor),
            border = BorderStroke(Spacing.spacing1, GFComposeColor.borderColor),
            colors = ButtonDefaults.buttonColors(backgroundColor = GFComposeColor.backgroundColor),
            onClick = onAddNewMailClicked)
    }
}

/**
 * Card with a title and one row per address; both callbacks are passed unchanged to each row.
 */
@Composable
fun EmailListView(
    modifier: Modifier = Modifier,
    list: List<MyEmailAddressesItemViewData>,
    onEmailItemClicked: (emailUuid: String?) -> Unit,
    onDeleteClicked: (MyEmailAddressesItemViewData) -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape = RoundedCornerShape(Spacing.spacing16))
            .border(width = Spacing.spacing1, color = GFComposeColor.cardBorderColor, shape = RoundedCornerShape(Spacing.spacing16))
            .padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing8), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.padding(top = Spacing.spacing8, bottom = Spacing.spacing16),
            text = stringLocalise(value = "GF_EMAIL_PREFERENCES_ADDRESS_LIST_TITLE"),
            style = typography.subtitle.withSemiBold().copy(color = GFComposeColor.textColor)
        )
        // Rows keep the list's order.
        list.forEachIndexed { index, myEmailAddressesItemViewData ->
            EmailItemView(
                data = myEmailAddressesItemViewData, onEmailItemClicked = onEmailItemClicked, onDeleteClicked = onDeleteClicked
            )
            // A divider goes between rows but not after the last one, so a single-entry list has
            // none.
            if (index != list.lastIndex) {
                Modifier.padding(horizontal = Spacing.spacing16)
                Divider(color = GFComposeColor.borderColor)
            }
        }

    }
}

/**
 * One address row; tapping anywhere on it reports the item's uuid, which may be null, to
 * onEmailItemClicked.
 */
@Composable
fun EmailItemView(
    modifier: Modifier = Modifier,
    data: MyEmailAddressesItemViewData,
    onEmailItemClicked: (emailUuid: String?) -> Unit,
    onDeleteClicked: (MyEmailAddressesItemViewData) -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .heightIn(min = Spacing.spacing48)
            .onSafeClick { onEmailItemClicked(data.emailUuid) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // Crossfade animates the marker when communicationAddress flips; a null flag counts as
        // unselected.
        Crossfade(targetState = data.communicationAddress.orFalse(), label = "selection") { isSelected ->
            Selection(
                isSelected = isSelected, selectedInnerColor = GFComposeColor.successColor, borderColor = GFComposeColor.accentColor,
                size = Spacing.spacing20, contentMargin = Spacing.spacing2
            )
        }


        // Weight gives the address all the width left over by the marker and icon; a null address
        // shows as empty text.
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = Spacing.spacing8),
            text = data.email.orEmpty(),
            style = typography.body.copy(color = GFComposeColor.textColor)
        )
        // The trash icon appears whenever removable is non-null, whatever its value, and tapping
        // it passes the whole item to onDeleteClicked.
        data.removable?.let {
            Icon(
                modifier = Modifier
                    .padding(start = Spacing.spacing8)
                    .size(Spacing.spacing16)
                    .safeClickable(null) { onDeleteClicked(data) },
                painter = painterResource(id = R.drawable.gf_ic_trash_purple), contentDescription = null, tint = GFComposeColor.accentColor
            )
        }

    }
}
