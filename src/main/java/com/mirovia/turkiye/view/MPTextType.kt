/*
 * Lists the kinds of text an MP field can hold.
 */
package com.mirovia.turkiye.view

enum class MPTextType { NONE, CARDNUMBER, CVV, OTP, MPIN , RTA , CVC}
