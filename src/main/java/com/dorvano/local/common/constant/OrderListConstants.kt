/*
 * An empty singleton object that declares no members.
 */
package com.dorvano.local.common.constant

object OrderListConstants
