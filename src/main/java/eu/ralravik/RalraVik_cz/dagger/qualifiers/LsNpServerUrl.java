/*
 * Marker annotation without members, kept at run time so reflection can detect where it is
 * applied.
 */
package eu.ralravik.RalraVik_cz.dagger.qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface LsNpServerUrl {
}
