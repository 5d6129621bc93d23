// Stands in for the platform's annotation.
package com.e1c.annotations;

public @interface Nullable {
}
