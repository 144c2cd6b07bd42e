/*
 * Bundles a token and device id, both required non-null strings.
 */
package com.dorvano.getirmoov.domain.model.home

import com.dorvano.commonlibrary.domain.model.UIModel

data class MoovQueryParamsFaqUIModel(
    val getirToken: String,
    val deviceUniqueId: String
): UIModel
