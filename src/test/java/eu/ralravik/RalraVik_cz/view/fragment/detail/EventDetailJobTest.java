package eu.ralravik.RalraVik_cz.view.fragment.detail;

import android.app.Activity;
import android.content.Intent;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.AppHost;
import eu.ralravik.RalraVik_cz.RightPaneActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;

import stubs.server.StubServers;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class EventDetailJobTest {

    @BeforeClass
    public static void startServers() throws IOException {
        StubServers.start();
    }

    @Test
    public void detailShowsHeaderAndTabs() {
        AppHost host = new AppHost();
        Intent intent = new Intent(App.getInstance(), RightPaneActivity.class);
        RightPaneActivity.fillIntent(intent, FragmentFactory.getFragmentClass(), FragmentFactory.makeEventTag("nlf1", null),
                FragmentFactory.makeEventArguments("nlf1", null, 1, 0), 0, 1);
        host.start(intent);
        host.runUntil(x -> x instanceof eu.ralravik.RalraVik_cz.GdprConsentActivity, 5000);
        if (host.topActivity() instanceof eu.ralravik.RalraVik_cz.GdprConsentActivity) host.topActivity().findViewById(eu.ralravik.RalraVik_cz.R.id.btnAgree).performClick();
        host.run(10000);
        Activity a = host.topActivity();
        System.out.println("== " + a.getClass().getSimpleName());
        for (String t : AppHost.shownTexts(a)) System.out.println(t);
        android.widget.ListView lv = a.findViewById(eu.ralravik.RalraVik_cz.R.id.list);
        System.out.println("list " + lv + " count=" + (lv == null ? -1 : lv.getCount()) + " children=" + (lv == null ? -1 : lv.getChildCount()) + " h=" + (lv==null?0:lv.getHeight()));
        dump(a.getWindow().getDecorView(), "");
        try { AppHost.savePng(a, new java.io.File("/tmp/jd-detail.png")); } catch (Exception e) { e.printStackTrace(); }
    }

    static void dump(android.view.View v, String ind) {
        String id = "";
        try { id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : ""; } catch (Exception e) { }
        String t = v instanceof android.widget.TextView ? " '" + ((android.widget.TextView) v).getText() + "'" : "";
        System.out.println(ind + v.getClass().getSimpleName() + " " + id + " " + v.getLeft() + "," + v.getTop() + "-" + v.getRight() + "," + v.getBottom() + (v.getVisibility() == 0 ? "" : " vis=" + v.getVisibility()) + t);
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), ind + "  ");
    }
}
