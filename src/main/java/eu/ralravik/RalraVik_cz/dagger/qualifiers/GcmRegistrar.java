/*
 * Member-less annotation kept at run time; it carries no values, only its presence on an element.
 */
package eu.ralravik.RalraVik_cz.dagger.qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface GcmRegistrar {
}
