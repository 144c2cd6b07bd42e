package com.dorvano.finance.gfloans.prensentation.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold

/**
 * Emits two Texts with no container of its own, so the caller's layout decides how they are
 * placed.
 */
val defaultTitleContent =  @Composable {
  Text(
      text = "Kredinin Aktarılacağı Hesap",
      style = withSemiBold(typography.bodyStyle)
          .copy(color = GFComposeColor.labelTextColor)
  )
  // TextAlign.End only aligns text within this Text's own width.
  Text(
      text = "Demo Hesap TL - 124070802 ₺22.346,00",
      style = typography.captionStyle,
      textAlign = TextAlign.End
  )
}

/**
 * Same pair as above with a shorter account line, declared with an explicit () -> Unit type.
 */
val defaultInfoSubcomposeContent: @Composable () -> Unit = {
  Text(
      text = "Kredinin Aktarılacağı Hesap",
      style = withSemiBold(typography.bodyStyle)
          .copy(color = GFComposeColor.labelTextColor)
  )

  Text(
      text = "Demo - 124070 ₺22.346,00",
      style = typography.captionStyle,
      textAlign = TextAlign.End
  )
}
