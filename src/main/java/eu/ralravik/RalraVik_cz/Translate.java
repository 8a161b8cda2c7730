/*
 * Looks up a localized string resource named by adding a fixed prefix to the key, returning a
 * placeholder when there is no context and logging a warning plus returning a marked key when no
 * such resource exists.
 */
package eu.ralravik.RalraVik_cz;

import android.content.Context;

import eu.ralravik.RalraVik_cz.logger.Kocka;
import eu.ralravik.javalib.log.Level;
import eu.ralravik.javalib.log.LogCallback;
import eu.ralravik.javalib.log.LogManager;

public class Translate {

	private static final String prefix = "PHP_";
	
	public static String get(final String key){

		Context ctx = App.getContext();
		if(ctx == null) return "XXX";
		
		// getIdentifier returns 0 when no resource matches, which the check below treats as
		// missing.
		int resource_id = ctx.getResources().getIdentifier(prefix + key, "string", ctx.getPackageName());
		
		if(resource_id>0)
		return ctx.getResources().getString(resource_id);
		else {
			Kocka.logToCrashlytics(Level.WARNING, new LogCallback() {
				@Override
				public void onEnabled(LogManager logManager) {
					logManager.log("Missing resources for key: " + key);
				}
			});
			// The key is kept in the returned text so the missing entry can be seen on screen.
			return "XXX[MK]: " + key;
		}
	}
	
}
