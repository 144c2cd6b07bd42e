/*
 * Shows a modal bottom sheet where the user types a coupon code and confirms or cancels it.
 * AddCouponBottomSheet owns the typed text and a focus requester and passes both down to the
 * stateless AddCouponContent, which reports each keystroke back through onCouponCodeChange. When
 * Add is clicked, the sheet forwards the text held at that moment to the caller's onCouponSubmit.
 * Focus moves to the text field only after the sheet settles at Expanded, and Add stays inactive
 * until the code has at least two characters.
 */
package com.dorvano.market.feature.promoverse.component.coupon

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.ButtonState
import com.dorvano.atlas.ui.component.PrimaryButton
import com.dorvano.atlas.ui.component.SecondaryButton
import com.dorvano.atlas.ui.component.TextFieldWithPlaceholderContent
import com.dorvano.market.R

/**
 * The default sheet state skips the partially expanded stop, so the sheet moves between Hidden and
 * Expanded. The submit lambda only forwards the text, and nothing in this function hides the sheet
 * after a submit.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun AddCouponBottomSheet(
    onCouponSubmit: (String) -> Unit,
    onDismissRequest: () -> Unit,
    state: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
) {
    // The same remembered requester is attached to the text field and used by the effect below, so
    // both refer to one field across recompositions.
    val focusRequester = remember { FocusRequester() }
    // The code starts empty and survives recomposition, but it resets when the sheet leaves
    // composition.
    var couponCode by remember { mutableStateOf("") }

    // Focus the coupon field once the sheet is fully expanded
    LaunchedEffect(key1 = state.currentValue) {
        // The effect is keyed on the settled value, so it runs again on every change. Waiting for
        // Expanded means the field inside the sheet content is already composed when focus is
        // requested.
        if (state.currentValue == SheetValue.Expanded) {
            focusRequester.requestFocus()
        }
    }

    // Passing an empty dragHandle removes the built-in handle, and AddCouponContent draws its own
    // bar instead. The scrim uses the theme scrim color at half opacity.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = Modifier.wrapContentHeight(),
        sheetState = state,
        shape = RoundedCornerShape(
            topStart = AtlasTheme.radius.large,
            topEnd = AtlasTheme.radius.large
        ),
        containerColor = AtlasTheme.colors.surface,
        contentColor = AtlasTheme.colors.onSurface,
        scrimColor = AtlasTheme.colors.scrim.copy(alpha = 0.5f),
        dragHandle = { },
    ) {
        // The wrapper gives the stateless content a no-argument callback and reads couponCode only
        // when the click happens, so the latest typed text is submitted.
        AddCouponContent(
            couponCode = couponCode,
            onCouponCodeChange = { couponCode = it },
            onDismissRequest = onDismissRequest,
            onCouponSubmit = { onCouponSubmit.invoke(couponCode) },
            focusRequester = focusRequester
        )
    }

}

/**
 * Holds no state of its own. The text, the callbacks and the focus requester all come from the
 * caller, which is why the preview can render it with fixed values.
 */
@Composable
fun AddCouponContent(
    couponCode: String,
    onCouponCodeChange: (String) -> Unit,
    onDismissRequest: () -> Unit,
    onCouponSubmit: () -> Unit,
    focusRequester: FocusRequester
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(AtlasTheme.colors.surface)
            .padding(
                horizontal = AtlasTheme.spacing.large,
                vertical = AtlasTheme.spacing.medium
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // The outer Box layers its children from TopStart rather than stacking them. zIndex 1
        // draws this handle bar above the other children, and the space above the title comes from
        // the Column's top padding.
        Box(
            modifier =
            Modifier
                .align(Alignment.TopCenter)
                .padding(top = AtlasTheme.spacing.xSmall)
                .zIndex(1f),
            contentAlignment = Alignment.TopStart
        ) {
            // The bar is 44 by 4 dp with small rounded corners. It uses a fixed light gray instead
            // of a theme color.
            Box(
                modifier =
                Modifier
                    .size(
                        width = 44.dp,
                        height = 4.dp
                    )
                    .clip(
                        RoundedCornerShape(
                            AtlasTheme.radius.small
                        )
                    )
                    .background(Color(0xFFE0E0E0))
            )
        }
        Spacer(modifier = Modifier.height(AtlasTheme.spacing.xLarge))
        Column(
            modifier =
            Modifier
                .fillMaxWidth()
                .padding(top = AtlasTheme.spacing.large),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            // CenterHorizontally overrides the Column's Start alignment for the title only.
            Text(
                text = stringResource(id = R.string.coupon_code),
                modifier =
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(bottom = AtlasTheme.spacing.small),
                color = AtlasTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                style =
                AtlasTheme.typography.title.copy(
                    fontWeight = FontWeight.Bold
                ),
            )
            Spacer(modifier = Modifier.height(AtlasTheme.spacing.medium))
            // The focus requester goes on the container modifier, which is the element that
            // requestFocus targets. The field stays single-line and shows Done on the keyboard.
            TextFieldWithPlaceholderContent(
                value = couponCode,
                placeholder = "",
                onValueChange = onCouponCodeChange,
                containerModifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester = focusRequester),
                isError = false,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done,
                isSingleLine = true,
                maxLines = 1,
                isEnabled = true,
            )
            Spacer(modifier = Modifier.height(AtlasTheme.spacing.large))
            Row(
                modifier =
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.small),
                verticalAlignment = Alignment.Top
            ) {
                // The Row measures children in order, so Cancel takes half the width. For example,
                // in a 300 dp row with 8 dp spacing, Cancel gets 150 dp and Add gets the remaining
                // 142 dp.
                SecondaryButton(
                    text = stringResource(id = R.string.cancel),
                    modifier = Modifier.fillMaxWidth(0.5f),
                    state = ButtonState.Enabled,
                    onClick = onDismissRequest
                )
                // The check uses the raw length, so "A" leaves Add inactive while "AB" enables it,
                // and spaces count as characters.
                PrimaryButton(
                    text = stringResource(id = R.string.add),
                    modifier = Modifier.fillMaxWidth(1f),
                    state = if (couponCode.length > 1) ButtonState.Enabled else ButtonState.Inactive,
                    onClick = onCouponSubmit
                )
            }
            Spacer(modifier = Modifier.height(AtlasTheme.spacing.small))
        }
    }
}

/**
 * The preview uses an empty code so Add shows as inactive. Its fresh requester is never asked to
 * take focus.
 */
@Preview(showBackground = true)
@Composable
fun AddCouponContentPreview() {
    AtlasTheme {
        AddCouponContent(
            couponCode = "",
            onCouponCodeChange = { },
            onDismissRequest = { },
            onCouponSubmit = { },
            focusRequester = FocusRequester()
        )
    }
}
