/*
 * Sort section data: a title and the sort options whose default FilterModel reads.
 */
package com.dorvano.getirfood.domain.model.business;

public class SortingSectionsBO {
    public String title;
    public FilterSortOptionsBO sortOptions;
}
