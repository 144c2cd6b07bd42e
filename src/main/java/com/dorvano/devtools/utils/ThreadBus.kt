package com.dorvano.devtools.utils

import androidx.annotation.RestrictTo
import com.squareup.otto.Bus

/**
 * Marked for use only inside this library.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
class ThreadBus : Bus() {


    /**
     * Overrides post with an empty body, so calls to it do nothing.
     */
    override fun post(event: Any?) {
        //No op
    }
}
