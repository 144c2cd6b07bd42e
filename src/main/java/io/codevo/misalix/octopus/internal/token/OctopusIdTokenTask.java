package io.codevo.misalix.octopus.internal.token;

import androidx.annotation.NonNull;

import io.codevo.misalix.octopus.internal.CheckMarker;
import io.codevo.misalix.octopus.task.OnCompleteListener;
import io.codevo.misalix.octopus.task.OnFailureListener;
import io.codevo.misalix.octopus.task.OnSuccessListener;

import java.util.concurrent.Executor;

/**
 * Task that yields a String. Every add method returns the same task, so calls can be chained. The
 * "2" variants take the executor that runs the listener.
 */
@CheckMarker
public interface OctopusIdTokenTask {


    OctopusIdTokenTask addOnFailureListener3(@NonNull OnFailureListener onFailureListener);

    OctopusIdTokenTask addOnFailureListener2(@NonNull Executor executor, OnFailureListener onFailureListener);

    OctopusIdTokenTask addOnCompleteListener3(@NonNull OnCompleteListener<String> onCompleteListener);

    OctopusIdTokenTask addOnCompleteListener2(@NonNull Executor executor, OnCompleteListener<String> onCompleteListener);

    OctopusIdTokenTask start();

    OctopusIdTokenTask addOnSuccessListener3(@NonNull OnSuccessListener<String> onSuccessListener);

    OctopusIdTokenTask addOnSuccessListener2(@NonNull Executor executor, OnSuccessListener<String> onSuccessListener);
}
