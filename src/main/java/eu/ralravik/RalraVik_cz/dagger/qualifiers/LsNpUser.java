/*
 * Member-less marker annotation retained at run time; it holds no data beyond its presence.
 */
package eu.ralravik.RalraVik_cz.dagger.qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface LsNpUser {
}
