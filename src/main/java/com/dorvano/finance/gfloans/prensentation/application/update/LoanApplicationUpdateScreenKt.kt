/*
 * Draws the loan application update screen with Jetpack Compose. It collects the view model's
 * save-application state and, once that state is a success, shows a scrolling form: account
 * picker, first-payment date picker, payment plan card and a declaration, with a continue button
 * pinned at the bottom. User actions do not change any state here; they go out through the
 * callback parameters. A toast pop-up slides down below the status bar while uiState.isLoading is
 * true, and a timed effect sets that flag back to false. convertToCardListItem builds the payment
 * plan rows, and the path helpers at the end build the rounded outline that clips the pop-up.
 */
package com.dorvano.finance.gfloans.prensentation.application.update

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection

import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.stringLocaliseWithParameters
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.TextSpacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.components.accountpickerview.AccountMissingView
import com.dorvano.finance.gfcomponents.components.accountpickerview.GFAccountPickerView
import com.dorvano.finance.gfcomponents.components.buttons.GFButton
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.components.summary.InfoLineItem
import com.dorvano.finance.gfcomponents.components.summary.TitleLineItem
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.extensions.empty
import com.dorvano.finance.gfcore.extensions.space
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfloans.domain.model.AccountModel
import com.dorvano.finance.gfloans.domain.model.InsuranceDetailModel
import com.dorvano.finance.gfloans.domain.model.PaymentPlanDetailListModel
import com.dorvano.finance.gfloans.domain.model.application.save.LoanSaveApplicationModel
import com.dorvano.finance.gfloans.prensentation.components.GFCard
import com.dorvano.finance.gfloans.prensentation.components.GFSecondaryButton
import com.dorvano.finance.gfloans.prensentation.components.LoanDatePicker
import com.dorvano.finance.gfloans.prensentation.components.TitleInfoDynamicRow
import com.dorvano.finance.gfloans.prensentation.components.getFormattedDecimalAmountInfoLineItem
import com.dorvano.finance.gfloans.prensentation.components.getInfoLineItem

import kotlinx.coroutines.delay

/**
 * Combines two sources: saveApplicationState, collected as Compose state and used only as a gate
 * and for the currency symbol, and viewModel.uiState, read directly for every other value. Taps on
 * account, date, see-all, dismiss and continue are all passed to the caller's callbacks.
 */
