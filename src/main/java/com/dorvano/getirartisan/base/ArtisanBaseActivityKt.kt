package com.dorvano.getirartisan.base
