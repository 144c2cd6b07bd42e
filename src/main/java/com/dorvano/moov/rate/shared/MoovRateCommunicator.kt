/*
 * Declares a contract that supplies a screen name and a target Class, with no arguments.
 */
package com.dorvano.moov.rate.shared

interface MoovRateCommunicator {
  fun getScreenName(): String
  fun getTargetClass(): Class<*>
}
