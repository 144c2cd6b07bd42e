/*
 * Declares an empty singleton object with no members.
 */
package com.dorvano.finance.gfkyc.dob.data.repository

object ApiUrls
