/*
 * Marker annotation with runtime retention and no members, so only its presence can be checked.
 */
package eu.ralravik.RalraVik_cz.dagger.qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface GcmSubscriber {
}
