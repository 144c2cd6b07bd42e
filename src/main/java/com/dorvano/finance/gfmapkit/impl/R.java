package com.dorvano.finance.gfmapkit.impl;

/**
 * Class for accessing list of resources.
 */
public final class R {
}
