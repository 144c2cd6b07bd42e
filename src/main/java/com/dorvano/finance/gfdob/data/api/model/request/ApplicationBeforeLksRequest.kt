/*
 * Declares only a no-argument constructor and holds no fields.
 */
package com.dorvano.finance.gfdob.data.api.model.request

class ApplicationBeforeLksRequest()
