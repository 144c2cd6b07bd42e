package com.dorvano.finance.gfloans.prensentation.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.buttons.composeButton
import com.dorvano.finance.gfcore.extensions.currencySymbolTl
import com.dorvano.finance.gfcore.wrapper.fromCharSequence

/**
 * No-op slot typed with a RowScope receiver, for slots that expect row content.
 */
val emptyContent: @Composable RowScope.() -> Unit = {}

val loanleftContent: @Composable () -> Unit = {}
/**
 * The RowScope receiver is what makes weight(1F) available here. The explicit line breaks fix
 * where the text wraps.
 */
val loanInfoAreaRightContent: @Composable RowScope.() -> Unit = {

  placeHolder(
      modifier = Modifier
          .padding(
              start = Spacing.spacing16,
              top = Spacing.spacing20,
              end = Spacing.spacing16
          )
          .weight(1F),
      top = (buildAnnotatedString { append("Tüm ihtiyaçlarınız\niçin krediniz \nDemobank’ta") }),
      bottomText = "Bilgilerinizi girdikten sonra bu\nalanda hesaplama sonucu\ngörünecektir."
  )
}
/**
 * weight(1F) shares the row's width with the other weighted children. The rate is passed as
 * preformatted text, while both amounts are passed as Doubles.
 */
val loanInfoAreaLeftCoolumnContent: @Composable RowScope.() -> Unit = {

  infoArea(
      modifier = Modifier
          .weight(1F),
      leadingIcon = String.currencySymbolTl,
      headerTitelOne = "Faiz Oranı ",
      headerValueOne = "%2.03",
      headerTitelTwo = "Aylık taksit tutarı",
      headerValueTwo = 10020.00,
      headerTitelThree = "Toplam geri ödeme",
      headerValueThree = 75329.11,
      onHeaderClick = {}
  )

}
/**
 * fillMaxWidth comes after the horizontal padding, so the button fills the width left inside that
 * padding.
 */
val loanbottomCardContent: @Composable () -> Unit = {

  composeButton(
      modifier = Modifier
          .padding(top = Spacing.spacing20)
          .padding(horizontal = Spacing.spacing16)
          .fillMaxWidth(),
      text = fromCharSequence("Hemen Başvur"),
      onClick = {

      }
  )
}
