/*
 * Carries the view state of one selectable product: text, image, info models, its id, and flags
 * for selection and address need. Each field is nullable and defaults to null, so a missing flag
 * must be handled apart from false.
 */
package com.dorvano.finance.gfcommon.address.ui.addressv3.viewdata

import androidx.compose.runtime.Stable
import com.dorvano.finance.gfcomponents.components.dashboard.info.viewdata.GenericInfoModelViewData
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper

@Stable
data class DobProductInitProductItemViewData(val addressRequired: Boolean? = null,
                                             val description: TextWrapper? = null,
                                             val image: ImageWrapper? = null,
                                             val infoModels: List<GenericInfoModelViewData>? = null,
                                             val productId: String? = null,
                                             val selected: Boolean? = null,
                                             val title: TextWrapper? = null)
