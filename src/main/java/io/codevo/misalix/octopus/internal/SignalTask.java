package io.codevo.misalix.octopus.internal;

public abstract class SignalTask implements AsyncTask2<JsonListResult> {

  @Override
  public abstract void run(AsyncTaskListener<JsonListResult> listener);

  public static JsonListResult success() {
    return new JsonListResult(true, null);
  }

  @Override
  public abstract String getId();

}
