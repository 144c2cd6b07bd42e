/*
 * Holds constants for the announcement card, currently none.
 */
package com.dorvano.promotion.announcementcard

object AnnouncementCardConstants {
}
