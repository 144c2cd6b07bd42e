package io.codevo.misalix.sealmfa.request;

import io.codevo.misalix.sealmfa.BaseParams;
import io.codevo.misalix.sealmfa.Internal;

/**
 * These params are used for a sanity check.
 */
@Internal
public class SanityCheckParams extends BaseParams
{}
