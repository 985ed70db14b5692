// Stand-in for CameraX's SafeCloseImageReaderProxy (androidx.camera:camera-core), not served here.
package androidx.camera.core;

/** Wraps an image reader; safeClose closes it once. */
public class SafeCloseImageReaderProxy {
    private AutoCloseable reader;

    public SafeCloseImageReaderProxy(AutoCloseable reader) {
        this.reader = reader;
    }

    /**
     * Closes the reader at once, unlike CameraX, which defers closing until the images handed out
     * are closed.
     */
    public synchronized void safeClose() {
        if (reader == null) return;
        try {
            reader.close();
        } catch (Exception ignored) {
        }
        reader = null;
    }
}
