/*
 * Wraps the product-process address list response, delegating its single address item to
 * ProductProcessAddressItemViewDataMapper.
 */
package com.dorvano.finance.gfdob.domain.mapper.addressv3.products

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfdob.data.api.model.response.addressv3.products.ProductProcessAddressListResponse
import com.dorvano.finance.gfdob.domain.model.addressv3.products.ProductProcessAddressListViewData

object ProductProcessAddressListViewDataMapper : GFMapper<ProductProcessAddressListResponse, ProductProcessAddressListViewData> {

    override fun map(response: ProductProcessAddressListResponse): ProductProcessAddressListViewData {
        return response.let {
            // When the response has no address item, the view data holds null instead of an empty
            // item, so consumers must handle its absence.
            ProductProcessAddressListViewData(
                addressItem = it.addressItem?.let { item -> ProductProcessAddressItemViewDataMapper.map(item) },
            )
        }
    }
}
