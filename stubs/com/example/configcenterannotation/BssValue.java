// Stand-in for the config center's annotations (com.example.configcenterannotation).
package com.example.configcenterannotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks the field or method that takes a config property (and, optionally, a key inside it). */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface BssValue {
    String property();

    String key() default "";
}
