/*
 * Marker annotation with runtime retention and no members, so reflection can see where it is
 * applied.
 */
package eu.ralravik.RalraVik_cz.dagger.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
