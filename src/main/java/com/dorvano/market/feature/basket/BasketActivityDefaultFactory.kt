/*
 * Hands out the activity's default ViewModelProvider.Factory, read from the activity each time it
 * is invoked.
 */
package com.dorvano.market.feature.basket

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class BasketActivityDefaultFactory(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
