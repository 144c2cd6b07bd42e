/*
 * Returns the activity's default ViewModelProvider.Factory on each call, wrapping that property
 * read as a zero-argument function object.
 */
package com.dorvano.food.feature.foodorderdetail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelProviderFactoryLambda(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> { override fun invoke() = activity.defaultViewModelProviderFactory }
