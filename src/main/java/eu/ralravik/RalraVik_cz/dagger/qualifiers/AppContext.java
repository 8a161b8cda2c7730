package eu.ralravik.RalraVik_cz.dagger.qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * App Context
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface AppContext {
}