@Composable
fun LoanUpdateApplicationScreen(
    viewModel: LoanApplicationUpdateViewModel,
    onFirstPaymentDateChanged: (String) -> Unit,
    onChangeAccountClicked: (AccountModel?) -> Unit,
    onPaymentDetailClicked: (PaymentPlanDetailListModel) -> Unit,
    onDismissPopUp: () -> Unit,
    onApplyLoan: (
        String,
        String?,
        Boolean,
        String?,
        InsuranceDetailModel?
    ) -> Unit
) {
    // collectAsState subscribes to the flow and recomposes the screen on each new emission, so the
    // form appears as soon as a Success value arrives.
    val loanApplicationSaveState by viewModel.saveApplicationState.collectAsState()
    val uiState = viewModel.uiState
    // The isLoading flag works as the pop-up's visibility switch here, not as a progress
    // indicator, and both effects below write it back to false.
    val isPopUpVisible = uiState.isLoading

    // The status bar height is added to both animation targets, so the pop-up's positions are
    // measured from below the status bar.
    val topInset = WindowInsets.statusBars.asPaddingValues().calculateTopPadding() // Status bar padding

    // Adjust the popUpOffset based on `isPopUpVisible` and the status bar inset
    val popUpOffset by animateDpAsState(
        targetValue = if (isPopUpVisible) {
            // When visible, the pop-up's top edge lines up with the bottom of the status bar.
            Spacing.spacing0 + topInset // Visible state
        } else {
            -Spacing.spacing120 + topInset // Hidden state
        },
        animationSpec = if (isPopUpVisible) {
            // Showing waits 300 ms and then slides for 500 ms, so the pop-up is fully in place
            // after 800 ms. That is the extra time added to the timeout below.
            tween(durationMillis = 500, delayMillis = 300) // Smooth transition for visible
        } else {
            // Hiding starts at once with no delay, so a dismissal moves the pop-up right away.
            tween(durationMillis = 500) // Smooth transition for hidden
        },
        label = "popup-offset" // Label for debugging animation
    )

    // LaunchedEffect to hide the popup based on the message timeInterval
    LaunchedEffect(isPopUpVisible) {
        // The effect is keyed on the flag, so it restarts whenever the flag flips. If the flag
        // turns false before the delay ends, the running coroutine is cancelled and does not write
        // the flag again.
        if (isPopUpVisible) {
            // The value is in milliseconds because delay takes milliseconds. For example,
            // timeInterval 3000 gives 3800 ms, and a missing toast message gives 5000 + 800 = 5800
            // ms. The message therefore stays fully shown for the whole interval after the 800 ms
            // entrance.
            val delayTime = (uiState.toastMessage?.timeInterval ?: 5000) + 800 // 5 seconds + animation duration
            delay(delayTime.toLong())
            // Setting the flag to false changes the animation target to the hidden offset, so the
            // pop-up slides back up.
            uiState.isLoading = false // Hide the popup after the timeout
        }
    }

    // DisposableEffect to reset the popup state when disposed
    DisposableEffect(Unit) {
        // The flag lives on the view model's uiState, which can outlive this composition. Clearing
        // it on dispose keeps a later composition from starting with the pop-up already visible.
        onDispose {
            uiState.isLoading = false
        }
    }

    // The outer Box stacks its children, and the pop-up is declared after the content column, so
    // it is drawn on top of the form.
    Box(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // Main screen content
        Column(
            modifier = Modifier.fillMaxSize().background(GFComposeColor.background)
        ) {

            // The toolbar is outside the success check, so it is shown in every state, including
            // loading and error.
            GFDefaultToolbar(
                title = localise("GF_LOANS_APPLICATION_LOAN_APPLICATION_TITLE"),
                showBackButton = true
            )
            // A safe cast. Any state other than Success gives null, and then nothing below the
            // toolbar is drawn.
            val loanApplicationState =
                loanApplicationSaveState as? GFUIState.Success<LoanSaveApplicationModel>

            // The loaded save model supplies only the currency symbol. Every other figure on the
            // screen comes from uiState.
            loanApplicationState?.data?.let { loanApplicationModel ->
                val interest = stringLocalise("GF_LOANS_APPLICATION_INTEREST_RATE_LABEL")
                val insuranceDetail = uiState.insuranceDetail
                // A missing symbol becomes an empty string, which is passed on to the rows, the
                // detail model and onApplyLoan.
                val currencySymbol = loanApplicationModel.currencySymbol ?: String.empty
                val firstPaymentDate = uiState.firstPayment
                val firstPaymentMinDate = uiState.firstPaymentMinDate
                val firstPaymentMaxDate = uiState.firstPaymentMaxDate
                val loanAmount = uiState.loanAmount
                val totalPayment = uiState.dueAmount
                val monthlyPayment = uiState.installmentAmount
                val installmentCount = uiState.term
                val paymentPlanDetailList = uiState.installmentDetails
                val accountList = uiState.accountList
                val selectedAccount = uiState.selectedAccountState
                // This is null when no account is selected, and that null goes unchanged into
                // onApplyLoan.
                val accountId = selectedAccount?.accountId
                val isMasakRequired = uiState.isMasakRequired
                val applicationId = uiState.applicationId

                val loanType = uiState.loanType
                // The result is remembered by loanType only. The interest label and text styles
                // are captured at that point and are only rebuilt when loanType changes. A null
                // loanType gives a null description for the card.
                val description = remember(loanType) {
                    loanType?.let {
                        // Builds two spans: the loan type in bold, then a space and the
                        // interest-rate label in semibold, all in the same description colour.
                        buildAnnotatedString {
                            withStyle(
                                style = SpanStyle(
                                    color = GFComposeColor.descriptionTextColor,
                                    fontStyle = typography.body.asBold().fontStyle,
                                    fontSize = typography.body.asBold().fontSize,
                                    fontWeight = typography.body.asBold().fontWeight
                                ),
                            ) {
                                append(loanType)
                            }
                            withStyle(
                                style = SpanStyle(
                                    color = GFComposeColor.descriptionTextColor,
                                    fontStyle = typography.body.withSemiBold().fontStyle,
                                    fontSize = typography.body.withSemiBold().fontSize,
                                    fontWeight = typography.body.withSemiBold().fontWeight
                                )
                            ) {
                                append(String.space)
                                append(interest)
                            }
                        }
                    }
                }

                // The rows are rebuilt on every recomposition from the current uiState values.
                // Rows whose value is null are left out, so the list can be empty.
                val list = convertToCardListItem(
                    currencySymbol,
                    loanAmount,
                    totalPayment,
                    insuranceDetail?.premiumAmount,
                    installmentCount,
                    monthlyPayment
                )

                // This inner Box lets the continue button sit over the bottom of the scrolling
                // column instead of scrolling with it.
                Box {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState())
                            .padding(
                                horizontal = Spacing.spacing16
                            )
                    ) {
                        Spacer(modifier = Modifier.height(Spacing.spacing8))

                        //Account Picker View
                        if (!accountList.isNullOrEmpty()) {
                            // Two or more accounts are needed before there is anything to switch
                            // to. With a single account, both enabled and showArrow are false.
                            val enabled = accountList.size >= 2
                            val balanceAmount = selectedAccount?.balance?.formattedAmount
                            val balanceKey = selectedAccount?.balance?.balanceLocalizeKey
                            // The balance line appears only when both the formatted amount and its
                            // localisation key are present. The result is the localised label, a
                            // space, then the amount. If either part is missing, the picker gets
                            // null.
                            val balanceText = if (balanceAmount != null && balanceKey != null) {
                                stringLocalise(balanceKey) + String.space + balanceAmount
                            } else {
                                null
                            }
                            GFAccountPickerView(
                                Modifier
                                    .fillMaxWidth(),
                                stringLocalise("GF_LOANS_APPLICATION_ACCOUNT_LINKED_TO_LOAN_LABEL"),
                                selectedAccount?.accountName ?: "",
                                selectedAccount?.availableBalance?.amount,
                                currencySymbol,
                                balanceText,
                                enabled = enabled,
                                showArrow = enabled,
                                onClickListener = {
                                    onChangeAccountClicked.invoke(selectedAccount)
                                }
                            )
                        } else {
                            // When the account list is null or empty, the picker is replaced by a
                            // notice. selectedAccountState is still read for accountId, so it may
                            // be null here.
                            AccountMissingView(
                                title = stringLocalise("GF_LOANS_APPLICATION_ACCOUNT_LINKED_TO_LOAN_LABEL"),
                                description = stringLocalise("GF_LOANS_APPLICATION_ACCOUNT_OPEN_INFO_TEXT")
                            )
                        }
                        Spacer(modifier = Modifier.height(Spacing.spacing16))
                        //Date picker View
                        LoanDatePicker(
                            firstPaymentMinDate,
                            firstPaymentMaxDate,
                            firstPaymentDate,
                            title = stringLocalise("GF_LOANS_APPLICATION_FIRST_PAYMENT_DATE_LABEL"),
                            okButtonText = stringLocalise("GF_GENERAL_BUTTON_OK"),
                            cancelButtonText = stringLocalise("GF_GENERAL_BUTTON_CANCEL"),
                            onDateSelected = { firstPaymentDateChange ->
                                onFirstPaymentDateChanged.invoke(firstPaymentDateChange)
                            }
                        )
                        Spacer(modifier = Modifier.height(Spacing.spacing16))
                        //Payment Plan View
                        GFCard(
                            title = stringLocalise("GF_LOANS_APPLICATION_PAYMENT_PLAN_LABEL"),
                            description = description,
                        ) {
                            Spacer(modifier = Modifier.height(Spacing.spacing8))
                            // Shows the rows built by convertToCardListItem, between zero and five
                            // of them, with no dividers.
                            TitleInfoDynamicRow(
                                modifier = Modifier.fillMaxWidth(),
                                list = list,
                                paddingValues = PaddingValues(vertical = Spacing.infoLayoutVerticalPadding),
                                showDivider = false
                            )
                            Spacer(modifier = Modifier.height(Spacing.spacing8))
                            // The see-all button is always shown, but its click does nothing while
                            // installmentDetails is null.
                            GFSecondaryButton(
                                modifier = Modifier
                                    .fillMaxWidth(),
                                text = stringLocalise("GF_LOANS_APPLICATION_SEE_ALL_BUTTON"),
                                onClick = {
                                    if (paymentPlanDetailList != null) {
                                        // The detail model reuses the values shown on this screen.
                                        // loanAmount and installmentCount can still be null when
                                        // they reach it.
                                        onPaymentDetailClicked.invoke(
                                            PaymentPlanDetailListModel(
                                                paymentPlanDetailList,
                                                currencySymbol,
                                                loanAmount,
                                                installmentCount
                                            )
                                        )
                                    }
                                },
                            )
                        }
                        Spacer(modifier = Modifier.height(Spacing.spacing16))
                        Text(
                            text = stringLocalise("GF_LOANS_APPLICATION_LOAN_PURPOSE_DECLARATION_TEXT"),
                            modifier = Modifier
                                .fillMaxWidth(),
                            style = typography.body.copy(
                                color = GFComposeColor.declarationTextColor,
                                fontSize = TextSpacing.declarationFontSize
                            ),
                            textAlign = TextAlign.Start
                        )
                        // This bottom space keeps the declaration text from being hidden under the
                        // overlaid continue button when the column is scrolled to the end.
                        Spacer(modifier = Modifier.height(Spacing.bottomButtonAreaSpacing))
                    }
                    // Declared after the column in the same Box and aligned to its bottom, so the
                    // button stays fixed over the scrolling content.
                    GFButton(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .padding(
                                start = Spacing.spacing16,
                                end = Spacing.spacing16,
                                bottom = Spacing.spacing16
                            )
                            .fillMaxWidth(),
                        text = localise("GF_LOANS_APPLICATION_CONTINUE_LABEL"),
                        onClick = {
                            onApplyLoan.invoke(
                                currencySymbol,
                                accountId,
                                isMasakRequired,
                                applicationId,
                                insuranceDetail
                            )
                        },
                    )
                }
            }
        }

        // ToastMessageModel Pop-up
        uiState.toastMessage?.let {
            // The pop-up is composed whenever a toast message exists, whatever the flag says. When
            // hidden, only the negative animated offset keeps it off screen.
            FirstPaymentDateChangePopUp(
                modifier = Modifier
                    .offset {
                        // The offset lambda reads the animated value during layout, and roundToPx
                        // converts it from Dp to whole pixels with the current density.
                        IntOffset(
                            x = 0,
                            y = popUpOffset.roundToPx()
                        )
                    },
                imageUrl = it.imageUrl,
                infoMessage = it.infoMessage,
                onDismiss = onDismissPopUp
            )
        }
    }
}

