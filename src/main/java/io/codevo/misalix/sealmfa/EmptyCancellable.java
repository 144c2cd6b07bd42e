/*
 * Cancellable with nothing to cancel: cancel does nothing and setTimeout returns null.
 */
package io.codevo.misalix.sealmfa;

import java.util.concurrent.TimeUnit;

@Internal
public class EmptyCancellable implements Cancellable {

  @Override
  public void cancel() {
  }

  @Override
  public Cancellable setTimeout(long time, TimeUnit units) {
    return null;
  }
}
