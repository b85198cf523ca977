// Part of the stand-in for the app's server (backend stand-in, see README): the drivers' photos and
// car pictures (api/images/...), which the app loads from the image host (the https side of the
// server). Each is a small PNG drawn here in a colour taken from the driver; a driver whose photo
// is empty has none (404), and the app shows its placeholder.
package backend;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

final class ImageHandlers {
    private ImageHandlers() {
    }

    static void register(BackendServer s) {
        s.api("images/*", BackendServer.Enc.PLAIN, r -> {
            String path = "/" + r.path;
            for (RideData.Driver d : s.state().rides.drivers) {
                int rgb = d.id.hashCode() & 0xffffff;
                if (path.equals(d.picture)) return Envelope.raw(200, "image/png", png(rgb, rgb));
                if (path.equals(d.carImage)) return Envelope.raw(200, "image/png", png(rgb, 0x808080));
            }
            return Envelope.raw(404, "text/plain", "no such image".getBytes(StandardCharsets.UTF_8));
        });
        // the photo of a driver who has none: the bare api/ path
        s.api("", BackendServer.Enc.PLAIN, r -> Envelope.raw(404, "text/plain", "no such image".getBytes(StandardCharsets.UTF_8)));
    }

    /** A 16×16 PNG: the top half in one colour, the bottom half in another. */
    static byte[] png(int top, int bottom) throws Exception {
        BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 16; x++) for (int y = 0; y < 16; y++) img.setRGB(x, y, y < 8 ? top : bottom);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
