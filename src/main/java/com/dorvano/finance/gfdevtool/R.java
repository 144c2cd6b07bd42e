package com.dorvano.finance.gfdevtool;

public final class R {
}
