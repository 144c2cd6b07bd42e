/*
 * Renders the product-selection step of the DOB onboarding flow in Compose. It routes the user's
 * Continue, back and close actions to message boxes, dialogs, deep links or a completion request.
 * DobProductsScreen collects the view model's init data, selected product and selected address,
 * then picks a single- or multi-product layout. Both layouts pass the same state into
 * productSelectionContinueClicked, which walks an ordered chain of predicates to choose the next
 * step. Exit handling chooses between a product-specific exit drawer and a generic logout dialog,
 * while dialogs go through UIStateHandler.addMessageBox and navigation through its router or
 * performDeepLink, usually alongside an analytics event.
 */
package com.dorvano.finance.gfdob.presentation.addressv3.products.screen

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.deeplink.Route
import com.dorvano.finance.gfbase.deeplink.navigate
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.domain.model.MessageBoxActionUiOptions
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.LocalUIStateHandler
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfbase.state.addMessageBox
import com.dorvano.finance.gfcommon.address.ui.addressv3.DobProductAddressSelectionView
import com.dorvano.finance.gfcommon.address.ui.addressv3.viewdata.DobProductInitAddressViewData
import com.dorvano.finance.gfcommon.address.ui.addressv3.viewdata.DobProductInitProductItemViewData
import com.dorvano.finance.gfcommon.address.ui.addressv3.viewdata.DobProductInitViewData
import com.dorvano.finance.gfcommon.address.ui.selection.dialog.GenericAddressSelectionDialog
import com.dorvano.finance.gfcommon.common.domain.model.DocumentType
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.appTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.bold
import com.dorvano.finance.gfcomponents.base.compose.theme.withDefaultFont
import com.dorvano.finance.gfcomponents.components.buttons.GFDefaultButton
import com.dorvano.finance.gfcomponents.components.dashboard.info.GenericInfoView
import com.dorvano.finance.gfcomponents.components.dashboard.info.viewdata.GenericInfoModelViewData
import com.dorvano.finance.gfcomponents.components.gfclickablehtmltext.GFClickableHtmlTextView
import com.dorvano.finance.gfcomponents.components.gfimage.GFImageView
import com.dorvano.finance.gfcomponents.components.toolbar.GFToolbarView
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.orDefaultText
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfdob.domain.analytics.DOBAnalyticsScreenEvents
import com.dorvano.finance.gfdob.domain.analytics.DOBAnalyticsTrackEvents
import com.dorvano.finance.gfdob.presentation.addressv3.dialog.ProductProcessDialog
import com.dorvano.finance.gfdob.presentation.addressv3.products.DobProductsViewModel
import com.dorvano.finance.gfdob.presentation.addressv3.products.components.DobProductListView
import com.dorvano.finance.gfdob.presentation.onboarding.screen.OnboardingStepProgress

/**
 * Product list and process entry point of DOB.
 */
@Composable
internal fun DobProductsScreen(
    modifier: Modifier = Modifier,
    viewModel: DobProductsViewModel
) {
    // Only a GFUIState.Success carries DobProductInitViewData; every other state is cast to null
    // below, so each layout and handler must tolerate null data.
    val uiState by viewModel.uiState.collectAsState()
    val selectedProductState by viewModel.selectedProduct.collectAsState()
    val selectedAddressState by viewModel.selectedAddress.collectAsState()
    val context = LocalContext.current
    val uiStateHandler = LocalUIStateHandler.current
    // Keyed on the selected product so the state is recreated whenever the selection changes;
    // Continue is enabled exactly when a product is selected, in both layouts.
    val isAddressSelectButtonEnability = remember(selectedProductState) {
        mutableStateOf(selectedProductState != null)
    }

    Column(modifier = modifier) {
        // The close icon and system back both call handleExit with the same arguments, so either
        // path produces the same exit drawer or logout dialog.
        GFToolbarView(
            modifier = Modifier.fillMaxWidth(),
            title = "GF_DOB_COMMON_ACCOUNT_APPLICATION_HEADER_TITLE".localise(),
            iconClose = R.drawable.gf_ic_toolbar_close,
            onCloseClicked = {
                handleExit(
                    context,
                    uiStateHandler,
                    viewModel,
                    (uiState as? GFUIState.Success<*>)?.data as DobProductInitViewData?,
                    selectedProductState,
                    selectedAddressState
                )
            }
        )
        // A fixed position of step 3 out of 6 in the onboarding progress indicator.
        OnboardingStepProgress(
            title = null,
            currentStep = 3,
            totalStepCount = 6
        )
        // Exactly one product selects the single layout. Null data (any non-success state), zero
        // products or several products fall through to the multi-product layout, which then
        // renders with an empty title and list.
        if (checkOnlySingleProduct((uiState as? GFUIState.Success<*>)?.data as DobProductInitViewData?)) {
            DobSingleProductScreen(
                modifier = Modifier.fillMaxSize(),
                model = viewModel,
                context = context,
                handler = uiStateHandler,
                data = (uiState as? GFUIState.Success<*>)?.data as DobProductInitViewData?,
                selectedProductState = selectedProductState,
                selectedAddressState = selectedAddressState,
                isAddressSelectButtonEnabled = isAddressSelectButtonEnability.value
            )
        } else {
            // Receives the same arguments as the single layout; only the presentation differs.
            DobMultipleProductScreen(
                modifier = Modifier.fillMaxSize(),
                model = viewModel,
                context = context,
                handler = uiStateHandler,
                data = (uiState as? GFUIState.Success<*>)?.data as DobProductInitViewData?,
                selectedProductState = selectedProductState,
                selectedAddressState = selectedAddressState,
                isAddressSelectButtonEnabled = isAddressSelectButtonEnability.value
            )
        }
    }

    // Intercepts system back while this screen is in composition and uses the state values from
    // the latest composition.
    BackHandler {
        handleExit(
            context,
            uiStateHandler,
            viewModel,
            (uiState as? GFUIState.Success<*>)?.data as DobProductInitViewData?,
            selectedProductState,
            selectedAddressState
        )
    }
}

