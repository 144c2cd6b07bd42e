/*
 * Describes the drawer content for an address: a button label, step items, an info model, the
 * formatted address and a title, each nullable with a null default.
 */
package com.dorvano.finance.gfcommon.address.ui.addressv3.viewdata

import androidx.compose.runtime.Stable
import com.dorvano.finance.gfcomponents.components.dashboard.info.viewdata.GenericInfoModelViewData
import com.dorvano.finance.gfcore.wrapper.TextWrapper

/**
 * Marked stable so Compose can skip recomposition when an equal instance is passed.
 */
@Stable
data class DobProductInitDrawerItemViewData(val buttonText: TextWrapper? = null,
                                            val stepItems: List<DobProductStepItemsViewData>? = null,
                                            val infoModel: GenericInfoModelViewData? = null,
                                            val formattedAddress: String? = null,
                                            val title: TextWrapper? = null)
