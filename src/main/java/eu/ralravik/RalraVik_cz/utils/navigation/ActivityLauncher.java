package eu.ralravik.RalraVik_cz.utils.navigation;

import android.app.Activity;
import android.content.Intent;

public interface ActivityLauncher {

    void start(Intent intent, Class<? extends Activity> frontActivityClass);
}
