/*
 * Wraps the address rows of a search; an empty list holds no rows.
 */
package com.dorvano.getirmoov.domain.model.searchaddress

import com.dorvano.commonlibrary.domain.model.UIModel

data class MoovSearchAddressUIModel(
    val addressList: List<MoovSearchAddressItemUIModel>
): UIModel
