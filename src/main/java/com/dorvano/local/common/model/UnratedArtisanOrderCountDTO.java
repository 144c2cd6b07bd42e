/*
 * Holds both counts as Strings; either is null until assigned.
 */
package com.dorvano.local.common.model;

public class UnratedArtisanOrderCountDTO {

    public String unseenCount;
    public String unratedCount;
}
