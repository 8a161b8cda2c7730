/*
 * Marker annotation with no members, kept at run time so reflection can still find it on annotated
 * elements.
 */
package eu.ralravik.RalraVik_cz.dagger.qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AnalyticsEnabled {

}
