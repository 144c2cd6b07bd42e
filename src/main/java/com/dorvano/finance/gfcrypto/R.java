package com.dorvano.finance.gfcrypto;

public final class R
{
}
