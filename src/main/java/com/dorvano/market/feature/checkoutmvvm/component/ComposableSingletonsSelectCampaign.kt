/*
 * Holds a composable lambda whose body is empty, so invoking it draws nothing.
 */
package com.dorvano.market.feature.checkoutmvvm.component

import androidx.compose.runtime.Composable

public object ComposableSingletonsSelectCampaign {
  public val `selectCampaignContent`: @Composable () -> Unit = {
    }
}