/**
 * Exit-drawer primary action: flags video KYC as chosen on the view model and logs it with the
 * "Videokyc" label; it does no navigation itself.
 */
private fun onVideoKycClicked(model: DobProductsViewModel) {
    model.setVideoKycSelected(true)
    DOBAnalyticsTrackEvents.exitDrawerActionClicked("GF DOB Product Selection Screen", model.productType, "Videokyc")
        .send()
}

/**
 * Exit-drawer log-out action: goes to the pre-login route when the router yields an intent, and
 * logs the "Exit" label either way.
 */
private fun onExitClicked(
    uiStateHandler: UIStateHandler,
    context: Context,
    model: DobProductsViewModel
) {
    val intent = uiStateHandler.routerManager.getIntent(
        Route.PreLogin()
    )
    // A null intent means no navigation happens, but the analytics event below is still sent.
    if (intent != null) {
        intent.navigate(context)
    }
    DOBAnalyticsTrackEvents.exitDrawerActionClicked("GF DOB Product Selection Screen", model.productType, "Exit")
        .send()
}

/**
 * Cancel action of the logout dialog; it only logs and performs no navigation.
 */
private fun onCancelClicked(model: DobProductsViewModel) {
    DOBAnalyticsTrackEvents.logoutDialogActionClicked("GF DOB Product Selection Screen", model.productType, "Cancel")
        .send()
}

/**
 * Fallback exit dialog used by handleExit whenever the exit-drawer conditions fail. The shown
 * event is sent before the null check, so it is logged even when no handler exists and nothing is
 * displayed.
 */
private fun showLogoutDialog(
    context: Context,
    viewModel: DobProductsViewModel,
    uiStateHandler: UIStateHandler?
) {
    DOBAnalyticsTrackEvents.logoutDialogShown("GF DOB Product Selection Screen", viewModel.productType).send()
    if (uiStateHandler != null) {
        uiStateHandler.addMessageBox(
            MessageBox(
                messageType = MessageBoxType.WARNING,
                title = "GF_DOB_LOGOUT_SUBTITLE".localise(),
                message = "GF_DOB_LOGOUT_MESSAGE".localise(),
                cancelable = true,
                messageBoxAction = listOf(
                    MessageBoxAction(
                        text = "GF_DOB_LOGOUT_BUTTON".localise(),
                        uiStyle = MessageBoxActionUIStyle.BUTTON
                    ) {
                        // Same pre-login navigation as onExitClicked, but logged as a
                        // logout-dialog action rather than an exit-drawer action.
                        val intent = uiStateHandler.routerManager.getIntent(
                            Route.PreLogin()
                        )
                        if (intent != null) {
                            intent.navigate(context)
                        }
                        DOBAnalyticsTrackEvents.logoutDialogActionClicked(
                            "GF DOB Product Selection Screen",
                            viewModel.productType,
                            "Exit"
                        ).send()
                    },
                    MessageBoxAction(
                        text = "GF_DOB_COMMON_CANCEL_BUTTON".localise(),
                        uiStyle = MessageBoxActionUIStyle.UNDERLINETEXT
                    ) {
                        onCancelClicked(viewModel)
                    }
                )
            )
        )
    }
}

/**
 * Layout for exactly one product: its image, the selected product's title and disclaimer, and no
 * product list or address picker. Continue still runs the full productSelectionContinueClicked
 * chain, so the address picker or courier boxes can still open from here.
 */
