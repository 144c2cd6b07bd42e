/*
 * Runs a background worker; the implementation decides how and on which thread.
 */
package com.dorvano.common.domain.executor;

import com.dorvano.core.domain.worker.base.AbstractBackgroundWorker;

public interface Executor {
    void execute(AbstractBackgroundWorker worker);
}
