package com.dorvano.finance.gfmapkit;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
}
