package stubs.server;

import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Stand-in for the image hosts: GET /img/&lt;name&gt; answers a plain placeholder logo, one solid
 * circle in a colour taken from the name (so that different logos differ), and
 * /img/bookmaker/&lt;width&gt;x&lt;height&gt;/&lt;id&gt;.png a solid rectangle of that size.
 */
final class ImageServer {

    private static final Pattern BOOKMAKER = Pattern.compile("/img/bookmaker/(\\d{1,3})x(\\d{1,3})/[^/]+");

    private ImageServer() {
    }

    static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Matcher bookmaker = BOOKMAKER.matcher(path);
        boolean rectangle = bookmaker.matches();
        int width = rectangle ? Integer.parseInt(bookmaker.group(1)) : 64;
        int height = rectangle ? Integer.parseInt(bookmaker.group(2)) : 64;
        BufferedImage image = new BufferedImage(Math.max(1, width), Math.max(1, height), BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(Color.getHSBColor((path.hashCode() & 0xffff) / 65536f, 0.65f, 0.75f));
        if (rectangle) {
            g.fillRect(0, 0, width, height);
        } else {
            g.fillOval(2, 2, width - 4, height - 4);
        }
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        StubServers.send(exchange, 200, "image/png", png.toByteArray(), null);
    }
}
