/*
 * Public holder of one static EncodedString constant, readable outside this package through
 * decrypt().
 */
package io.codevo.misalix.octopus.internal;

public final class ServiceKeys {

    public static final EncodedString keyA = new EncodedString<>("hWxj2aXJqWUXjp3a4/UFnAxJjm6qtJLS8LjVo5s6mR1PislGFF/uYmL85bm4uW//DiiqYaS325HUvomujymirPKuSYFkQcYXAZ3p593dF40VW8Vm5beUksKrwrg=", 0);
}
