package unnamed

import androidx.annotation.Keep

// Holder for accessibility content descriptions.
@Keep
internal object ContentDescriptions
