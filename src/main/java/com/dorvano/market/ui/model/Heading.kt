/*
 * A titled heading item whose spacing defaults to a plain Spacing().
 */
package com.dorvano.market.ui.model

import com.dorvano.common.ui.viewholder.multipleviewtype.MultipleViewTypeModel
import com.dorvano.common.ui.viewholder.multipleviewtype.ViewHolderTypeFactory
import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.core.ui.model.Spacing

data class Heading(
    val title: String,
    val spacing: Spacing = Spacing()
) : UIModel, MultipleViewTypeModel<UIModel> {

    /**
     * Implements MultipleViewTypeModel over UIModel, so factories built for mixed UIModel lists
     * can resolve this heading's view type.
     */
    override fun handleType(viewHolderTypeFactory: ViewHolderTypeFactory<UIModel>): Int {
        return viewHolderTypeFactory.type(this)
    }
}
