/*
 * Declares WaterCheckoutAgreementConstants, an object with no members.
 */
package com.dorvano.water.temp.features.checkout

object WaterCheckoutAgreementConstants
