package io.codevo.misalix.octopus.internal;

public interface ProviderItem {

    /**
     * Together with getHeightRatio, these give the item's width and height ratios.
     */
    float getWidthRatio();

    float getHeightRatio();

    /**
     * Reports whether the item can be used.
     */
    boolean isValid();
}
