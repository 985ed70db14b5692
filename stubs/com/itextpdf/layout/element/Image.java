// Stand-in for iText's layout Image (com.itextpdf:layout), whose licence rules it out: openpdf places it.
package com.itextpdf.layout.element;

public class Image {
    public final com.lowagie.text.Image image;

    public Image(com.lowagie.text.Image image) {
        // Wraps an openpdf image, where iText's Image is made from an ImageData.
        this.image = image;
    }
}
