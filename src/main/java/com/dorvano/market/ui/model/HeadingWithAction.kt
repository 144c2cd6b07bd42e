/*
 * A titled heading item with a button label and a callback; spacing and label have defaults, but
 * the action must always be given.
 */
package com.dorvano.market.ui.model

import com.dorvano.common.ui.viewholder.multipleviewtype.MultipleViewTypeModel
import com.dorvano.common.ui.viewholder.multipleviewtype.ViewHolderTypeFactory
import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.core.ui.model.Spacing

/**
 * The action lambda is a constructor property, so it takes part in the data class's equals and
 * hashCode.
 */
data class HeadingWithAction(
    val title: String,
    val spacing: Spacing = Spacing(),
    val actionButtonTitle: String = "",
    val action: () -> Unit
) : UIModel, MultipleViewTypeModel<UIModel> {

    override fun handleType(viewHolderTypeFactory: ViewHolderTypeFactory<UIModel>): Int {
        return viewHolderTypeFactory.type(this)
    }
}