@Composable
fun convertToCardListItem(
    currencySymbol: String,
    loanAmount: Double?,
    totalPayment: Double?,
    premiumAmount: Double?,
    installmentCount: Int?,
    monthlyPayment: Double?
): List<Pair<TitleLineItem, InfoLineItem>> {
    val list = mutableListOf<Pair<TitleLineItem, InfoLineItem>>()
    // All five titles are resolved before the checks, even for rows that will be skipped.
    val loanAmountTitle = stringLocalise("GF_LOANS_APPLICATION_LOAN_AMOUNT_LABEL")
    val installmentCountTitle = stringLocalise(id = "GF_LOANS_APPLICATION_TERM_LABEL")
    // Despite the variable name, this holds the insurance premium label, and it titles the
    // premiumAmount row.
    val interestAmountTitle =
        stringLocalise(id = "GF_LOANS_APPLICATION_PAYMENT_PLAN_INSURANCE_PREMIUM_LABEL")
    val monthlyPaymentTitle =
        stringLocalise(id = "GF_LOANS_APPLICATION_INSTALLMENT_AMOUNT_LABEL")
    val totalPaymentTitle = stringLocalise(id = "GF_LOANS_APPLICATION_DUE_AMOUNT_LABEL")

    loanAmount?.let {
        val loanAmountTitleLineItem: TitleLineItem = TitleLineItem(
            text = loanAmountTitle,
            titleAlign = Alignment.CenterVertically
        )
        // Formats the amount together with the currency symbol. An empty symbol is passed through
        // as is.
        val infoLineItem: InfoLineItem = loanAmount.getFormattedDecimalAmountInfoLineItem(
            currencySymbol = currencySymbol
        )
        list.add(loanAmountTitleLineItem to infoLineItem)
    }

    installmentCount?.let {
        // The count is passed as the only parameter of the localised template. For example, a term
        // of 12 is inserted into the template as "12".
        val text = arrayOf(it.toString())
        val installmentTitleLineItem: TitleLineItem = TitleLineItem(
            text = installmentCountTitle,
            titleAlign = Alignment.CenterVertically
        )
        val infoLineItem: InfoLineItem = stringLocaliseWithParameters(
            key = "GF_LOANS_APPLICATION_INSTALLMENT_NUMBER_COUNT_LABEL",
            params = text
        ).getInfoLineItem()
        list.add(installmentTitleLineItem to infoLineItem)
    }
    // The premium row is placed between term and instalment amount, so it appears third when
    // present.
    premiumAmount?.let {
        val premiumAmountTitleLineItem: TitleLineItem = TitleLineItem(
            text = interestAmountTitle,
            titleAlign = Alignment.CenterVertically
        )
        val infoLineItem: InfoLineItem = it.getFormattedDecimalAmountInfoLineItem(
            currencySymbol = currencySymbol
        )

        list.add(premiumAmountTitleLineItem to infoLineItem)
    }

    monthlyPayment?.let {
        val dueAmountTitleLineItem: TitleLineItem = TitleLineItem(
            text = monthlyPaymentTitle,
            titleAlign = Alignment.CenterVertically
        )
        val infoLineItem: InfoLineItem = it.getFormattedDecimalAmountInfoLineItem(
            currencySymbol = currencySymbol
        )

        list.add(dueAmountTitleLineItem to infoLineItem)
    }
    // The due amount is added last, so it is always the final row when present.
    totalPayment?.let {
        val dueAmountTitleLineItem: TitleLineItem = TitleLineItem(
            text = totalPaymentTitle,
            titleAlign = Alignment.CenterVertically
        )
        val infoLineItem: InfoLineItem = it.getFormattedDecimalAmountInfoLineItem(
            currencySymbol = currencySymbol
        )

        list.add(dueAmountTitleLineItem to infoLineItem)
    }
    return list
}

