package com.dorvano.finance.gfcore;

public final class R {
}
