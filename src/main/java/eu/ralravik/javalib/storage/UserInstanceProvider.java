package eu.ralravik.javalib.storage;

import eu.ralravik.javalib.lsid.User;

public interface UserInstanceProvider {

    /**
     * User here is the lsid User, not the push User.
     */
    User get();
}
