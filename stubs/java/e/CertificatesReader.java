package e;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * Stand-in for an outside certificate reader that no registry serves (its shrunk name is all the
 * code gives): opens the certificate bundle (PEM or DER) stored on the class path under the given
 * name; a name with no such resource opens an empty bundle, so the app falls back to the system's
 * certificate authorities.
 */
public class CertificatesReader {

    public Certificates open(String name) {
        InputStream in = name == null ? null : CertificatesReader.class.getClassLoader().getResourceAsStream(name);
        return new Certificates(in != null ? in : new ByteArrayInputStream(new byte[0]));
    }

    public static final class Certificates {
        private final InputStream inputStream;

        Certificates(InputStream inputStream) {
            this.inputStream = inputStream;
        }

        public InputStream getInputStream() {
            return inputStream;
        }
    }
}
