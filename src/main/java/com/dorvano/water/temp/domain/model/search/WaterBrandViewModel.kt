/*
 * Pairs optional vendor info with a brand position; both fields are read-only.
 */
package com.dorvano.water.temp.domain.model.search

import com.dorvano.water.temp.domain.model.product.VendorInfoUIModel

class WaterBrandViewModel(val vendorInfo: VendorInfoUIModel?, val brandPosition: Int)
