/*
 * Rewrites a URL by replacing a registered prefix with its target. addOverride and removeOverride
 * edit the prefix map that override scans.
 */
package eu.ralravik.javalib.net;

import java.util.HashMap;
import java.util.Map;

public final class UrlOverrideImpl implements UrlOverride {

	private Map<String, String> overrideMap = new HashMap<String, String>();

	@Override
	public String override(String url) {
		
		for (String key : this.overrideMap.keySet()) {
			if (key != null && url.startsWith(key)) {
				String value = this.overrideMap.get(key);
				if (value != null) {
					url = url.replaceFirst("^" + url.substring(0, key.length()), value);
					break;
				}
			}
		}
		return url;
	}

	@Override
	public void addOverride(String from, String to) {
		overrideMap.put(from, to);
	}

	@Override
	public void removeOverride(String from) {
		overrideMap.remove(from);
	}
}
