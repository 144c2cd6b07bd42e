package com.dorvano.water.core.ui.extensions
