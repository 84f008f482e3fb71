/*
 * Tells the activity the preview size each time a different camera has been opened. Resuming and
 * switching cameras both run the check after the base class has acted. The listener first gets a
 * reset, then the preview size read from the camera's parameters.
 */
package camera;

import android.hardware.Camera;

import com.welvorix.cartoon.CameraActivity;

import output.ImageProcessingView;

import project.android.imageprocessing.input.CameraPreviewInput;

public class CameraInput extends CameraPreviewInput {

    public interface PreviewSizeListener {
        void onPreviewReset();

        void onPreviewSizeChanged(Camera.Size size);
    }

    private final PreviewSizeListener listener;
    /**
     * The camera last reported; comparing against it stops a repeated resume of the same camera
     * from notifying twice.
     */
    private Camera notifiedCamera;

    public CameraInput(ImageProcessingView view, CameraActivity activity) {
        super(view);
        this.listener = activity;
    }

    @Override
    public void onResume() {
        super.onResume();
        previewStarted();
    }

    @Override
    public void setFrontCamera(boolean front) {
        super.setFrontCamera(front);
        previewStarted();
    }

    // once per opened camera
    private void previewStarted() {
        if (camera == null || camera == notifiedCamera)
            return;
        notifiedCamera = camera;
        listener.onPreviewReset();
        listener.onPreviewSizeChanged(camera.getParameters().getPreviewSize());
    }

    public int getCameraTextureId() {
        return cameraTextureId;
    }
}
