/*
 * Reports a Location's latitude, longitude and accuracy as named JsonPair samples, each with a
 * zero baseline as its first element, through the listener passed to run.
 */
package io.codevo.misalix.octopus.internal;

import android.location.Location;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@CheckAnnotations.Disposable
@CheckAnnotations.PeriodicSchedule(interval = 10L, timeUnit = TimeUnit.SECONDS)
public class LocationSignalSource extends AbstractCheck<JsonPair<?>> {

  @Override
  public void run(SecurityCheck2.ResultCallback2<SignalResult<JsonPair<?>>> listener) {

    final Location location = new Location("");
    location.setLatitude(0);
    location.setLongitude(0);
    location.setAccuracy(0);

    double latitude = location.getLatitude();
    double longitude = location.getLongitude();
    float accuracy = location.getAccuracy();

    List<NamedValue<JsonPair<?>>> samples = new LinkedList<>();
    // A value of zero counts as no reading, so each field becomes a sample only when it is
    // non-zero.
    if (0 != latitude) {

      samples.add(
          new NamedValue<>(
              SignalKeys.latitude.decrypt(), new JsonPair<>(0d, latitude)));
    }

    if (0 != longitude) {
      samples.add(
          new NamedValue<>(
              SignalKeys.longitude.decrypt(), new JsonPair<>(0d, longitude)));
    }

    // Accuracy is a float, so its baseline is 0f rather than the 0d used for the two coordinates.
    if (0 != accuracy) {
      samples.add(
          new NamedValue<>(
              SignalKeys.accuracy.decrypt(),
              new JsonPair<>(0f, accuracy)));
    }

    // With no samples the check reports successResult(); otherwise it reports a SignalResult
    // marked unsuccessful that carries the samples.
    if (CollectionUtils2.isEmpty(samples)) {
      listener.onResult(successResult());
      return;
    }

    listener.onResult(new SignalResult<>(false, samples));
  }

  @Override
  public String getId() {
    return ObfuscatedKeysD.sourceKey.decrypt();
  }
}
