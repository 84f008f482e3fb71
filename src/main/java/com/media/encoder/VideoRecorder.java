/*
 * Shares one MPEG-4 muxer among the encoders that register with it. prepare and startRecording fan
 * out to each encoder. The last encoder to add its track starts the muxer, and the last to stop
 * stops and releases it. The synchronized methods are called from the encoder threads.
 */
package com.media.encoder;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

// MP4 muxer fed by its encoders; it starts once every encoder has added its track
public class VideoRecorder {
    private final MediaMuxer muxer;
    private final List<MediaEncoder> encoders = new ArrayList<>();
    private int trackCount = 0;
    private int runningCount = 0;
    private boolean started = false;

    public VideoRecorder(String path) throws IOException {
        muxer = new MediaMuxer(path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
    }

    void addEncoder(MediaEncoder encoder) {
        encoders.add(encoder);
    }

    public void prepare() throws IOException {
        for (MediaEncoder encoder : encoders)
            encoder.prepare();
    }

    public void startRecording() {
        // Set before any encoder starts, so a quickly finishing encoder cannot bring the count to
        // zero early.
        runningCount = encoders.size();
        for (MediaEncoder encoder : encoders)
            encoder.start();
    }

    public void stopRecording() {
        for (MediaEncoder encoder : encoders)
            encoder.stop();
    }

    synchronized void setOrientationHint(int degrees) {
        muxer.setOrientationHint(degrees);
    }

    synchronized int addTrack(MediaFormat format) {
        int track = muxer.addTrack(format);
        // With an audio and a video encoder, the second format change starts the muxer; earlier
        // samples of the first track are dropped.
        if (++trackCount == encoders.size()) {
            muxer.start();
            started = true;
        }
        return track;
    }

    // samples that come before the muxer has started are dropped
    synchronized void writeSample(int track, ByteBuffer data, MediaCodec.BufferInfo info) {
        if (started)
            muxer.writeSampleData(track, data, info);
    }

    synchronized void encoderStopped() {
        if (--runningCount > 0)
            return;
        // If some track never arrived, the muxer never started, so it is only released.
        if (started)
            muxer.stop();
        muxer.release();
        started = false;
    }
}
