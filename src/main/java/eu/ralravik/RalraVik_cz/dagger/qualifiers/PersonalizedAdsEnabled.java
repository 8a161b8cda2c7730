/*
 * Marker annotation with no members, kept at run time so its presence can be read by reflection.
 */
package eu.ralravik.RalraVik_cz.dagger.qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PersonalizedAdsEnabled {

}
