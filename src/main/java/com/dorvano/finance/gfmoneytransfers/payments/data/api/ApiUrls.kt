package com.dorvano.finance.gfmoneytransfers.payments.data.api

/**
 * Api urls.
 */
internal object ApiUrls {


}
