package com.mindorks.placeholderview.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for the swipe-card library's Layout annotation (not served by any registry), written
 * from its callers. It marks a card class that has binders; the layout itself is the one the
 * binder's constructor names. The card container accepts only cards whose class carries it.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Layout {
}
