/*
 * Bundles a nullable prompt, icon name and restart flag into a Parcelable for passing between
 * Android components.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import com.dorvano.commonfeatures.model.PromptModel
import kotlinx.parcelize.Parcelize

@Parcelize
class FoodTipCheckLifecycleBO(
    val promptModel: PromptModel?,
    val bigIconName: String?,
    val shouldRestartOnNegative: Boolean?
) : Parcelable
