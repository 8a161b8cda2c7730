/*
 * Declares that the App instance serves as the Application, and that the Application serves as the
 * @AppContext Context, so both resolve to the same object.
 */
package eu.ralravik.RalraVik_cz.dagger.modules;

import android.app.Application;
import android.content.Context;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.dagger.qualifiers.AppContext;

public abstract class ApplicationModule {

    @AppContext
    public abstract Context bindApplicationContext(Application application);

    public abstract Application bindApplication(App application);

}
