package it.privoza.gsignclientandroid.testing;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import java.awt.Color;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.awt.image.ConvolveOp;
import java.awt.image.Kernel;
import java.io.File;

import javax.imageio.ImageIO;

/**
 * Shots of made-up ID documents for the camera stand-in: a light card lying on a dark table, its
 * text in DejaVu Sans, the whole shot softened by a Gaussian blur of the given radius (a camera's
 * softness). CI and PG carry the holder's photo as a grey placeholder; the TS carries its codice
 * fiscale as a CODE 128 barcode. {@code main(dir)} writes ci.png, pg.png, ts.png (sharp enough to
 * read) and pg-mossa.png (soft enough for the live checks' auto-shot).
 */
public final class Cards {
    public static final int W = 1600;
    public static final int H = 1000;
    private static final int CW = 1100;
    private static final int CH = 694;
    private static final int X0 = (W - CW) / 2;
    private static final int Y0 = (H - CH) / 2;

    private Cards() {
    }

    public static void main(String[] args) throws Exception {
        File dir = new File(args.length > 0 ? args[0] : ".");
        dir.mkdirs();
        ImageIO.write(ci(1), "png", new File(dir, "ci.png"));
        ImageIO.write(pg(1), "png", new File(dir, "pg.png"));
        ImageIO.write(ts(1), "png", new File(dir, "ts.png"));
        ImageIO.write(pg(2.5), "png", new File(dir, "pg-mossa.png"));
    }

    /** Carta d'identità of BIANCHI CHIARA, born in Napoli on 15.05.1990, number CA12345AB. */
    public static BufferedImage ci(double blur) {
        String[] rows = {"*REPUBBLICA ITALIANA", "MINISTERO DELL'INTERNO", "*CARTA DI IDENTITA / IDENTITY CARD",
                "COMUNE DI / MUNICIPALITY", "*ROMA", "COGNOME / SURNAME", "*BIANCHI", "NOME / NAME", "*CHIARA",
                "LUOGO E DATA DI NASCITA", "*NAPOLI (NA) 15.05.1990", "SESSO", "*F", "STATURA", "*168", "*CA12345AB",
                "EMISSIONE / ISSUING", "*10.03.2021", "SCADENZA / EXPIRY", "*15.05.2032"};
        BufferedImage shot = table(new Color(232, 236, 240));
        Graphics2D g = pen(shot);
        for (int i = 0; i < rows.length; i++) {
            boolean value = rows[i].startsWith("*");
            g.setFont(new Font("DejaVu Sans", value ? Font.BOLD : Font.PLAIN, value ? 24 : 18));
            g.drawString(value ? rows[i].substring(1) : rows[i], X0 + 40, Y0 + 44 + i * 32);
        }
        photo(g, 860, 160, 200, 260);
        g.dispose();
        return soften(shot, blur);
    }

    /** Patente di guida of VERDI GIUSEPPE, born in Milano on 02/03/75, number U1B765432C. */
    public static BufferedImage pg(double blur) {
        String[] rows = {"1. VERDI", "2. GIUSEPPE", "3. 02/03/75 MILANO (MI)", "4a. 20/06/2018 4c. MIT-UCO",
                "4b. 02/03/2029", "5. U1B765432C", "", "9. B"};
        BufferedImage shot = table(new Color(240, 228, 232));
        Graphics2D g = pen(shot);
        g.setFont(new Font("DejaVu Sans", Font.BOLD, 30));
        g.drawString("PATENTE DI GUIDA", X0 + 40, Y0 + 60);
        g.setFont(new Font("DejaVu Sans", Font.PLAIN, 24));
        g.drawString("REPUBBLICA ITALIANA", X0 + 40, Y0 + 110);
        g.setFont(new Font("DejaVu Sans", Font.BOLD, 28));
        for (int i = 0; i < rows.length; i++) {
            g.drawString(rows[i], X0 + 300, Y0 + 200 + i * 60);
        }
        photo(g, 40, 160, 220, 300);
        g.dispose();
        return soften(shot, blur);
    }