@Composable
private fun DobSingleProductScreen(
    modifier: Modifier = Modifier,
    model: DobProductsViewModel,
    context: Context,
    handler: UIStateHandler?,
    data: DobProductInitViewData?,
    selectedProductState: DobProductInitProductItemViewData?,
    selectedAddressState: DobProductInitAddressViewData?,
    isAddressSelectButtonEnabled: Boolean
) {
    Column(modifier = modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        ) {
            Spacer(modifier = Modifier.height(Spacing.extraLarge))
            // The image comes from the only product in data, while the title and disclaimer come
            // from selectedProductState; until a product is selected the title is empty.
            GFImageView(
                modifier = Modifier
                    .size(Spacing.productImage)
                    .align(Alignment.CenterHorizontally),
                image = data?.products?.firstOrNull()?.image,
                contentDescription = null
            )
            Spacer(modifier = Modifier.height(Spacing.large))
            Text(
                text = selectedProductState?.title?.asString() ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Spacing.large)
                    .align(Alignment.CenterHorizontally),
                style = appTypography.title.bold().withDefaultFont().copy(
                    color = GFComposeColor.textPrimary,
                    textAlign = TextAlign.Center
                )
            )
            Spacer(modifier = Modifier.height(Spacing.small))
            // Shown only when the selected product has a disclaimer; its links open the document
            // reader with the default document type.
            selectedProductState?.disclaimer?.let {
                GFClickableHtmlTextView(
                    Modifier.padding(Spacing.medium),
                    it.asString(),
                    appTypography.caption.withDefaultFont().copy(color = GFComposeColor.textTertiary),
                    TextAlign.Center,
                    { DobDocumentReaderV3(context, handler) },
                    SpanStyle(
                        color = GFComposeColor.primary,
                        fontWeight = FontWeight.b.b(),
                        textDecoration = TextDecoration.Underline
                    )
                )
            }
        }

        // Computed during composition so the Continue analytics event reports these values; this
        // layout never renders the address picker even when the flag is true.
        val title = selectedProductState?.title?.asString()
        val isAddressSelectionVisible = checkVisibleDobProductAddressSelectionView(selectedProductState, data)
        GFDefaultButton(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = Spacing.medium)
                .padding(bottom = Spacing.large),
            text = "GF_GENERAL_BUTTON_CONTINUE".localise(),
            enabled = isAddressSelectButtonEnabled,
            onClick = {
                sendProductSelectionContinueEvent(
                    title,
                    isAddressSelectionVisible,
                    selectedAddressState?.hasMissingParts
                )
                productSelectionContinueClicked(context, handler, model, data, selectedProductState, selectedAddressState)
            }
        )
    }
}

/**
 * Layout for zero or several products: header, selectable product list, optional address picker,
 * info boxes, and a bottom area holding the disclaimer and Continue below the weighted content.
 */
@Composable
private fun DobMultipleProductScreen(
    modifier: Modifier = Modifier,
    model: DobProductsViewModel,
    context: Context,
    handler: UIStateHandler?,
    data: DobProductInitViewData?,
    selectedProductState: DobProductInitProductItemViewData?,
    selectedAddressState: DobProductInitAddressViewData?,
    isAddressSelectButtonEnabled: Boolean
) {
    Column(modifier = modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        ) {
            Spacer(modifier = Modifier.height(Spacing.medium))
            Text(
                text = data?.title?.asString() ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Spacing.medium),
                style = appTypography.title.bold().withDefaultFont().copy(color = GFComposeColor.primary)
            )
            // The subtitle and its spacer are emitted only when a subtitle exists, so no gap is
            // left without one.
            data?.subtitle?.let {
                Spacer(modifier = Modifier.height(Spacing.extraSmall))
                Text(
                    text = it.asString(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Spacing.medium),
                    style = appTypography.body.withDefaultFont().copy(color = GFComposeColor.textSecondary)
                )
            }
            Spacer(modifier = Modifier.height(Spacing.large))
            DobProductListView(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Spacing.medium),
                listItems = data?.products,
                selectedProduct = selectedProductState,
                onProductClicked = {
                    model.selectProduct(it.productId)
                    if (it.productId == "2" && data?.isVideoKycEnabled.orFalse()) {
                        VideoKycDialog(
                            viewModel = model,
                            handler = handler
                        )
                    }
                }
            )

            Spacer(modifier = Modifier.height(Spacing.medium))
            // The picker appears only when the selected product requires an address and at least
            // one address exists; it is the isVideoKycFlow test without the no-address-selected
            // part.
            if (checkVisibleDobProductAddressSelectionView(selectedProductState, data)) {
                DobProductAddressSelectionView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Spacing.medium),
                    addressComponent = data?.addressComponent,
                    showSeeAllDrawer = model.showSeeAllDrawer,
                    selectedProduct = selectedProductState,
                    selectedAddressItem = selectedAddressState,
                    onAddressClicked = {
                        model.setShowSeeAllDrawer(false)
                        sendAddressSelectionClickEvent()
                        showAddressSelectionDialog(
                            context,
                            handler,
                            model,
                            data,
                            selectedProductState,
                            selectedAddressState
                        )
                    }
                )
                Spacer(modifier = Modifier.height(Spacing.medium))
            }

            // One info box per item of the selected product; both button kinds share the same
            // deep-link handler.
            selectedProductState?.infoItems?.forEach {
                GenericInfoView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Spacing.medium),
                    viewData = it,
                    onGFButtonClicked = { item -> performInfoScreenAction(handler, item) },
                    onSubButtonClicked = { item -> performInfoScreenAction(handler, item) }
                )
                Spacer(modifier = Modifier.height(Spacing.medium))
            }

            // The shared address info box shows for a selected product that requires an address,
            // even when the address list is empty.
            data?.addressComponent?.addressInfo?.let { addressInfo ->
                if (selectedProductState != null && selectedProductState.isAddressRequired == true) {
                    GenericInfoView(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = Spacing.medium),
                        viewData = addressInfo,
                        onGFButtonClicked = { item -> performInfoScreenAction(handler, item) },
                        onSubButtonClicked = { item -> performInfoScreenAction(handler, item) }
                    )
                    Spacer(modifier = Modifier.height(Spacing.medium))
                }
            }
            // Absorbs leftover height inside the weighted column, keeping the content top-aligned.
            Spacer(modifier = Modifier.weight(1f))
        }
        // Kept outside the weighted column so the disclaimer and Continue stay at the bottom of
        // the screen.
        Column(modifier = Modifier.fillMaxWidth()) {
            selectedProductState?.disclaimer?.let {
                GFClickableHtmlTextView(
                    Modifier.padding(
                        horizontal = Spacing.large,
                        vertical = Spacing.medium
                    ),
                    it.asString(),
                    appTypography.body.withDefaultFont().copy(color = GFComposeColor.textTertiary),
                    TextAlign.Center,
                    { DobDocumentReaderV3(context, handler) },
                    SpanStyle(
                        color = GFComposeColor.primary,
                        fontWeight = FontWeight.b.b(),
                        textDecoration = TextDecoration.Underline
                    )
                )
            }

            // Same analytics values and Continue handling as the single layout; here the
            // visibility flag matches whether the picker was rendered above.
            val title = selectedProductState?.title?.asString()
            val isAddressSelectionVisible = checkVisibleDobProductAddressSelectionView(selectedProductState, data)
            GFDefaultButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = Spacing.medium)
                    .padding(bottom = Spacing.large),
                text = "GF_GENERAL_BUTTON_CONTINUE".localise(),
                enabled = isAddressSelectButtonEnabled,
                onClick = {
                    sendProductSelectionContinueEvent(
                        title,
                        isAddressSelectionVisible,
                        selectedAddressState?.hasMissingParts
                    )
                    productSelectionContinueClicked(context, handler, model, data, selectedProductState, selectedAddressState)
                }
            )
        }
    }
}

