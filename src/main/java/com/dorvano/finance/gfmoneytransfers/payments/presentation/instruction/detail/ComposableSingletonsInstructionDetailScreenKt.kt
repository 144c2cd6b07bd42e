/*
 * Holds composable lambdas as single shared instances. Two of them show the instruction detail
 * loading screen, and one draws a pencil icon tinted with the theme icon color.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.instruction.detail

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor

object ComposableSingletonsInstructionDetailScreenKt {
  val lambda1: @Composable () -> Unit = {
    InstructionDetailLoadingScreen()
  }


  val lambda2: @Composable () -> Unit = {
    InstructionDetailLoadingScreen()
  }


  /**
   * The null contentDescription means accessibility services give this icon no spoken label.
   */
  val lambda3: @Composable () -> Unit = {
    Icon(painter = painterResource(R.drawable.gf_ic_pencil),
      contentDescription = null,
      modifier = Modifier,
      tint = GFComposeColor.iconTint)
  }
}
