/*
 * Draws the Getir Money option as one row and holds no state of its own: the checked value comes
 * from the caller and taps go straight back out through onCheckedChange, so the box changes only
 * when the caller recomposes with a new value. The title comes from a string resource, while the
 * description and balance are read directly from MoovMixedPayment. The preview renders each sample
 * from GetirMoneyContainerPreviewProvider through the same composable with the box checked.
 */
package com.dorvano.moov.checkout.impl.composable.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.Checkbox
import com.dorvano.moov.checkout.impl.R
import com.dorvano.moov.paymentoption.shared.domain.model.MoovMixedPayment

/**
 * Row for the Getir Money payment option: a checkbox, the title with an optional description,
 * the card icon and the balance text.
 *
 * The description line is shown only when it is not empty.
 */
@Composable
internal fun GetirMoneyContainer(
    uiModel: MoovMixedPayment,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is applied first, then width, background and padding; because padding
    // follows background, the rounded background fills the padded area too.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(AtlasTheme.colors.r1(), RoundedCornerShape(AtlasTheme.radius.n()))
            .padding(horizontal = AtlasTheme.spacing.s(), vertical = AtlasTheme.spacing.o()),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Checkbox(
            checked = checked,
            onCheckedChange = onCheckedChange
        )

        Spacer(modifier = Modifier.width(AtlasTheme.spacing.s()))

        // weight(1f) gives the text column all width left after the checkbox, icon, balance and
        // fixed spacers, so long text wraps inside this column instead of pushing the balance off
        // the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.w()),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.paymentoptions_payWithGMoney),
                color = AtlasTheme.colors.P0(),
                style = AtlasTheme.typography.F()
            )
            // With an empty description no second Text is emitted, so spacedBy adds no gap and the
            // title alone is centred vertically in the row.
            val subtitle = uiModel.description
            if (subtitle.isNotEmpty()) {
                Text(
                    text = subtitle,
                    color = AtlasTheme.colors.E0(),
                    style = AtlasTheme.typography.S()
                )
            }
        }

        Spacer(modifier = Modifier.width(AtlasTheme.spacing.s()))

        // Fixed at 20 dp with a null contentDescription, so accessibility services treat the icon
        // as decorative.
        Image(
            painter = painterResource(id = R.drawable.ic_moov_getir_money_card),
            contentDescription = null,
            modifier = Modifier.size(20.dp)
        )

        Spacer(modifier = Modifier.width(AtlasTheme.spacing.t()))

        // The balance is shown exactly as balanceText gives it; the numeric balance field is not
        // read here.
        Text(
            text = uiModel.balanceText,
            color = AtlasTheme.colors.o1(),
            style = AtlasTheme.typography.B().copy(fontWeight = FontWeight.Bold)
        )
    }
}

@Preview(showBackground = true)
@Composable
internal fun GetirMoneyContainerPreview(
    @PreviewParameter(GetirMoneyContainerPreviewProvider::class) payment: MoovMixedPayment
) {
    GetirMoneyContainer(
        uiModel = payment,
        checked = true,
        onCheckedChange = {}
    )
}
