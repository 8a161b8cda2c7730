package eu.ralravik.RalraVik_cz;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import stubs.server.StubServers;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi", shadows = {StartMain.RealTabHost.class, StartMain.RealTabSpec.class})
public class SettingsScratchTmp {
    @BeforeClass
    public static void startServers() throws Exception {
        for (int i = 0; ; i++) {
            try { StubServers.start(); return; } catch (java.net.BindException e) { if (i > 300) throw e; Thread.sleep(1000); }
        }
    }

    @Test
    public void resetDeleteExplore() throws Exception {
        ShadowLog.stream = System.out;
        AppHost host = new AppHost();
        host.start(StartMain.launcherIntent());
        host.runUntil(a -> a instanceof GdprConsentActivity || StartMain.isMainScreenShown(a), 120000);
        if (host.topActivity() instanceof GdprConsentActivity) host.topActivity().findViewById(R.id.btnAgree).performClick();
        host.runUntil(StartMain::isMainScreenShown, 120000);
        host.topActivity().findViewById(R.id.settings_btn).performClick();
        host.run(1000);
        Activity st = host.topActivity();
        register(host, st, "del@example.com");
        st.findViewById(R.id.userView).performClick(); host.run(1000);
        Activity login = host.topActivity();
        login.findViewById(R.id.recoverPassword).performClick(); host.run(500);
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        System.out.println("RESET dialog " + d + " " + d.isShowing());
        d.findViewById(R.id.positiveButton).performClick(); host.run(3000);
        System.out.println("RESET toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        login.finish(); host.run(500);
        login(host, st, "del@example.com");
        st.findViewById(R.id.userView).performClick(); host.run(1000);
        Activity prof = host.topActivity();
        prof.findViewById(R.id.userProfileDeleteAccount).performClick(); host.run(500);
        d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        System.out.println("DEL dialog " + d + " " + d.isShowing());
        d.findViewById(R.id.positiveButton).performClick(); host.run(3000);
        System.out.println("DEL top " + host.topActivity() + " " + AppHost.shownTexts(host.topActivity()) + " logged " + eu.ralravik.RalraVik_cz.lsid.User.getInstance().loggedIn());
        login(host, st, "del@example.com");
        System.out.println("DEL relogin toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + " logged " + eu.ralravik.RalraVik_cz.lsid.User.getInstance().loggedIn());
    }

    public void syncExplore() throws Exception {
        ShadowLog.stream = System.out;
        AppHost host = new AppHost();
        host.start(StartMain.launcherIntent());
        host.runUntil(a -> a instanceof GdprConsentActivity || StartMain.isMainScreenShown(a), 120000);
        if (host.topActivity() instanceof GdprConsentActivity) host.topActivity().findViewById(R.id.btnAgree).performClick();
        host.runUntil(StartMain::isMainScreenShown, 120000);
        host.topActivity().findViewById(R.id.settings_btn).performClick();
        host.run(1000);
        Activity st = host.topActivity();
        register(host, st, "sync@example.com");
        login(host, st, "sync@example.com");
        pickSort(host, st, 0);
        System.out.println("SYNC1 " + AppHost.shownTexts(st));
        st.findViewById(R.id.userView).performClick(); host.run(1000);
        host.topActivity().findViewById(R.id.userProfileLogout).performClick(); host.run(2000);
        pickSort(host, st, 1);
        System.out.println("SYNC2 " + AppHost.shownTexts(st));
        login(host, st, "sync@example.com");
        System.out.println("SYNC3 " + AppHost.shownTexts(st) + " sel " + eu.ralravik.RalraVik_cz.data.event.sort.SortByTypes.getSelected());
    }
    static void pickSort(AppHost host, Activity st, int row) {
        findByClass(st.getWindow().getDecorView(), eu.ralravik.RalraVik_cz.view.settings.EventSortView.class).performClick();
        host.run(500);
        android.support.v4.app.DialogFragment f = (android.support.v4.app.DialogFragment) ((android.support.v7.app.AppCompatActivity) st).getSupportFragmentManager().findFragmentByTag("list_view_dialog_tag");
        android.widget.ListView lv = f.getDialog().findViewById(R.id.list_view_dialog_data);
        lv.performItemClick(lv.getChildAt(row), row, row);
        host.run(2000);
    }
    static void register(AppHost host, Activity st, String email) {
        st.findViewById(R.id.userView).performClick(); host.run(1000);
        Activity login = host.topActivity();
        login.findViewById(R.id.registerButton).performClick(); host.run(1000);
        Activity reg = host.topActivity();
        ((android.widget.EditText) reg.findViewById(R.id.registration_email_editText)).setText(email);
        ((android.widget.EditText) reg.findViewById(R.id.registration_password_editText)).setText("secret1");
        ((android.widget.EditText) reg.findViewById(R.id.registration_passwordConfirm_editText)).setText("secret1");
        reg.findViewById(R.id.registration_registration_button).performClick(); host.run(3000);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick(); host.run(1000);
        org.robolectric.Shadows.shadowOf(login).receiveResult(reg.getIntent(), org.robolectric.Shadows.shadowOf(reg).getResultCode(), null);
        host.run(1000);
    }
    static void login(AppHost host, Activity st, String email) {
        st.findViewById(R.id.userView).performClick(); host.run(1000);
        Activity login = host.topActivity();
        ((android.widget.EditText) login.findViewById(R.id.loginEmail)).setText(email);
        ((android.widget.EditText) login.findViewById(R.id.loginPassword)).setText("secret1");
        login.findViewById(R.id.loginButton).performClick();
        host.run(3000);
    }

    public void socialExplore() throws Exception {
        ShadowLog.stream = System.out;
        AppHost host = new AppHost();
        host.start(StartMain.launcherIntent());
        host.runUntil(a -> a instanceof GdprConsentActivity || StartMain.isMainScreenShown(a), 120000);
        if (host.topActivity() instanceof GdprConsentActivity) host.topActivity().findViewById(R.id.btnAgree).performClick();
        host.runUntil(StartMain::isMainScreenShown, 120000);
        host.topActivity().findViewById(R.id.settings_login_btn).performClick();
        host.run(1000);
        Activity login = host.topActivity();
        System.out.println("SOC top " + login);
        for (int id : new int[]{R.id.loginGoogle, R.id.loginFacebook}) {
            try { login.findViewById(id).performClick(); } catch (Throwable t) { System.out.println("SOCFAIL " + t); t.printStackTrace(System.out); }
            Thread.sleep(1000);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            org.robolectric.shadows.ShadowActivity.IntentForResult ifr = org.robolectric.Shadows.shadowOf(login).peekNextStartedActivityForResult();
            System.out.println("SOC " + id + " started " + (ifr == null ? null : ifr.intent + " code " + ifr.requestCode + " extras " + ifr.intent.getExtras()) + " toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            try { host.run(1000); } catch (Throwable t) { System.out.println("SOCRUNFAIL " + t); }
            System.out.println("SOCTOP " + host.topActivity());
        }
    }

    public void rowsExplore() throws Exception {
        ShadowLog.stream = System.out;
        AppHost host = new AppHost();
        host.start(StartMain.launcherIntent());
        host.runUntil(a -> a instanceof GdprConsentActivity || StartMain.isMainScreenShown(a), 120000);
        if (host.topActivity() instanceof GdprConsentActivity) host.topActivity().findViewById(R.id.btnAgree).performClick();
        host.runUntil(StartMain::isMainScreenShown, 120000);
        host.topActivity().findViewById(R.id.settings_btn).performClick();
        host.run(1000);
        Activity st = host.topActivity();
        Class<?>[] rows = {eu.ralravik.RalraVik_cz.view.settings.DefaultSportView.class, eu.ralravik.RalraVik_cz.view.settings.OddsFormatView.class, eu.ralravik.RalraVik_cz.view.settings.EnableOddsView.class,
            eu.ralravik.RalraVik_cz.view.settings.PersonalisedAdView.class, eu.ralravik.RalraVik_cz.view.settings.AnalyticsView.class, eu.ralravik.RalraVik_cz.view.settings.PrivacyView.class,
            eu.ralravik.RalraVik_cz.view.settings.TermsOfUseView.class, eu.ralravik.RalraVik_cz.view.settings.RateUsView.class, eu.ralravik.RalraVik_cz.view.settings.VersionView.class,
            eu.ralravik.RalraVik_cz.view.settings.PushNotificationsView.class, eu.ralravik.RalraVik_cz.view.settings.EnablePushNotificationsView.class};
        for (Class<?> c : rows) {
            View v = findByClass(st.getWindow().getDecorView(), c);
            System.out.println("ROWCLICK " + c.getSimpleName() + " " + v + " clickable " + (v != null && v.hasOnClickListeners()));
            if (v == null) continue;
            try { v.performClick(); } catch (Throwable t) { System.out.println("ROWFAIL " + t); t.printStackTrace(System.out); }
            android.content.Intent next = org.robolectric.Shadows.shadowOf(App.getInstance()).peekNextStartedActivity();
            System.out.println("ROWRESULT " + c.getSimpleName() + " intent " + next + " dialog " + org.robolectric.shadows.ShadowDialog.getLatestDialog() + " frags " + ((android.support.v7.app.AppCompatActivity) st).getSupportFragmentManager().getFragments() + " toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            host.run(1000);
            System.out.println("ROWTOP " + host.topActivity() + " " + AppHost.shownTexts(host.topActivity()));
            if (host.topActivity() != st) { host.topActivity().finish(); host.run(500); }
            for (android.support.v4.app.Fragment f : ((android.support.v7.app.AppCompatActivity) st).getSupportFragmentManager().getFragments()) if (f instanceof android.support.v4.app.DialogFragment) ((android.support.v4.app.DialogFragment) f).dismiss();
            android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog(); if (d != null && d.isShowing()) d.dismiss();
            host.run(300);
        }
    }

    public void sortExplore() throws Exception {
        AppHost host = new AppHost();
        host.start(StartMain.launcherIntent());
        host.runUntil(a -> a instanceof GdprConsentActivity || StartMain.isMainScreenShown(a), 120000);
        if (host.topActivity() instanceof GdprConsentActivity) host.topActivity().findViewById(R.id.btnAgree).performClick();
        host.runUntil(StartMain::isMainScreenShown, 120000);
        Activity main = host.topActivity();
        System.out.println("MENU " + AppHost.shownTexts(main));
        ((EventListActivity) main).toggleMenu();
        host.run(1000);
        android.widget.ListView menu = (android.widget.ListView) ((se.emilsjolander.stickylistheaders.StickyListHeadersListView) main.findViewById(R.id.menu_drawer_list)).getWrappedList();
        System.out.println("MENU " + AppHost.shownTexts(main));
        main.findViewById(R.id.settings_btn).performClick();
        host.run(1000);
        Activity st = host.topActivity();
        st.findViewById(R.id.sportSortLabel).performClick();
        host.run(2000);
        Activity sort = host.topActivity();
        System.out.println("SORT " + sort + " " + AppHost.shownTexts(sort));
        android.widget.ListView lv = sort.findViewById(R.id.sortable_listview);
        for (int i = 0; i < lv.getChildCount(); i++) { View c = lv.getChildAt(i); System.out.println("ROW " + i + " " + c.getTop() + "-" + c.getBottom() + " " + c.getTag()); }
        View hockeyRow = lv.getChildAt(lv.getChildCount() - 1);
        View handle = hockeyRow.findViewById(R.id.sort_handler);
        View soccerRow = lv.getChildAt(2);
        long now = android.os.SystemClock.uptimeMillis();
        int[] hp = new int[2]; handle.getLocationInWindow(hp);
        int[] lp = new int[2]; lv.getLocationInWindow(lp);
        float x = hp[0] - lp[0] + 1, y = hp[1] - lp[1] + 1;
        System.out.println("DOWN at " + x + "," + y + " handle " + handle.getWidth() + "x" + handle.getHeight() + " soccer y " + soccerRow.getTop());
        Object li = org.robolectric.util.ReflectionHelpers.getField(handle, "mListenerInfo");
        System.out.println("HANDLE listener " + (li == null ? null : org.robolectric.util.ReflectionHelpers.getField(li, "mOnTouchListener")) + " shown " + handle.isShown() + " enabled " + handle.isEnabled() + " vis " + handle.getVisibility() + " left " + handle.getLeft() + " top " + handle.getTop() + " parent " + handle.getParent());
        System.out.println("DOWN ret " + lv.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0)));
        lv.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 20, android.view.MotionEvent.ACTION_MOVE, x, y - 5, 0));
        System.out.println("MOVE ret " + lv.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_MOVE, x, soccerRow.getTop() + 1, 0)) + " items " + ((eu.ralravik.RalraVik_cz.view.list.SortableListView) lv).getItems().stream().map(it -> it.getItemId()).collect(java.util.stream.Collectors.toList()));
        lv.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 100, android.view.MotionEvent.ACTION_UP, x, soccerRow.getTop() + 1, 0));
        host.run(500);
        System.out.println("SORT " + AppHost.shownTexts(sort) + ((eu.ralravik.RalraVik_cz.view.list.SortableListView) lv).getItems().stream().map(it -> it.getItemId()).collect(java.util.stream.Collectors.toList()));
        sort.finish();
        host.run(1000);
        st.finish();
        host.run(2000);
        ((EventListActivity) host.topActivity()).toggleMenu();
        host.run(1000);
        System.out.println("MENU " + AppHost.shownTexts(host.topActivity()));
        menu = (android.widget.ListView) ((se.emilsjolander.stickylistheaders.StickyListHeadersListView) host.topActivity().findViewById(R.id.menu_drawer_list)).getWrappedList();
        for (int i = 0; i < menu.getChildCount(); i++) System.out.println("MROW " + i + " " + AppHost.shownTexts(host.topActivity()).size() + " " + menu.getChildAt(i).isShown() + " " + (menu.getChildAt(i) instanceof ViewGroup ? texts((ViewGroup) menu.getChildAt(i)) : ""));
    }
    static String texts(ViewGroup g) { StringBuilder b = new StringBuilder(); for (int i = 0; i < g.getChildCount(); i++) { View c = g.getChildAt(i); if (c instanceof android.widget.TextView) b.append(((android.widget.TextView) c).getText()).append(";"); else if (c instanceof ViewGroup) b.append(texts((ViewGroup) c)); } return b.toString(); }

    public void explore() throws Exception {
        ShadowLog.stream = System.out;
        AppHost host = new AppHost();
        long t0 = System.currentTimeMillis();
        host.start(StartMain.launcherIntent());
        host.runUntil(a -> a instanceof GdprConsentActivity || StartMain.isMainScreenShown(a), 120000);
        if (host.topActivity() instanceof GdprConsentActivity) host.topActivity().findViewById(R.id.btnAgree).performClick();
        boolean shown = host.runUntil(StartMain::isMainScreenShown, 120000);
        System.out.println("MAIN " + shown + " in " + (System.currentTimeMillis() - t0));
        Activity main = host.topActivity();
        System.out.println("MAIN TEXTS " + AppHost.shownTexts(main));
        View settingsBtn = main.findViewById(R.id.settings_btn);
        System.out.println("SETTINGS BTN " + settingsBtn + " login " + main.findViewById(R.id.settings_login_btn));
        settingsBtn.performClick();
        host.run(2000);
        Activity settings = host.topActivity();
        System.out.println("TOP " + settings + " TEXTS " + AppHost.shownTexts(settings));
        View userView = settings.findViewById(R.id.userView);
        userView.performClick();
        host.run(2000);
        Activity login = host.topActivity();
        System.out.println("TOP " + login + " TEXTS " + AppHost.shownTexts(login));
        login.findViewById(R.id.registerButton).performClick();
        host.run(1000);
        Activity reg = host.topActivity();
        System.out.println("TOP " + reg + " TEXTS " + AppHost.shownTexts(reg));
        ((android.widget.EditText) reg.findViewById(R.id.registration_email_editText)).setText("fan@example.com");
        ((android.widget.EditText) reg.findViewById(R.id.registration_password_editText)).setText("secret1");
        ((android.widget.EditText) reg.findViewById(R.id.registration_passwordConfirm_editText)).setText("secret1");
        reg.findViewById(R.id.registration_registration_button).performClick();
        host.run(3000);
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        System.out.println("DIALOG " + d + " showing " + (d != null && d.isShowing()) + " toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        d.findViewById(R.id.positiveButton).performClick();
        System.out.println("REG finishing " + reg.isFinishing() + " result " + org.robolectric.Shadows.shadowOf(reg).getResultCode());
        host.run(1000);
        org.robolectric.Shadows.shadowOf(host.topActivity()).receiveResult(reg.getIntent(), org.robolectric.Shadows.shadowOf(reg).getResultCode(), null);
        host.run(1000);
        System.out.println("TOP " + host.topActivity());
        host.topActivity().findViewById(R.id.userView).performClick();
        host.run(1000);
        login = host.topActivity();
        System.out.println("TOP " + login + " TEXTS " + AppHost.shownTexts(login));
        ((android.widget.EditText) login.findViewById(R.id.loginEmail)).setText("fan@example.com");
        ((android.widget.EditText) login.findViewById(R.id.loginPassword)).setText("secret1");
        login.findViewById(R.id.loginButton).performClick();
        host.run(3000);
        System.out.println("TOP " + host.topActivity() + " TEXTS " + AppHost.shownTexts(host.topActivity()) + " toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        System.out.println("LOGGED " + eu.ralravik.RalraVik_cz.lsid.User.getInstance().loggedIn() + " " + eu.ralravik.RalraVik_cz.lsid.User.getInstance().getDisplayName());
        host.topActivity().findViewById(R.id.userView).performClick();
        host.run(1000);
        Activity prof = host.topActivity();
        System.out.println("TOP " + prof + " TEXTS " + AppHost.shownTexts(prof));
        prof.findViewById(R.id.userProfileLogout).performClick();
        host.run(2000);
        System.out.println("TOP " + host.topActivity() + " TEXTS " + AppHost.shownTexts(host.topActivity()));
        System.out.println("LOGGED " + eu.ralravik.RalraVik_cz.lsid.User.getInstance().loggedIn());
        Activity st = host.topActivity();
        findByClass(st.getWindow().getDecorView(), eu.ralravik.RalraVik_cz.view.settings.EventSortView.class).performClick();
        host.run(500);
        android.support.v4.app.DialogFragment f = (android.support.v4.app.DialogFragment) ((android.support.v7.app.AppCompatActivity) st).getSupportFragmentManager().findFragmentByTag("list_view_dialog_tag");
        android.widget.ListView lv = f.getDialog().findViewById(R.id.list_view_dialog_data);
        System.out.println("DLG " + AppHost.shownTexts(f.getActivity()) + " rows " + lv.getCount() + " " + lv.getChildCount());
        lv.performItemClick(lv.getChildAt(0), 0, 0);
        host.run(500);
        System.out.println("SETTINGS " + AppHost.shownTexts(st) + " sort " + eu.ralravik.RalraVik_cz.data.event.sort.SortByTypes.getSelected());
        findByClass(st.getWindow().getDecorView(), eu.ralravik.RalraVik_cz.view.settings.ContactUsView.class).performClick();
        host.run(500);
        Activity fb = host.topActivity();
        System.out.println("TOP " + fb + " TEXTS " + AppHost.shownTexts(fb));
        ((android.widget.EditText) fb.findViewById(R.id.messageEditText)).setText("The app is great");
        ((android.widget.EditText) fb.findViewById(R.id.emailEditText)).setText("fan@example.com");
        org.robolectric.Shadows.shadowOf((android.net.ConnectivityManager) App.getInstance().getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED, android.net.ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
        fb.findViewById(R.id.sendButton).performClick();
        host.run(3000);
        System.out.println("CONTACT " + StubServers.received("/contact/") + " toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + " top " + host.topActivity());
        st.finish();
        host.run(3000);
        System.out.println("MAIN TEXTS " + AppHost.shownTexts(host.topActivity()));
    }

    static View findByClass(View v, Class<?> c) {
        if (c.isInstance(v)) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) { View r = findByClass(((ViewGroup) v).getChildAt(i), c); if (r != null) return r; }
        return null;
    }
}
