/*
 * Maps a possibly null key-value pair to a KeyValueModel. The key is kept as it is, and the value
 * is wrapped as text.
 */
package com.dorvano.finance.gfkmh.domain.mapper.common

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfkmh.domain.model.common.KeyValueModel

@StabilityInferred(parameters = 1)
internal object KeyValueMapper : GFMapper<KeyValuePair?, KeyValueModel> {
    /**
     * This never returns null. A null pair still gives a model, with both the key and the value
     * set to null.
     */
    override fun map(response: KeyValuePair?): KeyValueModel {
        return KeyValueModel(
            key = response?.key,
            value = response?.value?.toTextWrapper()
        )
    }
}
