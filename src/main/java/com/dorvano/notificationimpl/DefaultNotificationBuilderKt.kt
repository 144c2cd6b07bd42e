package com.dorvano.notificationimpl
