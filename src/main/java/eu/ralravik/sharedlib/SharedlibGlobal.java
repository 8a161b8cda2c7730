package eu.ralravik.sharedlib;

import eu.ralravik.sharedlib.utils.PHPTrans;

/**
 * <p/>
 * Use {@see SharedlibInit} for initialize and modify {@link SharedlibGlobal}
 *
 */
public class SharedlibGlobal {

    /**
     * This stays null until SharedlibInit.init has run.
     */
    private PHPTrans phpTrans;

    private SharedlibGlobal() {
        // Exists only to defeat instantiation.
    }

    /**
     * This is package private so that only SharedlibInit can set it.
     */
    void init(PHPTrans phpTrans) {
        this.phpTrans = phpTrans;
    }

    public PHPTrans getPhpTrans() {
        return phpTrans;
    }

    public static SharedlibGlobal getInstance() {
        return InstanceThreadSafeHolder.INSTANCE;
    }

    private static class InstanceThreadSafeHolder {
        private static final SharedlibGlobal INSTANCE = new SharedlibGlobal();
    }

}
