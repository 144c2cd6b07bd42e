/*
 * Defines the two row kinds of the product detail list: a title and an optional description. Each
 * kind reports a fixed view type (0 and 1) that list code can switch on.
 */
package com.dorvano.water.temp.features.productdetail

sealed class WaterProductDetailViewHolderModel {

    abstract fun viewType(): Int

    data class Title(val title: String) : WaterProductDetailViewHolderModel() {
        companion object {
            const val VIEW_TYPE_TITLE = 0
        }

        override fun viewType() = VIEW_TYPE_TITLE
    }

    data class Description(val description: String?) : WaterProductDetailViewHolderModel() {
        companion object {
            const val VIEW_TYPE_DESCRIPTION = 1
        }

        override fun viewType() = VIEW_TYPE_DESCRIPTION
    }
}
