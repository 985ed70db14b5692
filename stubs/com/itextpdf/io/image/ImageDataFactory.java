// Stand-in for iText's ImageDataFactory (com.itextpdf:io), whose licence rules it out: openpdf reads the image.
package com.itextpdf.io.image;

import java.io.IOException;

public class ImageDataFactory {
    /** The image in the file at filename (PNG, JPEG, GIF, BMP, TIFF). */
    public static com.lowagie.text.Image create(String filename) throws IOException {
        // Gives an openpdf image, where iText's create gives an ImageData for its layout Image to
        // wrap.
        return com.lowagie.text.Image.getInstance(filename);
    }
}
