/*
 * Runtime-retained marker annotation with no members, visible to reflection on annotated elements.
 */
package eu.ralravik.RalraVik_cz.dagger.qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface LsNpV2ServerUrl {
}
