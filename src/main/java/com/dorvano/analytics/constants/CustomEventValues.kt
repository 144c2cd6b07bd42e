/*
 * An internal object with no members, visible only inside its module.
 */
package com.dorvano.analytics.constants

internal object CustomEventValues {

}
