/*
 * Holds two composable lambdas, each created once under its own fixed key, that both render
 * LoanApplySectionLoading with no inputs. Callers reuse the same instances on every recomposition.
 * Each body skips when allowed, and otherwise wraps the loading section in trace events.
 */
package com.dorvano.finance.gfloans.prensentation.application

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object ComposableSingletonsLoanApplicationScreenKt {
  @Suppress("UNCHECKED_CAST")
  @JvmField
  val lambda1: Function2<Composer, Int, Unit> = composableLambdaInstance(
	  1952784664, false,
	  { composer: Composer, changed: Int ->
		  if ((changed and 3) == 2 && composer.skipping) {
			  // Reached only when the low two bits of changed equal 2 and the composer is
			  // skipping, so the group is closed without drawing the loading section again.
			  composer.skipToGroupEnd()
		  } else {
			  if (isTraceInProgress()) {
				  traceEventStart(1952784664, changed, -1,
					  "com.dorvano.finance.gfloans.prensentation.application.ComposableSingletons\$LoanApplicationScreenKt.lambda-1.<anonymous> (LoanApplicationScreen.kt:138)")
			  }
			  LoanApplySectionLoading(composer, 0)
			  // Reads the same tracing flag as the start check, so start and end events stay
			  // paired within one call.
			  if (isTraceInProgress()) {
				  traceEventEnd()
			  }
		  }
	  }) as Function2<Composer, Int, Unit>

  /**
   * Same body as lambda1 under a different key, so the two instances keep separate composition
   * identity.
   */
  @Suppress("UNCHECKED_CAST")
  @JvmField
  val lambda2: Function2<Composer, Int, Unit> = composableLambdaInstance(
	  -1541250918, false,
	  { composer: Composer, changed: Int ->
		  if ((changed and 3) == 2 && composer.skipping) {
			  composer.skipToGroupEnd()
		  } else {
			  if (isTraceInProgress()) {
				  traceEventStart(-1541250918, changed, -1,
					  "com.dorvano.finance.gfloans.prensentation.application.ComposableSingletons\$LoanApplicationScreenKt.lambda-2.<anonymous> (LoanApplicationScreen.kt:139)")
			  }
			  LoanApplySectionLoading(composer, 0)
			  if (isTraceInProgress()) {
				  traceEventEnd()
			  }
		  }
	  }) as Function2<Composer, Int, Unit>
}
