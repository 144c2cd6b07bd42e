package com.dorvano.moov.livesupport.impl;

public final class BuildConfig {
}
