/*
 * Converts between JSON text and objects of a given class using the injected Moshi instance,
 * turning any thrown error into a logged alert and a null result.
 */
package com.dorvano.finance.gfcore.impl.manager

import com.dorvano.finance.gfcore.manager.GFJsonParser
import com.dorvano.finance.gfcore.qualifiers.RegularMoshi
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import com.dorvano.finance.gflogger.model.alert.GFAlertCode
import com.dorvano.finance.gflogger.model.alert.GFAlertPriority
import com.squareup.moshi.Moshi
import javax.inject.Inject

internal class GFJsonParserImpl @Inject constructor(
    @RegularMoshi private val moshi: Moshi
) : GFJsonParser {

    /**
     * Errors from building the adapter or reading the text are caught, logged with the whole JSON
     * string, and turned into null, so a failed parse looks the same as a JSON null literal.
     */
    override fun <T> deserialize(json: String, clazz: Class<T>): T? = runCatching {
        moshi.adapter(clazz).fromJson(json)
    }.onFailure { throwable ->
        GFLogger.baseLog(
            GFLogLevel.X,
            throwable,
            throwable.localizedMessage,
            "Error while parsing json $json",
            null,
            alertPriority = GFAlertPriority.MEDIUM,
            alertCode = GFAlertCode.Network
        )
    }.getOrNull()

    /**
     * Failures are logged like in deserialize, using the value's string form and the same
     * medium-priority Network alert, and the caller gets null.
     */
    override fun <T> serialize(value: T, clazz: Class<T>): String? = runCatching {
        moshi.adapter(clazz).toJson(value)
    }.onFailure { throwable ->
        GFLogger.baseLog(
            GFLogLevel.X,
            throwable,
            throwable.localizedMessage,
            "Error while parsing json $value",
            null,
            alertPriority = GFAlertPriority.MEDIUM,
            alertCode = GFAlertCode.Network
        )
    }.getOrNull()
}
