/* Stand-in for the Sagem/Morpho scanner library FingerPrint: the natives of fingerprint.brand.Sagem. */
#include "stubdata.h"

FINGERPRINT_NATIVES(Sagem)
