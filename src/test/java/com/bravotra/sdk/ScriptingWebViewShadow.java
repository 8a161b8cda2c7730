package com.bravotra.sdk;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.RhinoException;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Robolectric's WebView runs no JavaScript. This shadow hands evaluateJavascript to Rhino, with
 * the view's JavaScript interfaces bound under their names, as a device's WebView runs the ad
 * engine's script. Pages loaded by URL are still not run.
 */
@Implements(WebView.class)
public class ScriptingWebViewShadow extends ShadowWebView {

    /**
     * Insertion order keeps the binding order stable; a repeated name replaces the earlier object.
     */
    private final Map<String, Object> interfaces = new LinkedHashMap<>();
    /**
     * Kept across calls so globals defined by one script stay for the next.
     */
    private Scriptable scope;

    @Implementation
    @Override
    protected void addJavascriptInterface(Object object, String name) {
        super.addJavascriptInterface(object, name);
        interfaces.put(name, object);
    }

    @Implementation
    @Override
    protected void evaluateJavascript(String script, ValueCallback<String> callback) {
        super.evaluateJavascript(script, callback);
        Context context = Context.enter();
        String value = "null";
        try {
            // Interpreted mode: Rhino then generates no classes.
            context.setOptimizationLevel(-1);
            if (scope == null) {
                scope = context.initStandardObjects();
            }
            for (Map.Entry<String, Object> entry : interfaces.entrySet()) {
                // Rebound on every call so interfaces added since the last script are seen.
                ScriptableObject.putProperty(scope, entry.getKey(), Context.javaToJS(entry.getValue(), scope));
            }
            Object result = context.evaluateString(scope, script, "webview", 1, null);
            // An undefined result leaves the value as the string null.
            if (!(result instanceof Undefined)) {
                value = Context.toString(result);
            }
        } catch (RhinoException e) {
            // Script errors are printed, and the callback still gets null.
            System.out.println("script error: " + e.getMessage());
        } finally {
            // Exit must pair with enter even when the script throws.
            Context.exit();
        }
        if (callback != null) {
            callback.onReceiveValue(value);
        }
    }
}
