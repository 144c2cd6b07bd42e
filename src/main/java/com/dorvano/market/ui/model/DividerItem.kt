/*
 * A divider row item that carries only its spacing and asks a view-holder type factory for its
 * view type.
 */
package com.dorvano.market.ui.model

import com.dorvano.common.ui.viewholder.multipleviewtype.MultipleViewTypeModel
import com.dorvano.common.ui.viewholder.multipleviewtype.ViewHolderTypeFactory
import com.dorvano.core.ui.model.Spacing

data class DividerItem(
    val spacing: Spacing
) : MultipleViewTypeModel<DividerItem> {

    override fun handleType(viewHolderTypeFactory: ViewHolderTypeFactory<DividerItem>): Int {
        // Passes itself to the factory, which returns the view type id.
        return viewHolderTypeFactory.type(this)
    }
}
