/*
 * Lets a model report its view type through a given factory.
 */
package com.dorvano.common.ui.viewholder.multipleviewtype

interface MultipleViewTypeModel<Model> {
    fun handleType(viewHolderTypeFactory: ViewHolderTypeFactory<Model>): Int
}
