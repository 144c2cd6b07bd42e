package com.dorvano.common.securekeyproviderapi;

public final class R {
}
