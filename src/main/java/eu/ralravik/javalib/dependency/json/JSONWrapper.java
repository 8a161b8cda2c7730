package eu.ralravik.javalib.dependency.json;

import java.util.Collection;
import java.util.List;

public interface JSONWrapper {

    /**
     * Raw Collection, so item types are not checked at compile time.
     */
    String JSONFromCollection(Collection c);

    List<JSONObject> JSONArrayFromString(String s);
}
