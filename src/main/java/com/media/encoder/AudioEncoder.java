/*
 * Records mono 16-bit microphone audio at 44.1 kHz and encodes it as AAC-LC at 64 kbit/s, as one
 * track of the recorder. prepare configures the codec and the AudioRecord. start opens the
 * microphone before the shared encoder thread begins. On that thread, each feed call reads one
 * chunk into a codec input buffer stamped with the current time.
 */
package com.media.encoder;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaRecorder;

import java.io.IOException;
import java.nio.ByteBuffer;

// microphone to AAC
public class AudioEncoder extends MediaEncoder {
    private static final String MIME = "audio/mp4a-latm";
    private static final int SAMPLE_RATE = 44100;
    private AudioRecord audioRecord;
    /**
     * 2048 bytes is 1024 mono 16-bit samples, about 23 ms at 44100 Hz.
     */
    private final byte[] pcm = new byte[2048];

    public AudioEncoder(VideoRecorder recorder, MediaEncoderListener listener) {
        super(recorder, listener);
    }

    @Override
    void prepare() throws IOException {
        MediaFormat format = MediaFormat.createAudioFormat(MIME, SAMPLE_RATE, 1);
        format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        format.setInteger(MediaFormat.KEY_BIT_RATE, 64000);
        codec = MediaCodec.createEncoderByType(MIME);
        codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        int minSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, Math.max(minSize, pcm.length) * 4);
    }

    @Override
    void start() {
        audioRecord.startRecording();
        super.start();
    }

    // encoder thread: one read of the microphone per input buffer
    @Override
    void feed(boolean last) {
        int index = codec.dequeueInputBuffer(TIMEOUT_US);
        if (index < 0)
            return;
        ByteBuffer buffer = codec.getInputBuffer(index);
        // On the last call, an empty buffer carries the end-of-stream flag. A negative read result
        // becomes a zero-length buffer, and each read is capped to fit the codec buffer.
        int length = last ? 0 : Math.max(0, audioRecord.read(pcm, 0, Math.min(pcm.length, buffer.capacity())));
        buffer.clear();
        buffer.put(pcm, 0, length);
        codec.queueInputBuffer(index, 0, length, System.nanoTime() / 1000,
                last ? MediaCodec.BUFFER_FLAG_END_OF_STREAM : 0);
    }

    @Override
    void release() {
        audioRecord.stop();
        audioRecord.release();
        super.release();
    }
}
