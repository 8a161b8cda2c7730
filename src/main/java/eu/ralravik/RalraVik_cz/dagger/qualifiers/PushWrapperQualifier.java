/*
 * Marker annotation with no members and runtime retention, so its presence survives into the
 * running program.
 */
package eu.ralravik.RalraVik_cz.dagger.qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PushWrapperQualifier {
}
