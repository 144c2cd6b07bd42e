/*
 * Callbacks that product views use to report a tap on an item, its add control or its remove
 * control.
 */
package com.dorvano.market.feature.promoproductlist

import com.dorvano.common.feature.home.model.ItemListenerParameterObject

interface PromoProductListOnClickListener {
    fun onItemSelected(parameterObject: ItemListenerParameterObject?)
    fun onItemAddClick(parameterObject: ItemListenerParameterObject?)
    fun onItemRemoveClick(parameterObject: ItemListenerParameterObject?)
}
