package com.dorvano.finance.gfabtool;

public final class R {
}
