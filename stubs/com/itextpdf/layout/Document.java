// Stand-in for iText's layout Document (com.itextpdf:layout), whose licence rules it out: openpdf
// writes the PDF, A4 pages with 36 pt margins as iText's default.
package com.itextpdf.layout;

import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.layout.element.Image;
import com.lowagie.text.PageSize;
import com.lowagie.text.pdf.PdfWriter;

public class Document {
    private final com.lowagie.text.Document document = new com.lowagie.text.Document(PageSize.A4, 36, 36, 36, 36);

    public Document(PdfDocument pdf) {
        PdfWriter.getInstance(document, pdf.writer.out);
        document.open();
    }

    /** Adds the image at its size in points, shrunk to the page's free area where larger. */
    public Document add(Image image) {
        com.lowagie.text.Image img = image.image;
        float width = document.right() - document.left(), height = document.top() - document.bottom();
        // Shrinks an image larger than the free area to fit it, where iText's Image keeps its size
        // unless it is set to auto-scale.
        if (img.getScaledWidth() > width || img.getScaledHeight() > height) img.scaleToFit(width, height);
        document.add(img);
        return this;
    }

    /** Finishes the PDF and closes its file. */
    public void close() {
        document.close();
    }
}
