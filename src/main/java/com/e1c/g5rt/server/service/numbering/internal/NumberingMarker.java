package com.e1c.g5rt.server.service.numbering.internal;

import com.e1c.annotations.ParametersAreNonnullByDefault;

/**
 * Has no members; it only carries the non-null-by-default annotation.
 */
@ParametersAreNonnullByDefault
interface NumberingMarker {
}
