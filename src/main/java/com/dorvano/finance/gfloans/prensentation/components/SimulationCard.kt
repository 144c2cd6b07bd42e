/*
 * Builds a loan simulation card: a Row that puts caller-supplied RowScope content next to a
 * fixed-size image, followed by a bottom slot. InfoArea renders an interest-rate tab, the monthly
 * installment and the total repayment with an info icon. PlaceHolder renders a title above a
 * description. Both use weight so they fill the width the image leaves. Top-level lambdas wire
 * these pieces, with fixed texts and amounts, into the shapes that SimulationCard's rowContent and
 * bottomContent expect.
 */
package com.dorvano.finance.gfloans.prensentation.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcore.extensions.currencySymbolTl
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.compose.theme.shapes
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.extensions.buildAmountAnnotatedText
import com.dorvano.finance.gfcore.extensions.formatAmountWithCurrency
import com.dorvano.finance.gfcore.extensions.space
import com.dorvano.finance.gfcore.wrapper.ImageWrapper

/**
 * Emits nothing. It fits rowContent when the Row should hold only the image.
 */
val emptyContent: @Composable RowScope.() -> Unit = {}

/**
 * Empty lambda shaped like bottomContent, which takes no RowScope receiver.
 */
val loanleftContent: @Composable () -> Unit = {}
/**
 * Fills the space beside the image with PlaceHolder. weight(1F) lets it take all the Row width
 * that the 128 image and its end padding leave.
 */
val loanInfoAreaRightContent: @Composable RowScope.() -> Unit = {

  PlaceHolder(
      modifier = Modifier
          .padding(
              start = Spacing.spacing16,
              top = Spacing.spacing20,
              end = Spacing.spacing16
          )
          .weight(1F),
      title = (buildAnnotatedString { append("Tüm ihtiyaçlarınız\niçin krediniz \nDemobank’ta") }),
      description = "Bilgilerinizi girdikten sonra bu\nalanda hesaplama sonucu\ngörünecektir."
  )
}
/**
 * Feeds InfoArea fixed figures: 10020.00 as the installment and 75329.11 as the total. The rate is
 * passed as a ready-made string, so no number formatting is applied to it.
 */
val loanInfoAreaLeftCoolumnContent: @Composable RowScope.() -> Unit = {

  InfoArea(
      modifier = Modifier
          .weight(1F),
      currencySymbol = String.currencySymbolTl,
      monthlyInterestRateLabel = "Faiz Oranı ",
      monthlyInterestRate = "%2.03",
      installmentAmountLabel = "Aylık taksit tutarı",
      installmentAmount = 10020.00,
      dueAmountLabel = "Toplam geri ödeme",
      dueAmount = 75329.11,
      onInfoClicked = {}
  )

}
/**
 * Bottom slot: a full-width button below the Row, inset 16 on both sides and 20 from the top, with
 * an empty click handler.
 */
val loanbottomCardContent: @Composable () -> Unit = {

  ComposeButton(
      modifier = Modifier
          .padding(top = Spacing.spacing20)
          .padding(horizontal = Spacing.spacing16)
          .fillMaxWidth(),
      text = fromCharSequence("Hemen Başvur"),
      onClick = {

      }
  )
}

/**
 * Each nullable value drops only its own value. A null rate removes the row inside the rounded
 * Box, though the Box itself is still emitted. A null installment removes the amount and its 4
 * spacer but keeps the label. A null due amount also keeps its label. The due-amount column and
 * the info icon share a Row with a 4 gap.
 */
