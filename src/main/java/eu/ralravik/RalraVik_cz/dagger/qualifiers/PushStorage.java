/*
 * Runtime-retained marker annotation without members; reflection can see it, but it carries no
 * values.
 */
package eu.ralravik.RalraVik_cz.dagger.qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PushStorage {
}
