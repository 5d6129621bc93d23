/**
 * Parameters in this package are non-null unless marked nullable.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.server.service.numbering.internal;

import com.e1c.annotations.ParametersAreNonnullByDefault;
