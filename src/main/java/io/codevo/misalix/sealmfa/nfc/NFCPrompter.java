package io.codevo.misalix.sealmfa.nfc;

import io.codevo.misalix.sealmfa.Internal;

import kotlin.jvm.functions.Function2;

/**
 * Interface which implemented by users so that the SDK can inform the end user about what to do next to finish the confirmation.
 */

@Internal
public interface NFCPrompter extends Function2 {

	/**
	 * Raw Function2, so arguments and result are untyped Objects and are not checked at compile
	 * time.
	 */
	@Override
	Object invoke(Object first, Object second);
}
