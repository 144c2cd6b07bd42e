/*
 * Signals a session timeout as an IOException, so IOException handlers also catch it.
 */
package com.dorvano.finance.gfbase.exception

import java.io.IOException

class SessionTimeoutException : IOException()
