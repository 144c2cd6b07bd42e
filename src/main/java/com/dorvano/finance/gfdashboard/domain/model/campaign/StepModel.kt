/*
 * Holds one step's optional description, image and background color, all null by default, and
 * @Parcelize makes it Parcelable.
 */
package com.dorvano.finance.gfdashboard.domain.model.campaign

import android.os.Parcelable
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import kotlinx.parcelize.Parcelize

@Parcelize
data class StepModel(
    val description: TextWrapper? = null,
    val imageUrl: ImageWrapper? = null,
    val backgroundColor: Int? = null,
) : Parcelable
