/*
 * Renders an incoming texture offscreen at a size whose shorter side is 1080, and when a save has
 * been requested, reads the pixels back and writes them as a JPEG. requestSave records a path and
 * a quality value and sets a one-shot flag. The next newTextureReady sizes the output and draws;
 * drawFrame then binds a private framebuffer, renders into it, converts the pixels and writes the
 * file. It then tags the file with an Exif attribute and asks the media scanner to index it. The
 * framebuffer is rebuilt on size changes and freed in destroy.
 */
package output;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.opengl.GLES20;

import com.lannonia.ServiceNames;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

import project.android.imageprocessing.GLRenderer;
import project.android.imageprocessing.input.GLTextureOutputRenderer;
import project.android.imageprocessing.output.GLTextureInputRenderer;

public class ImageSaveRenderer extends GLRenderer implements GLTextureInputRenderer {

    /**
     * The target for the next save, set by requestSave.
     */
    String filePath;

    /**
     * Each array holds one GL name and is null when nothing is allocated; setupFramebuffer and
     * destroy free them and set them to null.
     */
    protected int[] textures;
    protected int[] framebuffers;
    protected int[] renderbuffers;

    private Context context;
    /**
     * Written into the saved file's Exif data as a decimal string. It does not change the JPEG
     * compression, which is fixed at 100.
     */
    int quality = 1;
    public ImageSaveRenderer(Context context) {
        this.context = context;
        // Replaces the inherited texture coordinate table with four direct buffers in native byte
        // order, one per quarter turn as the array names indicate. Each is rewound to position 0
        // so GL reads from its start.
        textureVertices = new FloatBuffer[4];
        float[] TEXTURE_NO_ROTATION = { 0.0F, 1.0F, 1.0F, 1.0F, 0.0F, 0.0F, 1.0F, 0.0F };
        this.textureVertices[0] = ByteBuffer.allocateDirect(TEXTURE_NO_ROTATION.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        this.textureVertices[0].put(TEXTURE_NO_ROTATION).position(0);
        float[] TEXTURE_FLIP_ROTATE_90 = { 1.0F, 1.0F, 1.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F };
        this.textureVertices[1] = ByteBuffer.allocateDirect(TEXTURE_FLIP_ROTATE_90.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        this.textureVertices[1].put(TEXTURE_FLIP_ROTATE_90).position(0);
        float[] TEXTURE_FLIP_ROTATE_180 = { 1.0F, 0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 0.0F, 1.0F };
        this.textureVertices[2] = ByteBuffer.allocateDirect(TEXTURE_FLIP_ROTATE_180.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        this.textureVertices[2].put(TEXTURE_FLIP_ROTATE_180).position(0);
        float[] TEXTURE_FLIP_ROTATE_270 = { 0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 0.0F, 1.0F, 1.0F };
        this.textureVertices[3] = ByteBuffer.allocateDirect(TEXTURE_FLIP_ROTATE_270.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        this.textureVertices[3].put(TEXTURE_FLIP_ROTATE_270).position(0);
    }

    /**
     * Frees any previous framebuffer, texture and renderbuffer, then builds a framebuffer at the
     * current width and height, with an RGBA texture as its color target and a 16-bit depth
     * renderbuffer. It leaves that framebuffer bound and throws a RuntimeException carrying the
     * status and GL error code if the result is incomplete.
     */
    private void setupFramebuffer() {
        if (this.framebuffers != null) {
            GLES20.glDeleteFramebuffers(1, this.framebuffers, 0);
            this.framebuffers = null;
        }
        if (this.textures != null) {
            GLES20.glDeleteTextures(1, this.textures, 0);
            this.textures = null;
        }
        if (this.renderbuffers != null) {
            GLES20.glDeleteRenderbuffers(1, this.renderbuffers, 0);
            this.renderbuffers = null;
        }

        this.framebuffers = new int[1];
        this.textures = new int[1];
        this.renderbuffers = new int[1];
        GLES20.glGenFramebuffers(1, this.framebuffers, 0);
        GLES20.glGenRenderbuffers(1, this.renderbuffers, 0);
        GLES20.glGenTextures(1, this.textures, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.framebuffers[0]);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.textures[0]);
        // Passing null allocates storage without uploading data; the draw fills the texture.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, getWidth(), getHeight(), 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        // The filters must be set explicitly: in OpenGL ES the default minification filter uses
        // mipmaps, which would leave this mipmap-less texture incomplete.
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, this.textures[0], 0);

        GLES20.glBindRenderbuffer(GLES20.GL_RENDERBUFFER, this.renderbuffers[0]);
        // Both attachments use the same width and height, which completeness requires.
        GLES20.glRenderbufferStorage(GLES20.GL_RENDERBUFFER, GLES20.GL_DEPTH_COMPONENT16, getWidth(), getHeight());
        GLES20.glFramebufferRenderbuffer(GLES20.GL_FRAMEBUFFER, GLES20.GL_DEPTH_ATTACHMENT, GLES20.GL_RENDERBUFFER, this.renderbuffers[0]);
        int status = GLES20.glCheckFramebufferStatus(GLES20.GL_FRAMEBUFFER);
        if (status != GLES20.GL_FRAMEBUFFER_COMPLETE) {
            throw new RuntimeException(this + ServiceNames.decode("") + status + ServiceNames.decode("") + GLES20.glGetError());
        }
    }


    @Override
    public void handleSizeChange() {
        // Storage is sized when it is created, so any size change reallocates everything.
        this.setupFramebuffer();
    }

    @Override
    public void destroy() {
        // Frees the same three objects that setupFramebuffer frees and sets them to null, so a
        // later save would allocate them again.
        super.destroy();
        if (this.framebuffers != null) {
            GLES20.glDeleteFramebuffers(1, this.framebuffers, 0);
            this.framebuffers = null;
        }

        if (this.textures != null) {
            GLES20.glDeleteTextures(1, this.textures, 0);
            this.textures = null;
        }

        if (this.renderbuffers != null) {
            GLES20.glDeleteRenderbuffers(1, this.renderbuffers, 0);
            this.renderbuffers = null;
        }

    }

    @Override
    public void drawFrame() {
        // The flag is cleared first, so a frame that returns early for a zero size drops the
        // request instead of retrying.
        if(saveRequested) {
            saveRequested = false;
            if (this.framebuffers == null) {
                if (this.getWidth() == 0 || this.getHeight() == 0) {
                    return;
                }

                // Allocated on first use when handleSizeChange has not already done it.
                this.setupFramebuffer();
            }

            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.framebuffers[0]);
            // Draws the inherited frame into the offscreen target instead of the default
            // framebuffer.
            super.drawFrame();
            // One int per pixel; a 1080x1920 output needs 2,073,600 ints, about 8 MB.
            IntBuffer ib = IntBuffer.allocate(this.getWidth() * this.getHeight());
            ib.position(0);
            GLES20.glReadPixels(0, 0, this.getWidth(), this.getHeight(), GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, ib);
            // Rebinding the default framebuffer keeps later rendering out of the offscreen target.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            int[] pixels = ib.array();

            // swap the red and blue channels (RGBA read order to ARGB)
            for (int i = 0; i < pixels.length; ++i) {
                // The mask -16711936 is 0xFF00FF00 and keeps bytes 3 and 1; the other terms move
                // byte 2 down and byte 0 up. Example: 0xFF112233 becomes 0xFF332211, and the & 255
                // discards the sign bits from the arithmetic shift.
                pixels[i] = (pixels[i] & -16711936) | (pixels[i] >> 16 & 255) | (pixels[i] << 16 & 16711680);
            }
            Bitmap bitmap = Bitmap.createBitmap(pixels, this.getWidth(), this.getHeight(), Bitmap.Config.ARGB_8888);
            FileOutputStream out = null;
            try {
                out = new FileOutputStream(new File(filePath));
                // The quality argument is fixed at 100; the quality field only goes into Exif
                // below.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
                out.close();
                // The stream is closed before ExifInterface opens the file, and saveAttributes
                // rewrites it with the added attribute.
                ExifInterface exif = new ExifInterface(filePath);
                exif.setAttribute(ServiceNames.decode(""), Integer.toString(quality));
                exif.saveAttributes();
                // Passing null for the mime types and the callback means the type is inferred and
                // no completion is reported.
                MediaScannerConnection.scanFile(context, new String[] { filePath },null,null);
            }
            catch (Exception e) {
                // Any failure, including in the Exif or scan step, is only printed. The stream is
                // closed if it was opened, and errors from that close are ignored.
                e.printStackTrace();
                try {
                    if (out != null) out.close();
                } catch (Exception closeError) {
                }
            }
        }
    }

    @Override
    public void newTextureReady(int textureID, GLTextureOutputRenderer textureOutput, boolean rotate90) {
        textureIn = textureID;
        // The shorter source side maps to 1080, and the longer side is scaled with integer
        // division to keep the aspect ratio. For example, a 720x1280 source gives 1080x1920, a
        // 1920x1080 source gives 1920x1080 and a square gives 1080x1080. A zero width or height
        // throws ArithmeticException in whichever branch divides by it.
        int resultWidth;
        int resultHeight;
        if (textureOutput.getWidth() < textureOutput.getHeight()){
            resultWidth = 1080;
            resultHeight = 1080 * textureOutput.getHeight() / textureOutput.getWidth();
        } else {
            resultHeight = 1080;
            resultWidth = 1080 * textureOutput.getWidth() / textureOutput.getHeight();
        }
        setWidth(resultWidth);
        setHeight(resultHeight);
        // The size is set before drawing; drawFrame above does any work only while a save is
        // pending.
        onDrawFrame();
    }

    /**
     * Set by requestSave and cleared by the next drawFrame.
     */
    boolean saveRequested = false;

    /**
     * Requests one save. Calling again before a frame arrives only replaces the path and quality,
     * so only one file is written.
     */
    public void requestSave(String filePath, int quality){
        this.filePath = filePath;
        saveRequested = true;
        this.quality = quality;
    }
}
