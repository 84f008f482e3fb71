// Stand-in for the GPU image-processing library project.android.imageprocessing (not served by any registry): a root renderer that previews android.hardware.Camera into a SurfaceTexture and draws its frames.
package project.android.imageprocessing.input;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;
import android.view.MotionEvent;
import java.io.IOException;

public class CameraPreviewInput extends GLTextureOutputRenderer {
    /** The open camera, null when closed. */
    protected Camera camera;
    /** The external (OES) texture the preview goes into, 0 before GL init. */
    protected int cameraTextureId;
    private final GLSurfaceView view;
    private final float[] matrix = new float[16];
    private SurfaceTexture surfaceTexture;
    private boolean front;
    private int rotation, previewWidth, previewHeight;

    public CameraPreviewInput(GLSurfaceView view) {
        this.view = view;
        Matrix.setIdentityM(matrix, 0);
    }

    /** Opens the front or back camera (the first one if none faces that way) and starts the preview. */
    public synchronized void onResume() {
        if (camera != null) return;
        Camera.CameraInfo info = new Camera.CameraInfo();
        int id = 0;
        for (int i = Camera.getNumberOfCameras() - 1; i >= 0; i--) {
            Camera.getCameraInfo(i, info);
            if (info.facing == (front ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK)) id = i;
        }
        camera = Camera.open(id);
        Camera.Size s = camera.getParameters().getPreviewSize();
        previewWidth = s.width;
        previewHeight = s.height;
        rotateClockwise90Degrees(rotation);
        startPreview();
    }

    private void startPreview() {
        if (camera == null || surfaceTexture == null) return;
        try {
            camera.setPreviewTexture(surfaceTexture);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        camera.startPreview();
    }

    public synchronized void onPause() {
        if (camera == null) return;
        camera.stopPreview();
        camera.release();
        camera = null;
    }

    /** Switches to the front (true) or back camera, reopening it if it is open. */
    public void setFrontCamera(boolean front) {
        this.front = front;
        if (camera == null) return;
        onPause();
        onResume();
    }

    /** Rotates the output n x 90 degrees clockwise (mirrored for the front camera); the size follows. */
    @Override
    public void rotateClockwise90Degrees(int r) {
        rotation = r;
        super.rotateClockwise90Degrees(front ? 4 - r : r);
        if ((r & 1) == 0) setRenderSize(previewWidth, previewHeight);
        else setRenderSize(previewHeight, previewWidth);
    }

    /** A touch on the preview starts an autofocus when the focus mode allows one. */
    public void focusOnTouch(MotionEvent event) {
        Camera c = camera;
        if (c == null || event.getActionMasked() != MotionEvent.ACTION_DOWN) return;
        String mode = c.getParameters().getFocusMode();
        if (Camera.Parameters.FOCUS_MODE_AUTO.equals(mode) || Camera.Parameters.FOCUS_MODE_MACRO.equals(mode)) c.autoFocus(null);
    }

    @Override
    public void initWithGLContext() {
        super.initWithGLContext();
        int[] t = new int[1];
        GLES20.glGenTextures(1, t, 0);
        texParams(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, t[0]);
        synchronized (this) {
            cameraTextureId = t[0];
            surfaceTexture = new SurfaceTexture(cameraTextureId);
            surfaceTexture.setOnFrameAvailableListener(st -> view.requestRender());
            startPreview();
        }
    }

    @Override
    public String getFragmentShader() {
        return "#extension GL_OES_EGL_image_external : require\nprecision highp float;uniform samplerExternalOES u_Texture0;uniform mat4 u_Matrix;"
                + "varying vec2 v_TexCoord;void main(){gl_FragColor=texture2D(u_Texture0,(u_Matrix*vec4(v_TexCoord,0.,1.)).xy);}";
    }

    @Override
    public void drawFrame() {
        if (surfaceTexture != null) {
            surfaceTexture.updateTexImage();
            surfaceTexture.getTransformMatrix(matrix);
        }
        markAsDirty();
        super.drawFrame();
    }

    @Override
    public void passShaderValues() {
        bindTexture(0, GLES11Ext.GL_TEXTURE_EXTERNAL_OES, cameraTextureId, "u_Texture0");
        GLES20.glUniformMatrix4fv(uniformLocation("u_Matrix"), 1, false, matrix, 0);
    }

    @Override
    public void destroy() {
        super.destroy();
        synchronized (this) {
            if (surfaceTexture != null) surfaceTexture.release();
            surfaceTexture = null;
            if (cameraTextureId != 0) GLES20.glDeleteTextures(1, new int[]{cameraTextureId}, 0);
            cameraTextureId = 0;
        }
    }
}
