/*
 * A processing view that remembers its pipeline and lets callers attach a video encoder through
 * queued tasks. Each setVideoEncoder overload queues a task. While holding the pipeline's lock,
 * the task gives the encoder the EGL context current on the thread running it, along with a
 * texture id taken either directly or from the camera input. setPipeline must have run before a
 * task runs, since each task synchronizes on the pipeline field.
 */
package output;

import android.content.Context;
import android.opengl.EGL14;
import android.util.AttributeSet;

import com.media.encoder.VideoEncoder;

import camera.CameraInput;

import project.android.imageprocessing.FastImageProcessingPipeline;
import project.android.imageprocessing.FastImageProcessingView;

public class ImageProcessingView extends FastImageProcessingView {
    /**
     * Kept here as well as in the superclass so the encoder tasks have an object to lock on.
     */
    public FastImageProcessingPipeline pipeline = null;

    public ImageProcessingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setPipeline(FastImageProcessingPipeline pipeline){
        // Stored before delegating, so the field is set by the time the superclass has the
        // pipeline.
        this.pipeline = pipeline;
        super.setPipeline(pipeline);
    }

    public void setVideoEncoder(VideoEncoder videoEncoder, int textureId){
        // Nothing happens on the calling thread; the encoder is only configured when the queued
        // task runs.
        this.queueEvent(new EncoderIntTask(videoEncoder,textureId));
    }

    public void setVideoEncoder(VideoEncoder videoEncoder, CameraInput cameraInput){
        this.queueEvent(new EncoderHandleTask(videoEncoder,cameraInput));
    }

    public ImageProcessingView(Context context) {
        super(context);

    }

    /**
     * The texture id is fixed when the task is queued.
     */
    class EncoderIntTask implements Runnable {
        final VideoEncoder encoder;
        final int textureId;
        EncoderIntTask(VideoEncoder encoder, int textureId){
            this.encoder = encoder;
            this.textureId = textureId;
        }
        @Override
        public void run() {
            synchronized(pipeline){
                // A null encoder makes the task do nothing, though the lock is still taken.
                if(encoder != null)
                    encoder.setEglContext(EGL14.eglGetCurrentContext(),textureId);
            }
        }
    }

    /**
     * The camera texture id is read only when the task runs, so it reflects the id at that moment
     * rather than at queuing time.
     */
    class EncoderHandleTask implements Runnable {
        final VideoEncoder encoder;
        final CameraInput cameraInput;
        EncoderHandleTask(VideoEncoder encoder, CameraInput cameraInput){
            this.encoder = encoder;
            this.cameraInput = cameraInput;
        }
        @Override
        public void run() {
            synchronized(pipeline){
                if(encoder != null)
                    encoder.setEglContext(EGL14.eglGetCurrentContext(),cameraInput.getCameraTextureId());
            }
        }
    }


}