    /**
     * Tessera sanitaria of FERRARI LUCA, born on 12/07/1985, codice fiscale FRRLCU85L12L219Q: the printed
     * code scuffed at its end, the barcode whole.
     */
    public static BufferedImage ts(double blur) throws Exception {
        String[] rows = {"3 Cognome", "*FERRARI", "4 Nome", "*LUCA", "5 Data di nascita", "*12/07/1985",
                "6 Numero identificazione personale", "*FRRLCU85L12L219Q",
                "7 Numero identificazione dell'istituzione", "*SSN-MIN SALUTE - 500001",
                "8 Numero di identificazione della tessera", "*80380001200123456789", "9 Scadenza", "*31/12/2029"};
        BufferedImage shot = table(new Color(230, 238, 230));
        Graphics2D g = pen(shot);
        g.setFont(new Font("DejaVu Sans", Font.BOLD, 22));
        g.drawString("TESSERA EUROPEA DI ASSICURAZIONE MALATTIA", X0 + 40, Y0 + 50);
        g.drawString("IT", X0 + 40, Y0 + 100);
        for (int i = 0; i < rows.length; i++) {
            boolean value = rows[i].startsWith("*");
            g.setFont(new Font("DejaVu Sans", value ? Font.BOLD : Font.PLAIN, value ? 26 : 18));
            g.drawString(value ? rows[i].substring(1) : rows[i], X0 + 40, Y0 + 150 + i * 38 - (value ? 6 : 0));
        }
        // a scuff over the end of the printed code: the barcode still carries it whole
        g.setColor(new Color(230, 238, 230, 215));
        g.fillRect(X0 + 270, Y0 + 386, 100, 30);
        BitMatrix bars = new MultiFormatWriter().encode("FRRLCU85L12L219Q", BarcodeFormat.CODE_128, 470, 120);
        for (int y = 0; y < bars.getHeight(); y++) {
            for (int x = 0; x < bars.getWidth(); x++) {
                shot.setRGB(X0 + 610 + x, Y0 + 440 + y, bars.get(x, y) ? 0x141414 : 0xffffff);
            }
        }
        g.dispose();
        return soften(shot, blur);
    }

    /** The dark table with the blank card in the middle. */
    private static BufferedImage table(Color card) {
        BufferedImage shot = new BufferedImage(W, H, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = shot.createGraphics();
        g.setColor(new Color(45, 45, 50));
        g.fillRect(0, 0, W, H);
        g.setColor(card);
        g.fillRect(X0, Y0, CW, CH);
        g.dispose();
        return shot;
    }

    private static Graphics2D pen(BufferedImage shot) {
        Graphics2D g = shot.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setColor(new Color(20, 20, 30));
        return g;
    }

    /** The holder's photo: a grey ground, darker below, at (x, y) on the card. */
    private static void photo(Graphics2D g, int x, int y, int w, int h) {
        g.setPaint(new GradientPaint(X0 + x, Y0 + y, new Color(150, 150, 155), X0 + x, Y0 + y + h, new Color(95, 95, 100)));
        g.fillRect(X0 + x, Y0 + y, w, h);
        g.setColor(new Color(20, 20, 30));
    }

    private static BufferedImage soften(BufferedImage shot, double sigma) {
        int r = (int) Math.ceil(sigma * 3);
        int k = 2 * r + 1;
        float[] m = new float[k * k];
        float sum = 0;
        for (int y = 0; y < k; y++) {
            for (int x = 0; x < k; x++) {
                sum += m[y * k + x] = (float) Math.exp(-((x - r) * (x - r) + (y - r) * (y - r)) / (2 * sigma * sigma));
            }
        }
        for (int i = 0; i < m.length; i++) {
            m[i] /= sum;
        }
        return new ConvolveOp(new Kernel(k, k, m), ConvolveOp.EDGE_NO_OP, null).filter(shot, null);
    }
}
