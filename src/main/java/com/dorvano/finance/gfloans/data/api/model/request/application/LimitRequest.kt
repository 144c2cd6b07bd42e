/*
 * Declares an empty request type that has no properties and no Moshi annotations.
 */
package com.dorvano.finance.gfloans.data.api.model.request.application

class LimitRequest {

}