/**
 * Posts the verify-options box after a product click. The courier choice only logs, while the
 * video-call choice logs and sets the view model's video KYC flag. The shown event is sent even
 * when handler is null.
 */
private fun VideoKycDialog(
    viewModel: DobProductsViewModel,
    handler: UIStateHandler?
) {
    DOBAnalyticsScreenEvents.verifyOptionsShown().send()
    if (handler != null) {
        handler.addMessageBox(
            MessageBox(
                messageType = MessageBoxType.INFORMATION,
                title = "GF_DOB_VERIFY_OPTIONS_SUBTITLE".localise(),
                message = "GF_DOB_VERIFY_OPTIONS_MESSAGE".localise(),
                messageBoxAction = listOf(
                    MessageBoxAction(
                        text = "GF_DOB_VERIFY_VIA_COURIER".localise(),
                        uiStyle = MessageBoxActionUIStyle.BUTTON
                    ) {
                        DOBAnalyticsTrackEvents.verifyViaCourierClicked().send()
                    },
                    MessageBoxAction(
                        text = "GF_DOB_VERIFY_VIA_VIDEO_CALL".localise(),
                        uiStyle = MessageBoxActionUIStyle.BUTTON,
                        uiOptions = MessageBoxActionUiOptions.createForButton(
                            borderColor = GFComposeColor.buttonBorder,
                            contentColor = GFComposeColor.buttonContent,
                            backgroundColor = GFComposeColor.primary
                        )
                    ) {
                        DOBAnalyticsTrackEvents.verifyViaVideoCallClicked().send()
                        viewModel.setVideoKycSelected(true)
                    }
                )
            )
        )
    }
}

/**
 * remember keyed on data recomputes only when the init data instance changes; null data or a null
 * product list gives false.
 */
@Composable
private fun checkOnlySingleProduct(data: DobProductInitViewData?): Boolean {
    return remember(data) {
        data?.products?.size == 1
    }
}

/**
 * True only when a product is selected, its isAddressRequired is exactly true (null counts as
 * false), and the address list is non-empty. For example, a required product with 2 addresses
 * gives true, and with 0 addresses gives false.
 */
@Composable
private fun checkVisibleDobProductAddressSelectionView(
    selectedProductState: DobProductInitProductItemViewData?,
    productInitState: DobProductInitViewData?
): Boolean {
    return remember(selectedProductState, productInitState) {
        selectedProductState != null && selectedProductState.isAddressRequired == true &&
            !productInitState?.addressComponent?.addresses.isNullOrEmpty()
    }
}

/**
 * Chooses between the product-specific exit drawer and the generic logout dialog. The drawer needs
 * a selected product that requires an address, a selected address whose isAvailable is true, the
 * exit drawer enabled, and a non-empty address list. Failing any one condition, such as no address
 * chosen yet, falls back to showLogoutDialog.
 */
