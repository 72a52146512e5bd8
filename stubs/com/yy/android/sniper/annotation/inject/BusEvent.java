// Stand-in for the sniper event-binding library (its annotation processor generates the
// $$EventBinder classes; here they are written by hand in the project): the @BusEvent marker.
package com.yy.android.sniper.annotation.inject;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface BusEvent {
}
