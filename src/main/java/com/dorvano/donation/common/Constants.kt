/*
 * Declares an empty singleton object that is visible only inside this module.
 */
package com.dorvano.donation.common

internal object Constants