private fun handleExit(
    context: Context,
    uiStateHandler: UIStateHandler?,
    viewModel: DobProductsViewModel,
    productInitState: DobProductInitViewData?,
    selectedProductState: DobProductInitProductItemViewData?,
    selectedAddressState: DobProductInitAddressViewData?
) {
    if (selectedProductState != null && selectedAddressState != null &&
        selectedAddressState.isAvailable == true &&
        productInitState?.exitDrawer?.isEnabled.orFalse() &&
        selectedProductState.isAddressRequired == true &&
        !productInitState?.addressComponent?.addresses.isNullOrEmpty()
    ) {
        showExitDrawer(context, uiStateHandler, viewModel, productInitState, selectedProductState)
        return
    }
    showLogoutDialog(context, viewModel, uiStateHandler)
}

/**
 * Looks up the title, message and primary button text by the selected product's id in the drawer's
 * key-value lists. A missing key leaves the title or message null, and the button text falls back
 * through orDefaultText. The shown event is sent even when handler is null.
 */
private fun showExitDrawer(
    context: Context,
    uiStateHandler: UIStateHandler?,
    viewModel: DobProductsViewModel,
    productInitState: DobProductInitViewData?,
    selectedProductState: DobProductInitProductItemViewData?
) {
    DOBAnalyticsTrackEvents.exitDrawerShown("GF DOB Product Selection Screen", viewModel.productType).send()
    val exitDrawer = productInitState?.exitDrawer
    val title = exitDrawer?.titles?.firstOrNull {
        it.key == selectedProductState?.productId
    }?.value?.toTextWrapper()
    val message = exitDrawer?.messages?.firstOrNull {
        it.key == selectedProductState?.productId
    }?.value?.toTextWrapper()
    val buttonText = exitDrawer?.buttonTexts?.firstOrNull {
        it.key == selectedProductState?.productId
    }?.value?.toTextWrapper()
    if (uiStateHandler != null) {
        uiStateHandler.addMessageBox(
            MessageBox(
                messageType = MessageBoxType.INFORMATION,
                title = title,
                message = message,
                cancelable = true,
                messageBoxAction = listOf(
                    MessageBoxAction(
                        text = buttonText.orDefaultText(),
                        uiStyle = MessageBoxActionUIStyle.BUTTON
                    ) {
                        onVideoKycClicked(viewModel)
                    },
                    MessageBoxAction(
                        text = "GF_GENERAL_BUTTON_LOG_OUT".localise(),
                        uiStyle = MessageBoxActionUIStyle.TEXT
                    ) {
                        onExitClicked(uiStateHandler, context, viewModel)
                    }
                )
            )
        )
    }
}

/**
 * Decides what Continue does by testing an ordered chain where the first match wins. With 2 saved
 * addresses and none selected, it opens the picker; with 0, it goes to add-address. An address
 * with isAvailable false under courier verification gets the courier drawer, and isAvailable true
 * with isCourierAssigned false gets the courier-on-the-way box. Anything else goes to
 * performProductProcessOnLogic.
 */
private fun productSelectionContinueClicked(
    context: Context,
    uiStateHandler: UIStateHandler?,
    viewModel: DobProductsViewModel,
    productInitState: DobProductInitViewData?,
    selectedProductState: DobProductInitProductItemViewData?,
    selectedAddressState: DobProductInitAddressViewData?
) {
    if (isVideoKycFlow(productInitState, selectedProductState, selectedAddressState)) {
        showAddressSelectionDialog(context, uiStateHandler, viewModel, productInitState, selectedProductState, selectedAddressState)
    } else if (isProductSelectScreenNeeded(selectedProductState, productInitState)) {
        // With no saved addresses, it goes straight to add-address without an addressId, so a new
        // address is created.
        navigateToAddAddress(
            uiStateHandler,
            viewModel.productType.name,
            selectedProductState?.productId,
            processPhase = viewModel.processPhase
        )
    } else if (isCourierFlowOfVerifyingStepNeeded(productInitState, selectedProductState, selectedAddressState)) {
        courierFlowOfVerifyingButtonClicked(context, viewModel, uiStateHandler, productInitState, selectedProductState, selectedAddressState)
    } else if (isUserBecomeDhRetailCustomerStepNeeded(productInitState, selectedProductState, selectedAddressState)) {
        userBecomeDhRetailCustomerButtonClicked(context, uiStateHandler, viewModel, productInitState, selectedProductState, selectedAddressState)
    } else {
        performProductProcessOnLogic(context, uiStateHandler, viewModel, productInitState, selectedProductState, selectedAddressState)
    }
}

/**
 * Requires a selected address-required product and a non-empty address list, with no address
 * selected yet.
 */
private fun isVideoKycFlow(
    productInitState: DobProductInitViewData?,
    selectedProductState: DobProductInitProductItemViewData?,
    selectedAddressState: DobProductInitAddressViewData?
): Boolean {
    return selectedProductState != null && selectedProductState.isAddressRequired == true &&
        !productInitState?.addressComponent?.addresses.isNullOrEmpty() &&
        selectedAddressState == null
}

/**
 * Differs from isVideoKycFlow only in requiring a null or empty address list, so the two
 * conditions never match together.
 */
