/*
 * Provides six ready-made composable lambdas for the rates overview screen: a loading state, a
 * no-result list item, filter and clear icons, and buy and sell section headers. Each lambda is
 * stored in a property of a singleton object, so callers reuse the same instance instead of
 * building a new lambda on every recomposition. The header text comes from localisation keys
 * through stringLocalise.
 */
package com.dorvano.finance.fx.ui.rates.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.dorvano.finance.fx.R
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont

/**
 * Composable content of the rates overview screen, kept as shared singleton lambdas.
 */
public object `ComposableSingletons$RatesOverviewScreenKt` {
  public val lambda1: @Composable () -> Unit = {
    RatesOverviewLoading()
  }

  /**
   * The LazyItemScope receiver means this can only be used as an item inside a lazy list. The top
   * padding of spacing48 separates the message from the content above it.
   */
  public val lambda2: @Composable LazyItemScope.() -> Unit = {
    RatesOverviewNoResult(modifier = Modifier.padding(top = Spacing.spacing48))
  }

  /**
   * With a null contentDescription, accessibility services give the icon no spoken label.
   */
  public val lambda3: @Composable () -> Unit = {
    Icon(
      painter = painterResource(id = R.drawable.gf_ic_filter),
      contentDescription = null,
      tint = GFComposeColor.filterIconTint
    )
  }

  public val lambda4: @Composable () -> Unit = {
    Icon(
      painter = painterResource(id = R.drawable.gf_ic_clear),
      contentDescription = null,
      tint = GFComposeColor.clearIconTint
    )
  }

  /**
   * The copy call replaces only the text colour with sectionHeaderText. The bold Open Sans
   * subtitle1 attributes stay as they are.
   */
  public val lambda5: @Composable () -> Unit = {
    Text(
      text = stringLocalise("GF_FX_RATES_OVERVIEW_SECTION_HEADER_BUY"),
      style = typography.subtitle1.withOpenSansFont().asBold().copy(color = GFComposeColor.sectionHeaderText),
      textAlign = TextAlign.a()
    )
  }

  /**
   * This uses the same style as lambda5 and differs only in its localisation key, so any style
   * change has to be made in both.
   */
  public val lambda6: @Composable () -> Unit = {
    Text(
      text = stringLocalise("GF_FX_RATES_OVERVIEW_SECTION_HEADER_SELL"),
      style = typography.subtitle1.withOpenSansFont().asBold().copy(color = GFComposeColor.sectionHeaderText),
      textAlign = TextAlign.a()
    )
  }
}
