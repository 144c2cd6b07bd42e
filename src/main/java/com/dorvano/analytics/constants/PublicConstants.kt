/*
 * A public object with no members, reachable from outside the library.
 */
package com.dorvano.analytics.constants

object PublicConstants {

}
