/*
 * Declares ApiUrls as a singleton object that holds no members.
 */
package com.dorvano.finance.gfcommon.common.data.api

object ApiUrls
