/*
 * Member-less annotation with runtime retention, used only as a marker on annotated elements.
 */
package eu.ralravik.RalraVik_cz.dagger.qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PushQualifier {
}