private fun isProductSelectScreenNeeded(
    selectedProductState: DobProductInitProductItemViewData?,
    productInitState: DobProductInitViewData?
): Boolean {
    return selectedProductState != null && selectedProductState.isAddressRequired == true &&
        productInitState?.addressComponent?.addresses.isNullOrEmpty()
}

/**
 * Uses exact comparisons on nullable flags: isCourierVerificationEnabled must be true and
 * isAvailable must be false. A null in either one skips this branch.
 */
private fun isCourierFlowOfVerifyingStepNeeded(
    productInitState: DobProductInitViewData?,
    selectedProductState: DobProductInitProductItemViewData?,
    selectedAddressState: DobProductInitAddressViewData?
): Boolean {
    return selectedProductState != null && selectedProductState.isAddressRequired == true &&
        productInitState != null && productInitState.isCourierVerificationEnabled == true &&
        selectedAddressState != null && selectedAddressState.isAvailable == false
}

/**
 * Complements the courier check on isAvailable (true here, false there) and also needs
 * isCourierAssigned to be exactly false. An assigned courier or a null flag falls through to
 * performProductProcessOnLogic.
 */
private fun isUserBecomeDhRetailCustomerStepNeeded(
    productInitState: DobProductInitViewData?,
    selectedProductState: DobProductInitProductItemViewData?,
    selectedAddressState: DobProductInitAddressViewData?
): Boolean {
    return selectedProductState != null && selectedProductState.isAddressRequired == true &&
        productInitState != null && productInitState.isCourierVerificationEnabled == true &&
        selectedAddressState != null && selectedAddressState.isAvailable == true &&
        selectedAddressState.isCourierAssigned == false
}

/**
 * Final step shared by the Continue chain and both courier boxes' continue actions. An incomplete,
 * unavailable address that supports the product goes first to add-address with its addressId for
 * editing. An address with a drawer that supports the product opens the process dialog, and
 * anything else sends the completion request at once.
 */
private fun performProductProcessOnLogic(
    context: Context,
    uiStateHandler: UIStateHandler?,
    viewModel: DobProductsViewModel,
    productInitState: DobProductInitViewData?,
    selectedProductState: DobProductInitProductItemViewData?,
    selectedAddressState: DobProductInitAddressViewData?
) {
    val showModifyAddress = isAddressModifiable(selectedAddressState, selectedProductState)
    if (showModifyAddress) {
        navigateToAddAddress(
            uiStateHandler,
            viewModel.productType.name,
            selectedProductState?.productId,
            selectedAddressState?.addressId,
            processPhase = viewModel.processPhase
        )
    } else if (isAddressSelectable(selectedAddressState, selectedProductState)) {
        showProductProcessDialog(context, viewModel, productInitState, selectedProductState, selectedAddressState)
    } else {
        viewModel.sendCompleteRequest()
    }
}

/**
 * Needs a drawer on the address, a selected product that requires an address, and that product's
 * id in supportedProductIds; a null list fails the == true check.
 */
private fun isAddressSelectable(
    selectedAddressState: DobProductInitAddressViewData?,
    selectedProductState: DobProductInitProductItemViewData?
): Boolean {
    return selectedAddressState?.drawer != null && selectedProductState != null &&
        selectedProductState.isAddressRequired == true &&
        selectedAddressState.supportedProductIds?.contains(selectedProductState.productId) == true
}

/**
 * hasMissingParts must be true and isAvailable false, and supportedProductIds must contain the
 * product id, which is null when no product is selected.
 */
private fun isAddressModifiable(
    selectedAddressState: DobProductInitAddressViewData?,
    selectedProductState: DobProductInitProductItemViewData?
): Boolean {
    return selectedAddressState != null && selectedAddressState.hasMissingParts == true &&
        selectedAddressState.isAvailable == false &&
        selectedAddressState.supportedProductIds?.contains(selectedProductState?.productId) == true
}

/**
 * Primary button of the product process dialog: logs, then asks the view model to complete.
 */
private fun productInfoBoxButtonClicked(viewModel: DobProductsViewModel) {
    sendProductProcessContinueEvent()
    viewModel.sendCompleteRequest()
}

/**
 * Courier-on-the-way box for an available address with no courier assigned. Continuing re-enters
 * performProductProcessOnLogic with the same selection, while choosing a new address reopens the
 * address picker.
 */
