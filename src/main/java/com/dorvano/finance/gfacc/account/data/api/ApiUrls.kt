/*
 * Declares a memberless singleton object in the same package as the account API interfaces.
 */
package com.dorvano.finance.gfacc.account.data.api

object ApiUrls
