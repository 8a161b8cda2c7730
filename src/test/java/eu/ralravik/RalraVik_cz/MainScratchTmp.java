package eu.ralravik.RalraVik_cz;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;

import stubs.server.StubServers;

// scratch of jobs-main, deleted before the end
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi", shadows = {StartMain.RealTabHost.class, StartMain.RealTabSpec.class})
public class MainScratchTmp {

    @BeforeClass
    public static void startServers() throws IOException {
        StubServers.start();
    }

    static void dump(AppHost host, String what) {
        Activity a = host.topActivity();
        System.out.println("==== " + what + " on " + a.getClass().getSimpleName());
        for (String t : AppHost.shownTexts(a)) System.out.println("  " + t);
    }

    static void tree(View v, String ind) {
        if (!v.isShown()) return;
        String id = v.getId() > 0 ? safeName(v) : "";
        String txt = v instanceof android.widget.TextView ? " '" + ((android.widget.TextView) v).getText() + "'" : "";
        System.out.println(ind + v.getClass().getSimpleName() + " " + id + txt + (v.isClickable() ? " C" : ""));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) tree(((ViewGroup) v).getChildAt(i), ind + " ");
    }

    static String safeName(View v) {
        try { return v.getResources().getResourceEntryName(v.getId()); } catch (Exception e) { return "#" + v.getId(); }
    }

    static boolean click(View v, String text) {
        if (!v.isShown()) return false;
        if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString().trim())) {
            View c = v;
            while (c != null && !c.isClickable() && !(c.getParent() instanceof android.widget.AdapterView)) c = c.getParent() instanceof View ? (View) c.getParent() : null;
            if (c == null) return false;
            if (c.getParent() instanceof android.widget.AdapterView) {
                android.widget.AdapterView<?> av = (android.widget.AdapterView<?>) c.getParent();
                int pos = av.getPositionForView(c);
                return av.performItemClick(c, pos, av.getItemIdAtPosition(pos));
            }
            return c.performClick();
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (click(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    @Test
    public void explore() throws Exception {
        AppHost host = new AppHost();
        StartMain.toMainScreen(host);
        String what = System.getProperty("steps", "tree");
        for (String w : what.split(",")) {
            try {
                Activity a = host.topActivity();
                if (w.equals("tree")) { tree(a.getWindow().getDecorView(), ""); continue; }
                if (w.startsWith("png:")) { AppHost.savePng(a, new java.io.File("/tmp/jm/" + w.substring(4) + ".png")); continue; }
                if (w.startsWith("click:")) System.out.println("clicked " + click(a.getWindow().getDecorView(), w.substring(6)));
                if (w.startsWith("tab:")) ((TabHost) a.findViewById(android.R.id.tabhost)).setCurrentTab(Integer.parseInt(w.substring(4)));
                if (w.startsWith("idnr:")) { a.findViewById(a.getResources().getIdentifier(w.substring(5), "id", a.getPackageName())).performClick(); continue; }
                if (w.startsWith("id:")) a.findViewById(a.getResources().getIdentifier(w.substring(3), "id", a.getPackageName())).performClick();
                if (w.startsWith("day:")) ((EventListActivity) a).changeDay(Integer.parseInt(w.substring(4)));
                if (w.equals("back")) a.onBackPressed();
                if (w.equals("dumpnow")) { dump(host, w); continue; }
                if (w.startsWith("type:")) ((android.widget.EditText) a.findViewById(R.id.search_field)).setText(w.substring(5));
                if (w.equals("toast")) { System.out.println("toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast()); continue; }
                if (w.equals("myleagues")) { System.out.println("my leagues count " + MyLeagues.count() + " nlf " + MyLeagues.isTopLeague(1, "nlf") + " slp " + MyLeagues.isTopLeague(1, "slp")); continue; }
                if (w.startsWith("team:")) ((LsFragmentActivity) a).getNavigation().getNavigator().showParticipantPage(w.substring(5), 1);
                if (w.startsWith("inlist:")) a.findViewById(R.id.list_wrapper_tabcontent).findViewById(a.getResources().getIdentifier(w.substring(7), "id", a.getPackageName())).performClick();
                if (w.startsWith("frames:")) { View root = a.getWindow().getDecorView(); android.graphics.Bitmap bm = android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
                    long t0 = System.nanoTime();
                    for (int i = 0; i < Integer.parseInt(w.substring(7)); i++) { host.run(50); root.draw(new android.graphics.Canvas(bm)); }
                    System.out.println("frames took ms " + (System.nanoTime() - t0) / 1000000); continue; }
                if (w.equals("drawer")) { android.support.v4.widget.DrawerLayout dl = a.findViewById(R.id.drawer_layout); View nv = a.findViewById(R.id.nav_view);
                    System.out.println("drawer open " + dl.isDrawerOpen(nv) + " visible " + dl.isDrawerVisible(nv) + " left " + nv.getLeft() + " dialogs " + ((ViewGroup) a.findViewById(R.id.dialogs_view)).getChildCount()); continue; }
                if (w.startsWith("cal:")) {
                    a.findViewById(R.id.callendarButton).performClick(); host.run(1000);
                    android.support.v4.app.DialogFragment d = (android.support.v4.app.DialogFragment) ((android.support.v4.app.FragmentActivity) a).getSupportFragmentManager().findFragmentByTag("calendar_dialog");
                    android.widget.ListView lv = d.getDialog().findViewById(R.id.list_view_dialog_data);
                    System.out.println("calendar rows " + lv.getCount() + " first " + lv.getItemAtPosition(0));
                    tree(d.getDialog().getWindow().getDecorView(), "");
                    int pos = lv.getCount() / 2 + Integer.parseInt(w.substring(4));
                    View row = lv.getChildAt(pos - lv.getFirstVisiblePosition());
                    System.out.println("row " + row);
                    lv.performItemClick(row, pos, lv.getItemIdAtPosition(pos));
                }
                if (w.startsWith("run:")) { host.run(Long.parseLong(w.substring(4))); continue; }
                host.run(5000);
                dump(host, w);
            } catch (Throwable t) {
                System.out.println("==== " + w + " FAILED");
                t.printStackTrace(System.out);
            }
        }
    }
}