private fun userBecomeDhRetailCustomerButtonClicked(
    context: Context,
    uiStateHandler: UIStateHandler?,
    viewModel: DobProductsViewModel,
    productInitState: DobProductInitViewData?,
    selectedProductState: DobProductInitProductItemViewData?,
    selectedAddressState: DobProductInitAddressViewData?
) {
    sendCourierOnTheWayScreenEvent()
    if (uiStateHandler != null) {
        uiStateHandler.addMessageBox(
            MessageBox(
                messageType = MessageBoxType.INFORMATION,
                title = "GF_DOB_ADDRESS_DRAWER_HEADER".localise(),
                message = "GF_DOB_COURIER_WILL_BE_THERE_SOON".localise(),
                messageBoxAction = listOf(
                    MessageBoxAction(
                        text = "GF_DOB_ADDRESS_CONT_WITH_SELECTED".localise(),
                        uiStyle = MessageBoxActionUIStyle.BUTTON
                    ) {
                        sendContinueWithSelectedAddressEvent()
                        performProductProcessOnLogic(
                            context,
                            uiStateHandler,
                            viewModel,
                            productInitState,
                            selectedProductState,
                            selectedAddressState
                        )
                    },
                    MessageBoxAction(
                        text = "GF_DOB_ADDRESS_SELECT_NEW_ONE".localise(),
                        uiStyle = MessageBoxActionUIStyle.TEXT
                    ) {
                        sendSelectNewAddressEvent()
                        showAddressSelectionDialog(
                            context,
                            uiStateHandler,
                            viewModel,
                            productInitState,
                            selectedProductState,
                            selectedAddressState
                        )
                    }
                )
            )
        )
    }
}

/**
 * Courier drawer for an unavailable address. The primary action opens add-address with
 * redirectedWithSuggestion true. The secondary action, labelled with the address's change-address
 * text for the selected product id, continues through performProductProcessOnLogic, which may
 * still send an incomplete address to be edited.
 */
private fun courierFlowOfVerifyingButtonClicked(
    context: Context,
    viewModel: DobProductsViewModel,
    uiStateHandler: UIStateHandler?,
    productInitState: DobProductInitViewData?,
    selectedProductState: DobProductInitProductItemViewData?,
    selectedAddressState: DobProductInitAddressViewData?
) {
    sendCourierDrawerScreenEvent()
    if (uiStateHandler != null) {
        uiStateHandler.addMessageBox(
            MessageBox(
                messageType = MessageBoxType.INFORMATION,
                title = "GF_DOB_ADDRESS_DRAWER_HEADER".localise(),
                message = "GF_DOB_ADDRESS_COURIER_ARRIVES_INSTANTLY".localise(),
                messageBoxAction = listOf(
                    MessageBoxAction(
                        text = productInitState?.courierDrawerButtonText.orDefaultText(),
                        uiStyle = MessageBoxActionUIStyle.BUTTON
                    ) {
                        sendCourierSuggestionClickEvent()
                        navigateToAddAddress(
                            uiStateHandler,
                            viewModel.productType.name,
                            selectedProductState?.productId,
                            redirectedWithSuggestion = true,
                            processPhase = viewModel.processPhase
                        )
                    },
                    MessageBoxAction(
                        text = selectedAddressState?.changeAddressTexts?.firstOrNull {
                            it.key == selectedProductState?.productId
                        }?.value?.toTextWrapper().orDefaultText(),
                        uiStyle = MessageBoxActionUIStyle.TEXT
                    ) {
                        sendCourierContinueClickEvent()
                        performProductProcessOnLogic(
                            context = context,
                            uiStateHandler = uiStateHandler,
                            viewModel = viewModel,
                            productInitState = productInitState,
                            selectedProductState = selectedProductState,
                            selectedAddressState = selectedAddressState
                        )
                    }
                )
            )
        )
    }
}

/**
 * The title is matched by product id in processTitles, and the steps by productId in the address
 * drawer's stepItems; no match passes null. The button text falls back to the localised Continue
 * label.
 */
private fun showProductProcessDialog(
    context: Context,
    viewModel: DobProductsViewModel,
    productInitState: DobProductInitViewData?,
    selectedProductState: DobProductInitProductItemViewData?,
    selectedAddressState: DobProductInitAddressViewData?
) {
    ProductProcessDialog(
        context,
        productInitState?.addressComponent?.processTitles?.firstOrNull {
            it.key == selectedProductState?.productId
        }?.value?.toTextWrapper(),
        selectedAddressState?.addressText,
        selectedAddressState?.drawer?.stepItems?.firstOrNull {
            it.productId == selectedProductState?.productId
        }?.steps,
        productInitState?.addressComponent?.processInfo,
        selectedAddressState?.drawer?.buttonText ?: "GF_GENERAL_BUTTON_CONTINUE".localise(),
        { productInfoBoxButtonClicked(viewModel) }
    ).show()
}

/**
 * Lists the saved addresses mapped to the generic item type and passes the current selection, if
 * any. Picking an item updates the view model by id, and the add-new action opens add-address
 * without an addressId.
 */
private fun showAddressSelectionDialog(
    context: Context,
    uiStateHandler: UIStateHandler?,
    viewModel: DobProductsViewModel,
    productInitState: DobProductInitViewData?,
    selectedProductState: DobProductInitProductItemViewData?,
    selectedAddressState: DobProductInitAddressViewData?
) {
    val addressList = productInitState?.addressComponent?.addresses
    // Logged before the dialog is built; a null list is reported as described in
    // sendAddressListScreenEvent.
    sendAddressListScreenEvent(addressList)
    GenericAddressSelectionDialog(
        context,
        productInitState?.addressComponent?.selectionTitles?.firstOrNull {
            it.key == selectedProductState?.productId
        }?.value?.toTextWrapper(),
        selectedAddressState?.let {
            DobProductInitAddressViewData.mapToGenericAddressItemViewData(it)
        },
        productInitState?.addressComponent?.addresses?.map {
            DobProductInitAddressViewData.mapToGenericAddressItemViewData(it)
        },
        productInitState?.addressComponent?.addAddressButtonText,
        {
            sendAddressItemClickEvent()
            viewModel.selectAddress(it.id)
        },
        {
            sendAddNewAddressClickEvent()
            navigateToAddAddress(
                uiStateHandler,
                viewModel.productType.name,
                selectedProductState?.productId,
                processPhase = viewModel.processPhase
            )
        }
    ).show()
}

