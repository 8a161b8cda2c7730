/*
 * Singleton adapter for PHPTrans that passes each expression to Translate.get; the holder class
 * creates it on first getInstance call.
 */
package eu.ralravik.RalraVik_cz;

import eu.ralravik.sharedlib.utils.PHPTrans;

public class PHPTransImpl implements PHPTrans {

    public static PHPTransImpl getInstance() {
        return PHPTransImpl.InstanceHolder.INSTANCE;
    }

    private PHPTransImpl() {
    }

    public String trans(String expr) {
        return Translate.get(expr);
    }

    private static class InstanceHolder {
        private static final PHPTransImpl INSTANCE = new PHPTransImpl();
    }
}
