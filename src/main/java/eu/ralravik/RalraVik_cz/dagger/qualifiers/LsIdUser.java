/*
 * Runtime-retained annotation with no members, serving purely as a marker readable by reflection.
 */
package eu.ralravik.RalraVik_cz.dagger.qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface LsIdUser {
}
