package com.dorvano.devtools.utils

import androidx.annotation.RestrictTo
import com.squareup.otto.Bus

/**
 * Marked for use only inside this library.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
class ThreadBus : Bus() {


    /**
     * Overrides i with an empty body, so calls to it do nothing.
     */
    override fun i(event: Any?) {
        //No op
    }
}
