/*
 * Turns a possibly null statement item response into a statement item model, copying the key and
 * wrapping title and subtitle as text.
 */
package com.dorvano.finance.gfbnpl.domain.mapper.common

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfbnpl.data.api.model.application.input.StatementItemResponse
import com.dorvano.finance.gfbnpl.domain.model.application.input.StatementItemModel
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.wrapper.toTextWrapper

object StatementItemMapper : GFMapper<StatementItemResponse?, StatementItemModel> {

    /**
     * A null response still yields a model. Key, title and subtitle become null, and isSelected is
     * whatever orFalse returns for a null Boolean.
     */
    override fun map(response: StatementItemResponse?): StatementItemModel =
        StatementItemModel(
            key = response?.key,
            title = response?.title?.toTextWrapper(),
            subtitle = response?.subTitle?.toTextWrapper(),
            isSelected = response?.isSelected.orFalse(),
        )
}
