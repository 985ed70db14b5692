// Stand-in for iText's PdfWriter (com.itextpdf:kernel), whose licence rules it out: openpdf writes the PDF.
package com.itextpdf.kernel.pdf;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class PdfWriter {
    public final OutputStream out;

    public PdfWriter(File file) throws FileNotFoundException {
        out = new FileOutputStream(file);
    }
}
