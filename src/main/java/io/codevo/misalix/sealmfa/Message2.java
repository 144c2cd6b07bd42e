/*
 * Empty marker interface that declares no methods.
 */
package io.codevo.misalix.sealmfa;

public interface Message2 {

}
