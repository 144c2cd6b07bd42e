/*
 * Pairs a product list with the click listener that SquareProductListView.setData hands to its
 * adapter.
 */
package com.dorvano.getirartisan.ui.customview.squareproductlist

import com.dorvano.local.common.model.product.ArtisanProductBO

data class SquareProductListViewData(val productList: List<ArtisanProductBO>,
                                     val onClickListener: SquareProductListAdapter.SquareProductClickListener?)
