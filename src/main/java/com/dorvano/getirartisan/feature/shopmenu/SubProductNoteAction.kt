/*
 * Serves as a (String) -> Unit callback that selects the sub-product at a fixed index in the
 * activity's menu view, passing the received text along with that sub-product's id.
 */
package com.dorvano.getirartisan.feature.shopmenu

import com.dorvano.extensions.util.StringUtils
import com.dorvano.getirartisan.domain.model.business.ArtisanSubProductBO

// ─── SubProductNoteAction ─────────────────────────────────────────────────────
internal class SubProductNoteAction(
    private val subProducts: ArrayList<ArtisanSubProductBO>,
    private val index: Int,
    private val activity: ShopMenuActivity
) : (String) -> Unit {

    override fun invoke(input: String) {
        // index must lie within subProducts or the list lookup throws; the selection only runs
        // through ifNotEmptyOrNull's callback with the id.
        StringUtils.ifNotEmptyOrNull(subProducts[index].id) { subProductId ->
            activity.mBinding.menuView.selectItem(input, subProductId)
        }
    }
}
