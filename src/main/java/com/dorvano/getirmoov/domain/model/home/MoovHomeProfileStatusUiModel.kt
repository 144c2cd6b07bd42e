/*
 * Wraps a list of profile status items as one UIModel for display.
 */
package com.dorvano.getirmoov.domain.model.home

import com.dorvano.commonlibrary.domain.model.UIModel

data class MoovHomeProfileStatusUiModel(
    val items: List<MoovHomeProfileStatusUiModelItem>
) : UIModel
