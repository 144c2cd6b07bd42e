package com.dorvano.finance.gfmapkit;

/**
 * Class for accessing list of resources.
 */
public final class R {
}
