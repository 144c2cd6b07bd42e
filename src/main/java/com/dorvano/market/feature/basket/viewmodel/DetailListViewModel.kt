/*
 * Wraps a mutable list of detail section view holder models in one value.
 */
package com.dorvano.market.feature.basket.viewmodel

import com.dorvano.market.feature.productdetail.adapter.DetailSectionViewHolderModel

data class DetailListViewModel(val detailList: ArrayList<DetailSectionViewHolderModel>)
