/*
 * Exposes the activity's ViewModelStore as a zero-argument function, read afresh on each
 * invocation.
 */
package com.dorvano.food.feature.foodorderdetail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreLambda(private val activity: ComponentActivity) : Function0<ViewModelStore> { override fun invoke() = activity.viewModelStore }
