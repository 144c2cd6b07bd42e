package io.codevo.misalix.octopus.internal;

public abstract class AbstractResultTask<R> implements SecurityCheck2<ListResult<R>> {

  /**
   * @return the identifier of this task
   */
  @Override
  public abstract String getId();

  @Override
  public abstract void run(final SecurityCheck2.ResultCallback2<ListResult<R>> listener);

  public ListResult<R> emptyResult() {
    // An empty result carries true and a null list, so callers must not iterate the list
    // unchecked.
    return new ListResult<R>(true, null);
  }
}
