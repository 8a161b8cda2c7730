package stubs.server;

/** Development only (removed before landing): waits while another helper's JVM holds the port. */
public final class DevWaitTmp {
    public static void start() throws java.io.IOException {
        for (int i = 0; ; i++) {
            try {
                StubServers.start();
                return;
            } catch (java.net.BindException e) {
                if (i > 900) throw e;
                try { Thread.sleep(1000); } catch (InterruptedException x) { throw new RuntimeException(x); }
            }
        }
    }
}