/**
 * Returns early without logging when the info button or its deeplinks are absent. Otherwise it
 * runs the deeplinks through the handler (skipped if null) and logs the first one's authority.
 */
private fun performInfoScreenAction(
    uiStateHandler: UIStateHandler?,
    info: GenericInfoModelViewData
) {
    val deeplinks = info.button?.deeplinks ?: return
    uiStateHandler?.performDeepLink(deeplinks)
    sendInfoLinkClickEvent(deeplinks.firstOrNull()?.authority)
}

/**
 * Builds the add-address deep link from five key-value pairs. Callers omit addressId to add a new
 * address and pass it to edit one. Nothing happens if Deeplink.asUri returns null or no handler
 * exists.
 */
private fun navigateToAddAddress(
    uiStateHandler: UIStateHandler?,
    productType: String,
    productId: String?,
    addressId: String? = null,
    redirectedWithSuggestion: Boolean = false,
    processPhase: String?
) {
    val deeplinks = Deeplink.asUri(
        FunctionCodes.DOB_PRODUCT_PROCESS_ADD_ADDRESS,
        buildList {
            // Pairs are added in a fixed order, and null values such as a missing productId or
            // addressId are passed to Deeplink.asUri as they are.
            add(KeyValuePair("productType", productType))
            add(KeyValuePair("productId", productId))
            add(KeyValuePair("addressId", addressId))
            // Always sent as the text "true" or "false"; it is "false" unless the courier drawer's
            // suggestion action set it.
            add(KeyValuePair("redirectedWithSuggestion", redirectedWithSuggestion.toString()))
            add(KeyValuePair("processPhase", processPhase))
        }
    )
    if (deeplinks != null && uiStateHandler != null) {
        uiStateHandler.performDeepLink(deeplinks)
    }
}

/**
 * Opens the document reader for the default document type through the router; it does nothing when
 * the handler or the intent is missing.
 */
private fun DobDocumentReaderV3(context: Context, uiStateHandler: UIStateHandler?) {
    val intent = uiStateHandler?.routerManager?.getIntent(
        Route.DobDocumentReader(DocumentType.defaultType())
    )
    if (intent != null) {
        intent.navigate(context)
    }
}

private fun sendAddressSelectionClickEvent() {
    DOBAnalyticsTrackEvents.addressSelectionClicked().send()
}

private fun sendAddressItemClickEvent() {
    DOBAnalyticsTrackEvents.addressItemClicked().send()
}

private fun sendAddNewAddressClickEvent() {
    DOBAnalyticsTrackEvents.addNewAddressClicked().send()
}

private fun sendCourierSuggestionClickEvent() {
    DOBAnalyticsTrackEvents.courierSuggestionClicked().send()
}

private fun sendProductProcessContinueEvent() {
    DOBAnalyticsTrackEvents.productProcessContinueClicked().send()
}

/**
 * Reports whether any address has a contact. A null list turns into the text "null" through
 * Kotlin's nullable toString, and an empty list gives "false".
 */
private fun sendAddressListScreenEvent(items: List<DobProductInitAddressViewData>?) {
    val hasContact = items?.any { it.contact != null }
    DOBAnalyticsScreenEvents.addressListShown(hasContact.toString()).send()
}

private fun sendCourierContinueClickEvent() {
    DOBAnalyticsTrackEvents.courierContinueClicked().send()
}

/**
 * Passes a fixed label naming the product-selection screen.
 */
private fun sendCourierDrawerScreenEvent() {
    DOBAnalyticsScreenEvents.courierDrawerShown("Product Selection").send()
}

private fun sendCourierOnTheWayScreenEvent() {
    DOBAnalyticsScreenEvents.courierOnTheWayShown("Product Selection").send()
}

private fun sendSelectNewAddressEvent() {
    DOBAnalyticsTrackEvents.selectNewAddressClicked().send()
}

private fun sendContinueWithSelectedAddressEvent() {
    DOBAnalyticsTrackEvents.continueWithSelectedAddressClicked().send()
}

private fun sendInfoLinkClickEvent(navigationCode: String?) {
    DOBAnalyticsTrackEvents.infoLinkClicked(navigationCode).send()
}

/**
 * missingAddressParts is null when no address is selected, and title is null when no product is
 * selected.
 */
private fun sendProductSelectionContinueEvent(
    title: String?,
    addressComponentVisible: Boolean,
    missingAddressParts: Boolean?
) {
    DOBAnalyticsTrackEvents.productSelectionContinueClicked(
        title,
        addressComponentVisible,
        missingAddressParts = missingAddressParts
    ).send()
}
