/*
 * Declares NotificationExtras as a singleton object with no members.
 */
package com.dorvano.finance.gfnotification

object NotificationExtras
