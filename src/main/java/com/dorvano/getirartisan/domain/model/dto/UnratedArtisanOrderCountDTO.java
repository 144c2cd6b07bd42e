/*
 * Holds the unrated and unseen counts as String values rather than numbers, so arithmetic needs
 * parsing first.
 */
package com.dorvano.getirartisan.domain.model.dto;

public class UnratedArtisanOrderCountDTO {

    public String unratedCount;

    public String unseenCount;

}
