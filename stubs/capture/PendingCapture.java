// Stand-in for CameraX's pending capture request (camera-core, not served here), under the name its callers import.
package capture;

/** A capture waiting its turn; run starts it. */
public interface PendingCapture extends Runnable {
}
