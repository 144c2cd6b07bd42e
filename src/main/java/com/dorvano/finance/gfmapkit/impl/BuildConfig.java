package com.dorvano.finance.gfmapkit.impl;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
}