@Composable
internal fun InfoArea(
    modifier: Modifier = Modifier,
    currencySymbol: String,
    monthlyInterestRateLabel: String,
    monthlyInterestRate: String?,
    installmentAmountLabel: String,
    installmentAmount: Double?,
    dueAmountLabel: String,
    dueAmount: Double?,
    isClickable: Boolean = true,
    onInfoClicked: () -> Unit
) = Column(modifier) {
    // Only the top-start and bottom-end corners are rounded by 12. Clipping before background
    // keeps the fill inside that shape.
    Box(
        modifier = Modifier
            .clip(
                RoundedCornerShape(
                    topStart = Spacing.spacing12,
                    topEnd = Spacing.spacing0,
                    bottomEnd = Spacing.spacing12,
                    bottomStart = Spacing.spacing0,
                )
            )
            .background(GFComposeColor.background)
    ) {
        monthlyInterestRate?.let {
            Row(
                modifier = Modifier.padding(
                    horizontal = Spacing.spacing12,
                    vertical = Spacing.spacing8
                )
            ) {
                // Label and value are separate Texts so the value can be bold while both share
                // textColor.
                Text(
                    text = monthlyInterestRateLabel + String.space(),
                    style = typography.body.copy(color = GFComposeColor.textColor)
                )
                Text(
                    text = it,
                    style = typography.body.asBold().copy(color = GFComposeColor.textColor)
                )
            }
        }
    }
    Column(
        modifier = Modifier.padding(
            start = Spacing.spacing16,
            top = Spacing.spacing16,
        ),
    ) {
        Text(
            text = installmentAmountLabel,
            style = typography.body
        )
        installmentAmount?.let { safeInstallment ->
            Spacer(Modifier.height(Spacing.spacing4))
            // The installment is built as an AnnotatedString with separate semibold styles for
            // amount, currency and decimals, whereas the due amount below is formatted as plain
            // text in one style.
            Text(
                text = safeInstallment.buildAmountAnnotatedText(
                    currencySymbol = currencySymbol,
                    amountTextStyle = typography.title.withSemiBold(),
                    currencyTextStyle = typography.subtitle.withSemiBold(),
                    decimalTextStyle = typography.caption.withSemiBold(),
                )
            )
        }
        Spacer(Modifier.height(Spacing.spacing16))
        Row {
            Column {
                Text(
                    text = dueAmountLabel,
                    style = typography.body
                )
                dueAmount?.let { safeDueAmount ->
                    Text(
                        text = safeDueAmount.formatAmountWithCurrency(
                            currencySymbol
                        ),
                        style = typography.body.withSemiBold()
                    )
                }
            }
            Spacer(modifier = Modifier.width(Spacing.spacing4))
            // then(...) attaches safeClickable only when isClickable is true. The else branch
            // passes the empty Modifier, which leaves the chain unchanged.
            Image(
                painter = painterResource(id = R.drawable.gf_ic_info),
                contentDescription = null,
                modifier = Modifier
                    .clip(CircleShape)
                    .then(
                        if (isClickable) {
                            Modifier.safeClickable(
                                onClick = { onInfoClicked() }
                            )
                        } else {
                            Modifier
                        }
                    )
            )
        }
    }
}

/**
 * Declared on RowScope so it can call weight(1f) itself. It appends 16 start and end padding, 20
 * top padding and the weight to the modifier it receives, then stacks the title over the
 * description with a 12 gap.
 */
@Composable
private fun RowScope.PlaceHolder(
    modifier: Modifier = Modifier,
    title: AnnotatedString,
    description: String
) = Column(
    modifier = modifier
        .padding(
            start = Spacing.spacing16,
            top = Spacing.spacing20,
            end = Spacing.spacing16
        )
        .weight(1f)
) {
    Text(
        text = title,
        style = typography.caption.withSemiBold(),
    )
    Spacer(
        modifier = Modifier.height(Spacing.spacing12)
    )
    Text(
        text = description,
        style = typography.body,
    )
}

/**
 * The image is added after rowContent in the same Row, so it always sits at the end. rowContent
 * must claim the remaining width itself, for example with weight; otherwise the image follows
 * directly after the content's own width. The wrapper, null or not, is handed straight to GFImage,
 * which is fixed at 128 with 36 top and 16 end padding.
 */
@Composable
fun SimulationCard(
    modifier: Modifier = Modifier,
    wrapper: ImageWrapper? = null,
    rowContent: @Composable RowScope.() -> Unit = {},
    bottomContent: @Composable () -> Unit = {}
) = Card(
    modifier = modifier,
    shape = shapes.medium,
    backgroundColor = GFComposeColor.surface
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                bottom = Spacing.spacing16
            )
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            rowContent()
            GFImage(
                modifier = Modifier
                    .padding(
                        top = Spacing.spacing36,
                        end = Spacing.spacing16
                    )
                    .size(Spacing.spacing128),
                wrapper = wrapper
            )
        }
        // bottomContent has no RowScope and spans the Column below the Row, which adds 16 of
        // bottom padding after it.
        bottomContent()
    }
}
