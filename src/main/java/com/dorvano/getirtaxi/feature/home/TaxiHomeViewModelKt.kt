package com.dorvano.getirtaxi.feature.home
