package com.dorvano.finance.gfloans.prensentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composable
import com.dorvano.finance.gfcomponents.components.combobox.comboBoxView

/**
 * Rows stack from the top, aligned to the start, each showing a label followed by its value.
 */
val kredi_turunuzcard: @Composable ColumnScope.() -> Unit = {
  Column(
      verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
  ) {
    loanRowLineWithText("Kredi Tutarı", "₺20.000,00")
    loanRowLineWithText("Taksit Sayısı", "6 Ay")
    loanRowLineWithText("Kredi Tutarı", "₺20.000,00")
    loanRowLineWithText("Kredi Tutarı", "₺20.000,00")
  }
}
val odemegunu_card: @Composable ColumnScope.() -> Unit = {
  Column(
      verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
  ) {
    // The combo box shows a fixed date text as its label.
    comboBoxView(lable = "13 Kasım 2022, Çarşamba")
  }
}
