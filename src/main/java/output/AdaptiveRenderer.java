package output;

import com.media.encoder.VideoEncoder;

import project.android.imageprocessing.FastImageProcessingPipeline;
import project.android.imageprocessing.GLRenderer;
import project.android.imageprocessing.p249c.GLTextureOutputRenderer;
import project.android.imageprocessing.p250d.GLTextureInputRenderer;

public class AdaptiveRenderer extends GLRenderer implements GLTextureInputRenderer {
    static public int qualityLevel = 3;
    boolean hasEncoder = false;
    public VideoEncoder encoder = null;
    int slowFrameCount = 0;
    boolean frameFlag = false;
    long sTime = 0, timeFlag;
    private FastImageProcessingPipeline pipeline;

    public AdaptiveRenderer(FastImageProcessingPipeline pipeline) {
        this.pipeline = pipeline;
        qualityLevel = 3;
    }

    @Override
    public void mo7688a(int textureID, GLTextureOutputRenderer textureOutput, boolean rotate90) {
        this.f21513o = textureID;
        long lTime = System.currentTimeMillis();
        long fps = Math.max(1L, lTime - timeFlag);
        timeFlag = lTime;
        // lower the quality level after several consecutive frames below 12 fps
        if (1000L / fps < 12L) {
            slowFrameCount++;
            if (slowFrameCount > 4) {
                if (qualityLevel > 0)
                    qualityLevel--;
                slowFrameCount = 0;
            }
        } else {
            slowFrameCount = 0;
        }
        mo27576a(pipeline.mo27569b(), pipeline.mo27567a());
        mo27611q();
        synchronized (this) {
            if (hasEncoder) {
                timeFlag = System.currentTimeMillis();
                mo27576a(encoder.getWidth(), encoder.getHeight());
                encoder.frameAvailable(this);
            }
        }
    }

    @Override
    public void mo25959j() {
        mo27576a(
                pipeline.mo27569b(),
                pipeline.mo27567a());
        super.mo25959j();
    }

    public void setEncoder(VideoEncoder encoder) {
        this.encoder = encoder;
        timeFlag = 0;
        sTime = 0;
        hasEncoder = true;
    }

    public void clearEncoder() {
        synchronized (this) {
            encoder = null;
            hasEncoder = false;
        }
    }

}
