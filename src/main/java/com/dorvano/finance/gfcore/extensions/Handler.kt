package com.dorvano.finance.gfcore.extensions
