/*
 * Maps a nullable key-value pair to a KeyValueModel, passing the key through and wrapping only the
 * value as text.
 */
package com.dorvano.finance.gfbnpl.domain.mapper.common

import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfbnpl.domain.model.common.KeyValueModel
import com.dorvano.finance.gfcore.wrapper.toTextWrapper

object KeyValueMapper : GFMapper<KeyValuePair?, KeyValueModel> {

    /**
     * A null pair still yields a model, with both key and value null.
     */
    override fun map(response: KeyValuePair?): KeyValueModel =
        KeyValueModel(
            key = response?.key,
            value = response?.value?.toTextWrapper(),
        )
}
