/*
 * Runtime-retained marker annotation with no members; its presence on an element is all it
 * carries.
 */
package eu.ralravik.RalraVik_cz.dagger.qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface FcmRegistrar {
}