/**
 * Draws a card with an optional 48 dp image, an optional message and a close icon that calls
 * onDismiss. Where it appears on screen is decided entirely by the caller's modifier, which here
 * carries the sliding offset.
 */
@Composable
fun FirstPaymentDateChangePopUp(
    modifier: Modifier = Modifier,
    imageUrl: ImageWrapper?,
    infoMessage: TextWrapper?,
    onDismiss: () -> Unit,
) {
    // The density converts the Dp corner radius and the bottom extension into pixels for the path.
    val density = LocalDensity.current

    // Rounded clip shape, extended below the bounds by the padding
    val shape = remember {
        // The shape is remembered without keys, so these pixel values are computed once with the
        // density at that time and kept afterwards.
        with(density) {
            // A radius of 12 dp at density 2 is 24 px, and the 4 dp extension is 8 px.
            val cornerRadiusPx: Float = Spacing.spacing12.toPx()
            val paddingPx = Spacing.spacing4.toPx()

            // The shape builder gets the laid-out size and makes a path taller than the box by the
            // extension. With height 80 px, the path is 88 px tall, so the bottom arcs run from 64
            // px to 88 px. Only the part up to 80 px is inside the clip, so the visible bottom
            // corners are only partly rounded.
            GenericShape { size: Size, _: LayoutDirection ->
                val paddingBottom = paddingPx

                addPath(
                    path = roundedRectanglePath(
                        topLeft = Offset.Zero,
                        size = Size(
                            size.width,
                            size.height + paddingBottom
                        ),
                        cornerRadius = cornerRadiusPx
                    )
                )
            }
        }
    }


    // Set padding and styling
    val paddingModifier = modifier
        .padding(horizontal = Spacing.spacing16)
        .border(
            Spacing.spacing1,
            GFComposeColor.border,
            RoundedCornerShape(Spacing.spacing12)
        )
        .clip(shape)
        .shadow(
            elevation = Spacing.spacing4,
            shape = RoundedCornerShape(Spacing.spacing12),
            spotColor = GFComposeColor.shadowColor
        )
        .fillMaxWidth()
        .background(GFComposeColor.background)

    // The caller's modifier, including the offset, is applied before the 16 dp horizontal padding,
    // so the border, clip, shadow and background all sit inside those side margins.
    Box(
        modifier = paddingModifier
    ) {

        // Icon and Info Text
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Spacing.spacing8)
        ) {
            // This local modifier shadows the parameter of the same name and applies only to the
            // image.
            val modifier = Modifier.size(
                Spacing.spacing48,
            )
            // Without an image, the row starts directly with the 8 dp spacer.
            imageUrl?.let {
                GFImage(
                    modifier = modifier,
                    wrapper = imageUrl,
                    contentScale = ContentScale.FillBounds
                )
            }

            Spacer(
                modifier = Modifier.width(
                    Spacing.spacing8
                )
            )


            // Info message
            infoMessage?.let {
                // weight(1f) gives the message all the width left over, which keeps the close icon
                // at the end of the row even for long text.
                Text(
                    text = infoMessage.asString(),
                    modifier = Modifier
                        .padding(vertical = Spacing.spacing16)
                        .weight(1f)
                        .wrapContentHeight(Alignment.CenterVertically),
                    style = typography.body.withSemiBold().copy(
                        color = GFComposeColor.textColor
                    ),
                )
            }

            Spacer(
                modifier = Modifier.width(
                    Spacing.spacing8,
                )
            )

            // Close button
            Image(
                imageVector = ImageVector.vectorResource(id = R.drawable.gf_ic_cross),
                contentDescription = String.empty,
                modifier = Modifier
                    .clip(CircleShape)
                    .size(Spacing.spacing32)
                    .safeClickable {
                        // This only calls the caller's callback. It does not change
                        // uiState.isLoading itself.
                        onDismiss()
                    },
            )
        }
    }
}


