/*
 * Implements LocalModel rather than ResponseModel, pairing two nullable strings: getirToken and
 * deviceUniqueId.
 */
package com.dorvano.getirmoov.data.model.response.home

import com.dorvano.commonlibrary.data.local.LocalModel

data class MoovQueryParamsFaqLocalModel(
    val getirToken: String?,
    val deviceUniqueId: String?
) : LocalModel
