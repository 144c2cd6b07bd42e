/*
 * Declares no properties, so a body decoded into it keeps no data.
 */
package com.dorvano.finance.gfdob.data.api.model.response

class ApplicationBeforeLksResponse
