// Stand-in for the MultiPay wallet SDK's server environment: only the value this app names.
package com.dalvobex.multipaysdk

enum class Environment {
    PRODUCTION
}
