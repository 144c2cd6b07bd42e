package com.dorvano.moov.webview.impl;

public final class BuildConfig {
}
