/*
 * Maps a list of ButtonAction responses to ButtonActionModels one by one, keeping order and size,
 * by passing each element to ButtonActionMapper.
 */
package com.dorvano.finance.gfcards.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.buttonAction.ButtonAction
import com.dorvano.finance.gfcards.domain.model.ButtonActionModel

internal object ButtonActionListMapper : GFMapper<List<ButtonAction>,List<ButtonActionModel>> {
    override fun map(response: List<ButtonAction>): List<ButtonActionModel> {
        return response.map { ButtonActionMapper.map(it) }
    }
}
