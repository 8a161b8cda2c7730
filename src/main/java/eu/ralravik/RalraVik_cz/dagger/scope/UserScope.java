/*
 * Runtime-retained annotation with no members, acting purely as a marker visible to reflection.
 */
package eu.ralravik.RalraVik_cz.dagger.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface UserScope {

}
