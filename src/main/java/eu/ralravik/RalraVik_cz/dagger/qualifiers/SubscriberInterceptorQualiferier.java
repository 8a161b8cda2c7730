/*
 * Member-less marker annotation kept at run time; only whether an element carries it can be
 * checked.
 */
package eu.ralravik.RalraVik_cz.dagger.qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SubscriberInterceptorQualiferier {
}
