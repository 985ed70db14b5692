// Stand-in for iText's PdfDocument (com.itextpdf:kernel), whose licence rules it out: openpdf writes the PDF.
package com.itextpdf.kernel.pdf;

public class PdfDocument {
    public final PdfWriter writer;

    public PdfDocument(PdfWriter writer) {
        // Only keeps the writer, where iText's constructor already opens the document for writing.
        this.writer = writer;
    }
}