/**
 * Adds a clockwise rounded rectangle: the top-left arc, the top edge, the top-right arc, the right
 * edge, then the same for the bottom and left sides, and closes the path. Radii are not limited,
 * so a radius larger than half the width or height makes neighbouring arcs overlap.
 */
fun Path.addRoundedRectPath(
    radiusTopLeft: Float,
    radiusTopRight: Float,
    radiusBottomRight: Float,
    radiusBottomLeft: Float,
    topLeft: Offset,
    size: Size,
) {
    // arcTo takes the bounding box of the arc's ellipse, so each side is twice the radius. For
    // example, a radius of 24 px gives a 48 px square.
    val leftTopCornerRadius = radiusTopLeft * 2
    val rightTopCornerRadius = radiusTopRight * 2
    val rightBottomCornerRadius = radiusBottomRight * 2
    val leftBottomCornerRadius = radiusBottomLeft * 2

    // Start from the top-left corner
    arcTo(
        rect = Rect(
            topLeft.x, topLeft.y,
            topLeft.x + leftTopCornerRadius, topLeft.y + leftTopCornerRadius
        ),
        startAngleDegrees = 180.0f,
        sweepAngleDegrees = 90.0f,
        forceMoveTo = false
    )

    // Top-right corner
    lineTo(topLeft.x + size.width - rightTopCornerRadius, topLeft.y)
    // Angles are measured clockwise from the positive x axis, so starting at -90 degrees and
    // sweeping 90 degrees turns from the top edge to the right edge.
    arcTo(
        rect = Rect(
            topLeft.x + size.width - rightTopCornerRadius, topLeft.y,
            topLeft.x + size.width, topLeft.y + rightTopCornerRadius
        ),
        startAngleDegrees = -90.0f,
        sweepAngleDegrees = 90.0f,
        forceMoveTo = false
    )

    // Bottom-right corner
    lineTo(
        topLeft.x + size.width,
        topLeft.y + size.height - rightBottomCornerRadius
    )
    // Going from 0 to 90 degrees turns from the right edge down to the bottom edge.
    arcTo(
        rect = Rect(
            topLeft.x + size.width - rightBottomCornerRadius,
            topLeft.y + size.height - rightBottomCornerRadius,
            topLeft.x + size.width,
            topLeft.y + size.height
        ),
        startAngleDegrees = 0.0f,
        sweepAngleDegrees = 90.0f,
        forceMoveTo = false
    )

    // Bottom-left corner
    lineTo(topLeft.x + leftBottomCornerRadius, topLeft.y + size.height)
    // Going from 90 to 180 degrees turns from the bottom edge up to the left edge.
    arcTo(
        rect = Rect(
            topLeft.x, topLeft.y + size.height - leftBottomCornerRadius,
            topLeft.x + leftBottomCornerRadius, topLeft.y + size.height
        ),
        startAngleDegrees = 90.0f,
        sweepAngleDegrees = 90.0f,
        forceMoveTo = false
    )

    // Close the path by drawing the left edge back to the starting point
    lineTo(topLeft.x, topLeft.y + leftTopCornerRadius)
    // close joins the last point back to the start of the first arc, which ends the contour.
    close()
}

/**
 * Shortcut that uses the same radius for all four corners.
 */
fun roundedRectanglePath(
    topLeft: Offset = Offset.Zero,
    size: Size,
    cornerRadius: Float
): Path = roundedRectanglePath(
    topLeft = topLeft, size = size,
    radiusTopLeft = cornerRadius, radiusTopRight = cornerRadius,
    radiusBottomRight = cornerRadius, radiusBottomLeft = cornerRadius
)

/**
 * Takes a separate radius for each corner and returns a new Path on every call. The GenericShape
 * above therefore builds a fresh path each time it is asked for its outline.
 */
fun roundedRectanglePath(
    topLeft: Offset = Offset.Zero,
    size: Size,
    radiusTopLeft: Float,
    radiusTopRight: Float,
    radiusBottomRight: Float,
    radiusBottomLeft: Float
): Path {
    return Path().apply {
        this.reset()
        addRoundedRectPath(
            radiusTopLeft,
            radiusTopRight,
            radiusBottomRight,
            radiusBottomLeft,
            topLeft,
            size
        )
    }
}
