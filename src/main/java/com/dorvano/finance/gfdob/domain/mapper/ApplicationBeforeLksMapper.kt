/*
 * Ignores the response's contents and returns a new ApplicationBeforeLksModel built with no
 * arguments on each call.
 */
package com.dorvano.finance.gfdob.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfdob.data.api.model.response.ApplicationBeforeLksResponse
import com.dorvano.finance.gfdob.domain.model.ApplicationBeforeLksModel

/**
 * Nothing from the response reaches the model, so a field added to the response stays invisible
 * until this mapper reads it.
 */
object ApplicationBeforeLksMapper : GFMapper<ApplicationBeforeLksResponse, ApplicationBeforeLksModel> {
    override fun map(response: ApplicationBeforeLksResponse): ApplicationBeforeLksModel {
        return ApplicationBeforeLksModel()
    }
}
