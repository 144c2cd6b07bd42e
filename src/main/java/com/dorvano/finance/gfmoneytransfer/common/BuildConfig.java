package com.dorvano.finance.gfmoneytransfer.common;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
}
