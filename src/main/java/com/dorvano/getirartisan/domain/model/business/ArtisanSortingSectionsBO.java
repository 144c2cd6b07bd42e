/*
 * Pairs a sorting section title with its sort options.
 */
package com.dorvano.getirartisan.domain.model.business;

public class ArtisanSortingSectionsBO {
    public String title;
    public FilterSortOptionsBOArtisan sortOptions;
}
