/*
 * Member-less marker annotation with runtime retention, readable through reflection on whatever it
 * annotates.
 */
package eu.ralravik.RalraVik_cz.dagger.qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface FcmPushStorage {
}
