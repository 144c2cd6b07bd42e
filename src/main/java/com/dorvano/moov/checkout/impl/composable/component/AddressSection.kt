/*
 * Renders the checkout address area: AddressSection picks an add-address prompt or the current
 * address text by state.isEmpty(). Both branches pass the same onClick to
 * CheckoutContainerWrapper. The two containers differ in child order and text colour. A preview
 * renders AddressSection once for each AddressSectionPreviewProvider state.
 */
package com.dorvano.moov.checkout.impl.composable.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.moov.checkout.impl.R
import com.dorvano.moov.checkout.impl.composable.vector.CheckoutIcons
import com.dorvano.moov.checkout.impl.composable.vector.add
import com.dorvano.moov.checkout.impl.composable.vector.edit
import com.dorvano.moov.invoice.shared.model.AddressState

@Composable
fun AddressSection(
    state: AddressState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The background comes before the caller's modifier, so any padding the caller passes falls
    // inside the painted area.
    Box(
        modifier = Modifier
            .background(AtlasTheme.colors.background)
            .then(modifier),
        contentAlignment = Alignment.Center
    ) {
        when {
            // Only isEmpty() decides the branch; every other state shows state.text as it stands.
            state.isEmpty() -> {
                AddAddressContainer(onClick = onClick)
            }

            else -> {
                SelectedAddressContainer(
                    text = state.text,
                    onClick = onClick
                )
            }
        }
    }
}

@Composable
fun AddAddressContainer(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The click handler goes to the wrapper rather than to the icon, and the same holds in
    // SelectedAddressContainer.
    CheckoutContainerWrapper(
        onClick = onClick,
        modifier = modifier,
    ) {
        Text(
            text = stringResource(id = R.string.checkout_add_address_label),
            color = AtlasTheme.colors.textSecondary,
            style = AtlasTheme.typography.body.copy(
                fontWeight = FontWeight.W600
            ),
        )

        // Placed after the label, so the add icon follows the text; the selected layout reverses
        // this with the edit icon first.
        gradientButton(
            icon = CheckoutIcons.add,
            size = 20.dp
        )
    }
}

@Composable
fun SelectedAddressContainer(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    CheckoutContainerWrapper(
        onClick = onClick,
        modifier = modifier
    ) {
        gradientButton(
            icon = CheckoutIcons.edit,
            size = 20.dp
        )

        // Primary colour and plain body style set the chosen address apart from the bold secondary
        // prompt.
        Text(
            text = text,
            color = AtlasTheme.colors.textPrimary,
            style = AtlasTheme.typography.body,
        )
    }
}

@Preview
@Composable
private fun AddressSectionPreview(
    @PreviewParameter(AddressSectionPreviewProvider::class) state: AddressState
) {
    // The click is a no-op here, so only layout is previewed.
    AddressSection(
        state = state,
        onClick = {}
    )
}
