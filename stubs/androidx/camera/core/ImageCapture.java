// Stand-in for CameraX's ImageCapture (androidx.camera:camera-core), not served here.
package androidx.camera.core;

import capture.PendingCapture;

public class ImageCapture {
    /** Starts a capture that was waiting its turn. */
    public static void e(PendingCapture capture) {
        capture.run();
    }
}
