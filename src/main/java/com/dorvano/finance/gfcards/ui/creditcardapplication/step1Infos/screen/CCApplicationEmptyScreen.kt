/*
 * Draws a full-screen column on the theme background that is otherwise empty. The credit card
 * application toolbar appears only while loading is true, and a weighted spacer fills the rest of
 * the height so the toolbar stays pinned to the top.
 */
package com.dorvano.finance.gfcards.ui.creditcardapplication.step1Infos.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.components.toolbar.renderToolbar
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.localise

/**
 * loading defaults to true, so a call with no arguments shows the toolbar.
 */
@Composable
internal fun CCApplicationEmptyScreen(
  loading: Boolean = true
) {
  Column(
    modifier = Modifier
      .fillMaxSize()
      .background(GFComposeColor.background),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // The title key is localised, turned into a string with asString, then wrapped again with
    // fromCharSequence for renderToolbar. When loading is false, only the background is drawn.
    if (loading) renderToolbar(
      modifier = Modifier,
      titleWrapper = fromCharSequence(localise("GF_CARD_CS_CREDIT_CARD_APPLICATION").asString()),
      textColor = GFComposeColor.toolbarTitle,
      backgroundColor = GFComposeColor.background,
    )
    // weight(1f) gives this spacer all of the column's remaining height, because no other child
    // has a weight.
    Spacer(modifier = Modifier.weight(1f))
  }
}
