package com.dorvano.finance.gfnative;

public final class R {
}
