// Stand-in image work for the stand-in servers: the plain transforms that take the place of the
// outside AI services (old-photo enhance, colouring, defog, contrast, aspect repair, anime style).
// javax.imageio + java.awt.image only.
package standin;

import javax.imageio.ImageIO;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.awt.image.ConvolveOp;
import java.awt.image.Kernel;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;

final class Images {
    private Images() {
    }

    /** Decodes image bytes (JPEG/PNG/...) to RGB; null when they are no image. */
    static BufferedImage read(byte[] bytes) throws IOException {
        BufferedImage in = bytes == null ? null : ImageIO.read(new ByteArrayInputStream(bytes));
        if (in == null) return null;
        BufferedImage rgb = new BufferedImage(in.getWidth(), in.getHeight(), BufferedImage.TYPE_INT_RGB);
        rgb.createGraphics().drawImage(in, 0, 0, null);
        return rgb;
    }

    /** Decodes Base64 (line breaks allowed) image data; null when it is no image. */
    static BufferedImage readBase64(String base64) throws IOException {
        if (base64 == null) return null;
        try {
            return read(Base64.getMimeDecoder().decode(base64));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    static byte[] jpeg(BufferedImage image) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", out);
        return out.toByteArray();
    }

    static String jpegBase64(BufferedImage image) throws IOException {
        return Base64.getEncoder().encodeToString(jpeg(image));
    }

    private static int clamp(double v) {
        return v < 0 ? 0 : v > 255 ? 255 : (int) Math.round(v);
    }

    private static int grey(int rgb) {
        return (((rgb >> 16) & 255) * 299 + ((rgb >> 8) & 255) * 587 + (rgb & 255) * 114) / 1000;
    }

    /** Linear contrast stretch: the 1st..99th percentile of luminance is spread over 0..255. */
    static BufferedImage stretchContrast(BufferedImage in) {
        int[] hist = new int[256];
        int n = in.getWidth() * in.getHeight();
        for (int y = 0; y < in.getHeight(); y++)
            for (int x = 0; x < in.getWidth(); x++) hist[grey(in.getRGB(x, y))]++;
        int lo = 0, hi = 255;
        for (int c = 0; lo < 255 && (c += hist[lo]) <= n / 100; lo++) ;
        for (int c = 0; hi > 0 && (c += hist[hi]) <= n / 100; hi--) ;
        if (hi <= lo) return in;
        double scale = 255.0 / (hi - lo);
        final int low = lo;
        return map(in, v -> clamp((v - low) * scale));
    }

    /** Old-photo enhance: contrast stretch, then a sharpening kernel. */
    static BufferedImage enhance(BufferedImage in) {
        float[] k = {0, -0.5f, 0, -0.5f, 3, -0.5f, 0, -0.5f, 0};
        return new ConvolveOp(new Kernel(3, 3, k), ConvolveOp.EDGE_NO_OP, null).filter(stretchContrast(in), null);
    }

    /** Colouring: each grey level becomes a warm sepia/false-colour tone. */
    static BufferedImage colourise(BufferedImage in) {
        BufferedImage out = new BufferedImage(in.getWidth(), in.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < in.getHeight(); y++)
            for (int x = 0; x < in.getWidth(); x++) {
                int g = grey(in.getRGB(x, y));
                out.setRGB(x, y, clamp(g * 1.1 + 25) << 16 | clamp(g * 0.95 + 10) << 8 | clamp(g * 0.7));
            }
        return out;
    }

    /** Defog by the dark channel: airlight from the brightest dark-channel pixel, haze removed per pixel. */
    static BufferedImage dehaze(BufferedImage in) {
        double air = 1;
        for (int y = 0; y < in.getHeight(); y++)
            for (int x = 0; x < in.getWidth(); x++) air = Math.max(air, dark(in.getRGB(x, y)));
        BufferedImage out = new BufferedImage(in.getWidth(), in.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < in.getHeight(); y++)
            for (int x = 0; x < in.getWidth(); x++) {
                int p = in.getRGB(x, y);
                double t = Math.max(0.1, 1 - 0.9 * dark(p) / air);
                int rgb = 0;
                for (int shift = 16; shift >= 0; shift -= 8) {
                    rgb |= clamp((((p >> shift) & 255) - air) / t + air) << shift;
                }
                out.setRGB(x, y, rgb);
            }
        return out;
    }

    private static int dark(int rgb) {
        return Math.min((rgb >> 16) & 255, Math.min((rgb >> 8) & 255, rgb & 255));
    }

    /** Aspect repair: the image is brought to the nearest common aspect ratio by shrinking the stretched side. */
    static BufferedImage restoreAspect(BufferedImage in) {
        double ratio = (double) in.getWidth() / in.getHeight(), best = 1;
        for (double r : new double[]{1, 4 / 3.0, 3 / 2.0, 16 / 9.0, 3 / 4.0, 2 / 3.0, 9 / 16.0}) {
            if (Math.abs(Math.log(r / ratio)) < Math.abs(Math.log(best / ratio))) best = r;
        }
        int w = in.getWidth(), h = in.getHeight();
        if (ratio > best) w = (int) Math.round(h * best); else h = (int) Math.round(w / best);
        BufferedImage out = new BufferedImage(Math.max(1, w), Math.max(1, h), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(in, 0, 0, out.getWidth(), out.getHeight(), null);
        g.dispose();
        return out;
    }

    /** Anime style: each channel posterised to four levels. */
    static BufferedImage posterise(BufferedImage in) {
        return map(in, v -> v / 64 * 85);
    }

    private interface Channel {
        int apply(int value);
    }

    private static BufferedImage map(BufferedImage in, Channel f) {
        BufferedImage out = new BufferedImage(in.getWidth(), in.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < in.getHeight(); y++)
            for (int x = 0; x < in.getWidth(); x++) {
                int p = in.getRGB(x, y);
                out.setRGB(x, y, f.apply((p >> 16) & 255) << 16 | f.apply((p >> 8) & 255) << 8 | f.apply(p & 255));
            }
        return out;
    }
}
