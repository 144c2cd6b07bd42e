/*
 * Declares a singleton object with no members.
 */
package com.dorvano.finance.gfbnpl.domain.analytics

object BNPLAnalyticsParameters {

}
