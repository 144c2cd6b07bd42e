/*
 * An internal, library-restricted object with no members.
 */
package com.dorvano.analytics.constants

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY)
internal object CustomEventParameters {

}
