/*
 * Converts a repeat-process response's deeplink into URIs, adding an isComeFromDecider parameter
 * first.
 */
package com.dorvano.finance.gfmoneytransfer.common.domain.mapper

import android.net.Uri
import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.extensions.trueString
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.RepeatProcessResponse

object RepeatProcessInitMapper : GFMapper<RepeatProcessResponse, List<Uri>?>{
    override fun map(response: RepeatProcessResponse): List<Uri>? {
        // A response without a deeplink yields null rather than an empty list.
        return response.deeplink?.let { deeplinkModel ->
            val parameterList = deeplinkModel.getParametersValue()?.toMutableList()
            // When there are no parameters, the list stays null and no flag is added.
            parameterList?.add(KeyValuePair("isComeFromDecider", String.trueString))

            // copy keeps every other deeplink field and replaces only the parameters.
            DeeplinkObjectMapper.map(deeplinkModel.copy(parameters = parameterList))
        }
    }
}
