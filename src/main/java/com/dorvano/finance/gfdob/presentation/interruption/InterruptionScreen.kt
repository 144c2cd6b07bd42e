/*
 * Shows a scrollable interruption page for an application that is already under way, choosing an
 * image, a title and a description from the interruption reason and the product type.
 * InterruptionScreen works out these three values and hands them to Content. It places a toolbar
 * above them and ButtonView below them. The two buttons only forward taps to the callbacks the
 * caller supplied. All visible texts are resolved through localise keys, so the wording lives in
 * the localisation data rather than here.
 */
package com.dorvano.finance.gfdob.presentation.interruption

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import com.dorvano.finance.gfcommon.common.domain.model.DOBProductType
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.components.toolbar.GFToolbar
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarState
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.normalizeImageCdn
import com.dorvano.finance.gfdob.data.model.DobInterruptionReason

@Composable
fun InterruptionScreen(
    modifier: Modifier = Modifier,
    productType: DOBProductType,
    interruptionReason: DobInterruptionReason,
    continueToApplicationClicked: () -> Unit,
    onBackClick: () -> Unit,
    logoutClicked: () -> Unit
) {
    // Not wrapped in remember, so it is rebuilt on every recomposition. Its arguments are
    // positional, so their order must match the ToolbarState constructor.
    val toolbarState = ToolbarState(null, ToolbarColor.WHITE, true, false)

    // A cancelled order takes precedence over the product-specific texts and image
    val image = if (interruptionReason == DobInterruptionReason.ORDER_CANCEL) {
        "statics/customer/address/cancel_order.png".normalizeImageCdn()
    } else when (productType) {
        // Only CREDIT_CARD and BANK_ACCOUNT get their own assets. Every other product type,
        // including any added to DOBProductType later, falls through to the loan image in the else
        // branch.
        DOBProductType.CREDIT_CARD -> "statics/dob/incompletedcreditcardapplication.png".normalizeImageCdn()
        DOBProductType.BANK_ACCOUNT -> "statics/dob/incompletedaccountapplication.png".normalizeImageCdn()
        else -> "statics/dob/incompleteloanapplication.png".normalizeImageCdn()
    }
    // The title follows the same reason-then-product branching as the image. A change to one
    // branch set should be mirrored in the other two so that the image and texts stay matched.
    val title = if (interruptionReason == DobInterruptionReason.ORDER_CANCEL) {
        // In the cancel case the title uses a key whose name ends in SUBTITLE, while the product
        // cases use TITLE keys.
        localise("GF_DOB_AFTER_GETIR_ORDER_CANCEL_SUBTITLE")
    } else when (productType) {
        DOBProductType.CREDIT_CARD -> localise("GF_DOB_ACTIVE_CARD_APPLICATION_TITLE")
        DOBProductType.BANK_ACCOUNT -> localise("GF_DOB_ACTIVE_ACCOUNT_APPLICATION_TITLE")
        else -> localise("GF_DOB_ACTIVE_LOAN_APPLICATION_TITLE")
    }
    // This follows the same branching as the title. For example, a BANK_ACCOUNT product with a
    // non-cancel reason resolves to the ACCOUNT description key.
    val description = if (interruptionReason == DobInterruptionReason.ORDER_CANCEL) {
        localise("GF_DOB_AFTER_GETIR_ORDER_CANCEL_MESSAGE")
    } else when (productType) {
        DOBProductType.CREDIT_CARD -> localise("GF_DOB_ACTIVE_CARD_APPLICATION_DESCRIPTION")
        DOBProductType.BANK_ACCOUNT -> localise("GF_DOB_ACTIVE_ACCOUNT_APPLICATION_DESCRIPTION")
        else -> localise("GF_DOB_ACTIVE_LOAN_APPLICATION_DESCRIPTION")
    }

    // Main layout structure
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        // Top bar
        GFToolbar(
            Modifier.fillMaxWidth(),
            toolbarState,
            onBackClick,
            null
        )

        // Main content
        Content(
            image = image,
            title = title,
            description = description
        )

        // The only weighted child of the column, placed between the content and the buttons so
        // that any leftover height it is given separates them.
        Spacer(modifier = Modifier.weight(1f))

        // Bottom buttons
        ButtonView(
            onContinueClick = continueToApplicationClicked,
            onCancelClick = logoutClicked
        )
    }
}

/**
 * Lays out the image and the two texts in a horizontally centred column. The texts are
 * centre-aligned and each one is resolved from its wrapper with asString when this composes.
 */
@Composable
fun Content(
    modifier: Modifier = Modifier,
    image: ImageWrapper,
    title: TextWrapper,
    description: TextWrapper
) {
    // Top padding and horizontal padding are applied as two separate modifiers, in that order,
    // after wrapContentHeight. Each one adds to the space around the column.
    Column(
        modifier = modifier
            .wrapContentHeight()
            .padding(top = Spacing.spacing76)
            .padding(horizontal = Spacing.spacing32),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Image
        GFImage(
            modifier = Modifier.size(Spacing.spacing168),
            wrapper = image
        )

        // Title
        Text(
            modifier = Modifier.padding(top = Spacing.spacing44),
            text = title.asString(),
            style = typography.title.withSemiBold().withOpenSansFont().copy(
                color = GFComposeColor.titleText
            ),
            textAlign = TextAlign.Center
        )

        // Description
        Text(
            modifier = Modifier.padding(top = Spacing.spacing16),
            text = description.asString(),
            style = typography.body.withOpenSansFont().copy(
                color = GFComposeColor.descriptionText
            ),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Stacks a full-width continue button above a full-width cancel button. It only forwards clicks,
 * and in InterruptionScreen the cancel callback is logoutClicked.
 */
@Composable
fun ButtonView(
    modifier: Modifier = Modifier,
    onContinueClick: () -> Unit,
    onCancelClick: () -> Unit
) {
    Column(
        modifier = modifier
            .wrapContentHeight()
            .padding(Spacing.spacing16)
    ) {
        // Uses ComposeButton's default text style and colours, which makes it the primary action.
        ComposeButton(
            modifier = Modifier.fillMaxWidth(),
            text = localise("GF_DOB_INTERRUPTED_ACTIVE_APPLICATION_CONTINUE_BUTTON"),
            onClick = onContinueClick
        )

        // Styled as underlined text in cancelButtonText colour on buttonBackground, with 8 units
        // of top padding separating it from the continue button.
        ComposeButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Spacing.spacing8),
            text = localise("GF_DOB_INTERRUPTED_ACTIVE_APPLICATION_CANCEL_BUTTON"),
            textStyle = typography.button.copy(
                color = GFComposeColor.cancelButtonText,
                textDecoration = TextDecoration.Underline
            ),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = GFComposeColor.buttonBackground
            ),
            onClick = onCancelClick
        )
    }
}
