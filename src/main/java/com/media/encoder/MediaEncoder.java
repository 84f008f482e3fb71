/*
 * Base class for one encoded track. start runs the codec and a thread whose loop feeds input and
 * drains output into the recorder until stop clears the running flag. The pass that sees the flag
 * cleared sends end of stream and drains up to it. The thread then releases the codec, tells the
 * recorder that one encoder stopped, and reports to the listener. The constructor registers with
 * the recorder, so every encoder must exist before the recorder prepares and starts.
 */
package com.media.encoder;

import android.media.MediaCodec;

import java.io.IOException;

// An encoder of one track: its own thread feeds the codec and drains it into the recorder
public abstract class MediaEncoder implements Runnable {

    public interface MediaEncoderListener {
        void onEncoderStarted(MediaEncoder encoder);

        void onEncoderFinished(MediaEncoder encoder);
    }

    static final int TIMEOUT_US = 10000;
    protected final VideoRecorder recorder;
    private final MediaEncoderListener listener;
    protected MediaCodec codec;
    /**
     * Volatile because stop writes it on the caller's thread while the encoder thread reads it.
     */
    protected volatile boolean running = false;
    private final MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
    private int track = -1;
    /**
     * The highest timestamp written so far; output times are raised to it so the muxer never sees
     * time go backwards.
     */
    private long lastTime = 0;

    MediaEncoder(VideoRecorder recorder, MediaEncoderListener listener) {
        this.recorder = recorder;
        this.listener = listener;
        recorder.addEncoder(this);
    }

    abstract void prepare() throws IOException;

    // encoder thread: gives the codec its next input, or the end of the stream when last
    abstract void feed(boolean last);

    void start() {
        codec.start();
        running = true;
        listener.onEncoderStarted(this);
        new Thread(this).start();
    }

    synchronized void stop() {
        running = false;
        notifyAll();
    }

    void release() {
        codec.stop();
        codec.release();
    }

    @Override
    public void run() {
        try {
            boolean last;
            do {
                // The flag is read once per pass, so the final pass is both the end-of-stream feed
                // and the full drain.
                last = !running;
                feed(last);
                drain(last);
            } while (!last);
        } finally {
            release();
            recorder.encoderStopped();
            listener.onEncoderFinished(this);
        }
    }

    private void drain(boolean last) {
        int idle = 0;
        while (true) {
            int index = codec.dequeueOutputBuffer(info, last ? TIMEOUT_US : 0);
            if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
                // at the end, give up waiting for the end of stream after half a second without output
                if (!last || ++idle == 50)
                    return;
            } else if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                // The track stays -1 until this arrives, and the check below skips any output that
                // comes earlier.
                track = recorder.addTrack(codec.getOutputFormat());
            } else if (index >= 0) {
                idle = 0;
                // Codec config buffers, empty buffers and output without a track are released
                // without being written.
                if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0 && info.size > 0 && track >= 0) {
                    info.presentationTimeUs = lastTime = Math.max(lastTime, info.presentationTimeUs);
                    recorder.writeSample(track, codec.getOutputBuffer(index), info);
                }
                codec.releaseOutputBuffer(index, false);
                if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0)
                    return;
            }
        }
    }
}
