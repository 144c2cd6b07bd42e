/*
 * An empty singleton object with no constants or members.
 */
package com.dorvano.local.common.constant

object BasketConstants
