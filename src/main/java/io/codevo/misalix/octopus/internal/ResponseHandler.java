/*
 * Single-method interface that receives AppComponents, DialogState and SecurityDirective together
 * in one handle call.
 */
package io.codevo.misalix.octopus.internal;

public interface ResponseHandler {
    void handle(AppComponents settings, DialogState session, SecurityDirective directive);
}
