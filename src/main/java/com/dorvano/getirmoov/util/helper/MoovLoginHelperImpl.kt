/*
 * Implements the shared login hook: each login() call runs facebookHelper.login() first, then
 * starts observing Google One Tap availability.
 */
package com.dorvano.getirmoov.util.helper

import com.dorvano.core.util.helper.FacebookHelper
import com.dorvano.core.util.helper.GoogleOneTapAuthHelper
import com.dorvano.moov.common.MoovLoginHelper

class MoovLoginHelperImpl(
    val facebookHelper: FacebookHelper,
    val googleAuthHelper: GoogleOneTapAuthHelper
) : MoovLoginHelper {

    override fun login() {
        facebookHelper.login()
        googleAuthHelper.observeOneTapAvailability()
    }
}
