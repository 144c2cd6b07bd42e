/*
 * An empty marker class with no fields or methods, whose type alone is the payload.
 */
package com.dorvano.core.domain.model.business.event;

public class BannerListUpdatedEvent {
}
