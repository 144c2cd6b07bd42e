/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.dorvano.getirtaxi.domain.model.home

class EndOfTripInfo
