/*
 * Parcelable with a nullable prompt and icon name; being no data class, it compares by reference.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import com.dorvano.commonfeatures.model.PromptModel
import kotlinx.parcelize.Parcelize

@Parcelize
class FoodTipPaymentCheckLifecycleBO(
    val promptModel: PromptModel?,
    val bigIconName: String?,
) : Parcelable
