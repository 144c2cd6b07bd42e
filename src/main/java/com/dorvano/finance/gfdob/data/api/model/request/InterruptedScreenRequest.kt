/*
 * Class with no properties or body, so an instance carries no data.
 */
package com.dorvano.finance.gfdob.data.api.model.request

class InterruptedScreenRequest
