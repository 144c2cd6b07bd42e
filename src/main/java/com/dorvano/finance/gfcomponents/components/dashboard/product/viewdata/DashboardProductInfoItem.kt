/*
 * Bundles the text, icon and button fields of one product info entry into a parcelable value;
 * every field is nullable, so each may be absent.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata

import android.os.Parcelable
import androidx.compose.runtime.Stable
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import kotlinx.parcelize.Parcelize

@Stable
@Parcelize
data class DashboardProductInfoItem(
    val titleKey: TextWrapper?,
    val value: TextWrapper?,
    val icon: ImageWrapper?,
    val buttonModel: ProductInfoItemButtonModel?,
    val info: TextWrapper?,
) : Parcelable
