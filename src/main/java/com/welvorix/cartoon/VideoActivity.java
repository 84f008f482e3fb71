/*
 * Plays a chosen video through a GPU filter chain into a preview view and can record the filtered
 * frames to a temporary file while playback runs. Frames flow from videoInput through activeFilter
 * into encoderSink, and EncoderCallback attaches the running VideoEncoder to the preview and sink.
 * When playback ends during recording, onCompletion stops the recorder and SaveVideoTask merges
 * the source's matching tracks into the recording, writes a new file and reveals share and view.
 * onResult swaps filters while rendering is paused, and orientation callbacks counter-rotate the
 * buttons.
 */
package com.welvorix.cartoon;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Point;
import android.media.ExifInterface;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Display;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.coremedia.iso.boxes.Container;
import com.welvorix.cartoon.utils.Utils;
import com.welvorix.cartoon.utils.PreviewSizes;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import com.lannonia.LabelLookup;
import com.lannonia.StringKeys;
import com.media.encoder.VideoRecorder;
import com.media.encoder.VideoEncoder;
import com.media.encoder.MediaEncoder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;

import output.ImageProcessingView;
import output.AdaptiveRenderer;

import app.filter.FilterPreset;
import app.filter.LivelyPreset;
import app.filter.FilterMenu;

import camera.VideoInput;

import project.android.imageprocessing.FastImageProcessingPipeline;
import project.android.imageprocessing.filter.BasicFilter;

public class VideoActivity extends Activity implements MediaPlayer.OnCompletionListener, ResultCallback, CompletionCallback {
    public VideoInput videoInput;
    /**
     * One listener instance serves every VideoEncoder built in startRecording.
     */
    private final MediaEncoder.MediaEncoderListener encoderCallback = new EncoderCallback();
    /**
     * Resolved in onCreate; used for sizing and as the track source when saving.
     */
    String sourcePath;
    /**
     * Stays null until a save succeeds; view and share act only when it is set and no recording
     * runs.
     */
    String savedVideoPath;
    int orientationCode;
    ImageView shareButton;
    private FastImageProcessingPipeline pipeline;
    ImageView videoButton;
    ImageView viewButton;
    LinearLayout settingsPanel;
    LinearLayout effectsMenu;
    public ImageProcessingView previewView;
    private VideoRecorder videoRecorder;
    MediaPlayer mediaPlayer;
    String currentFilterName = null;
    boolean settingsOpen = false;
    /**
     * Set on the first record press. Cleared by onEncodingStopped, by a startRecording failure or
     * by the discard dialog. It blocks back, view, share and preview refreshes.
     */
    boolean recording = false;
    boolean busy = false;
    boolean soundEnabled = true;
    /**
     * Starting at 1 keeps the divisor in configureVideoSize nonzero when metadata is not read.
     */
    float videoWidth = 1;
    float videoHeight = 1;
    public AdaptiveRenderer encoderSink;
    private BasicFilter activeFilter = null;
    FilterPreset filterPreset;
    /**
     * Holds -1 until the first known orientation arrives.
     */
    public int cameraRotation = -1;
    public int lastRotation = 0;
    /**
     * Set on each record start; the file is deleted after saving or on discard.
     */
    String tempOutputPath;
    private CameraApplication.OrientationCallback orientationListener = new CameraOrientationListener();

    /**
     * The settings panel is closed first. With no recording running, the player is released, any
     * recorder is stopped, an interstitial is shown and the activity finishes. During recording
     * only a toast appears.
     */
    public void onBackPressed() {
        if (settingsOpen) {
            settingsPanel.setVisibility(View.GONE);
            effectsMenu.setVisibility(View.VISIBLE);
            settingsOpen = false;
        } else if (!recording) {
            videoInput.releasePlayer();
            if (videoRecorder != null) videoRecorder.stopRecording();
            Utils.showAdmobInterstitial(this);
            super.onBackPressed();
        } else {
            Toast.makeText(this, PhotoStorage.decodeXor(""), Toast.LENGTH_SHORT).show();
        }
    }


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ((CameraApplication) getApplication()).setOrientationCallback(orientationListener);

        setContentView(R.layout.movie_layout);
        Utils.showAdmobBannerAd(this, (LinearLayout) findViewById(R.id.bannerAdView));


        settingsPanel = ((LinearLayout) findViewById(R.id.viewsettings));
        effectsMenu = ((LinearLayout) findViewById(R.id.effects_menu));
        new FilterMenu(this, true).addAllItems(effectsMenu);

        previewView = (ImageProcessingView) findViewById(R.id.preview);
        shareButton = (ImageView) findViewById(R.id.share);
        viewButton = (ImageView) findViewById(R.id.viewit);
        videoButton = (ImageView) findViewById(R.id.video);
        shareButton.setVisibility(View.GONE);
        viewButton.setVisibility(View.GONE);
        pipeline = new FastImageProcessingPipeline();
        previewView.setPipeline(pipeline);


        Uri videoUri = getIntent().getParcelableExtra(PhotoStorage.decodeXor(""));
        // The path, not the Uri, feeds metadata reads and the save step.
        sourcePath = MediaUtils.resolveFilePath(videoUri, this);



        videoInput = new VideoInput(previewView, this, videoUri);


        MediaMetadataRetriever videoRetriever = new MediaMetadataRetriever();
        videoRetriever.setDataSource(sourcePath);
        try { videoRetriever.release(); } catch (IOException e) { }
        // Sizing runs before rendering starts, so the first frames already use the video's aspect
        // ratio.
        configureVideoSize(sourcePath);


        this.encoderSink = new AdaptiveRenderer(pipeline);

        
        // The chain goes input, then filter, then sink. The input is registered as the pipeline
        // root before rendering and playback start, so frames have a destination from the first
        // one.
        filterPreset = new LivelyPreset(this);
        activeFilter = filterPreset.getFilter();
        activeFilter.addTarget(encoderSink);
        videoInput.addTarget(activeFilter);
        pipeline.addRootRenderer(videoInput);
        pipeline.startRendering();
        videoInput.play();
    }


    /**
     * Dropping the recorder makes the next record press build a fresh one; the video icon is
     * restored.
     */
    public void resetVideoButton() {
        if (videoRecorder != null) {
            videoRecorder.stopRecording();
            videoRecorder = null;
        }

        videoButton.setImageResource(R.drawable.video);
    }

    public void onPause() {
        super.onPause();

    }

    /**
     * Shares the file as a Uri. The MIME type and one extra are chosen by the path's suffix. Any
     * exception, including a failed chooser launch, ends in a toast.
     */
    private void shareVideo(String mediaPath) {
        try {
            Uri uri = Uri.fromFile(new File(mediaPath));
            Intent shareIntent = new Intent(PreviewSizes.decodeXor(""));
            shareIntent.putExtra(PhotoStorage.decodeXor(""), uri);
            if (mediaPath.endsWith(PreviewSizes.decodeXor(""))) {
                shareIntent.setType(PhotoStorage.decodeXor(""));
                shareIntent.putExtra(PreviewSizes.decodeXor(""), PhotoStorage.decodeXor(""));
            } else {
                shareIntent.setType(PreviewSizes.decodeXor(""));
                shareIntent.putExtra(PhotoStorage.decodeXor(""), PreviewSizes.decodeXor(""));
            }
            shareIntent.putExtra(PhotoStorage.decodeXor(""), PreviewSizes.decodeXor(""));
            startActivity(Intent.createChooser(shareIntent, PhotoStorage.decodeXor("")));
        } catch (Exception e) {
            Toast.makeText(this, PreviewSizes.decodeXor(""), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Read on every resume with a default of true, so a change made in another screen takes effect
     * on return.
     */
    public void onResume() {
        super.onResume();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        soundEnabled = preferences.getBoolean(PreviewSizes.decodeXor(""), true);
    }


    /**
     * Output goes to tempOutputPath at the video's size, with the float fields truncated to int.
     * The VideoEncoder is built with the recorder and not kept here. On IOException the flag and
     * completion listener are cleared so playback end won't trigger a save, and the button is
     * reset.
     */
    private void startRecording() {
        try {
            videoRecorder = new VideoRecorder(tempOutputPath);
            new VideoEncoder(videoRecorder, encoderCallback, (int) videoWidth, (int) videoHeight, false);
            videoRecorder.prepare();
            videoRecorder.startRecording();
        } catch (IOException ioe) {
            Log.d("", ioe.getMessage());
            recording = false;
            videoInput.setCompletionListener(null);
            resetVideoButton();
            Toast.makeText(this, ioe.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Dispatches on the clicked view's id.
     */
    public void buttonClicked(View view) {
        if (view.getId() == R.id.viewit) {
            if (!recording && savedVideoPath != null) {
                Intent viewIntent = new Intent();
                viewIntent.setAction(PreviewSizes.decodeXor(""));
                Uri viewUri = Uri.fromFile(new File(savedVideoPath));
                // Read and write grants are added only in the else branch.
                if (savedVideoPath.endsWith(PreviewSizes.decodeXor(""))) {
                    viewIntent.setDataAndType(viewUri, PhotoStorage.decodeXor(""));
                } else {
                    viewIntent.setDataAndType(viewUri, PreviewSizes.decodeXor(""));
                    viewIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                }
                startActivity(viewIntent);
            }
        } else if (view.getId() == R.id.settings) {
            // The toggle works only when the preset name is non-empty. The panel is rebuilt with
            // the preset's controls on each open.
            if (!filterPreset.getName().equals("")) {
                if (settingsOpen) {
                    settingsPanel.setVisibility(View.GONE);
                    effectsMenu.setVisibility(View.VISIBLE);
                    settingsOpen = false;
                } else {
                    if (settingsPanel.getChildCount() > 0) settingsPanel.removeAllViews();
                    filterPreset.addControls(this, settingsPanel);
                    effectsMenu.setVisibility(View.GONE);
                    settingsPanel.setVisibility(View.VISIBLE);
                    settingsOpen = true;
                }
            }
        } else if (view.getId() == R.id.gallery) {
            Intent picker = new Intent(Intent.ACTION_GET_CONTENT);
            picker.setType("*/*");
            picker.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
            // Request code 1 is the only one onActivityResult handles.
            startActivityForResult(picker, 1);
        } else if (view.getId() == R.id.share) {
            if (!recording && savedVideoPath != null) {
                shareVideo(savedVideoPath);
            }
        } else if (view.getId() == R.id.video) {
            // Both branches restart playback and install this activity as completion listener
            // before checking the state.
            videoInput.play();
            videoInput.setCompletionListener(this);
            if (!recording) {
                recording = true;
                if (soundEnabled) {
                    if (mediaPlayer != null) mediaPlayer.release();
                    mediaPlayer = MediaPlayer.create(this, R.raw.open);
                    mediaPlayer.start();
                }
                ((ImageView) view).setImageResource(R.drawable.rec);
                tempOutputPath = PhotoStorage.createVideoPath();
                startRecording();
                // The toast shows only if startRecording did not fail and clear the flag.
                if (recording)
                    Toast.makeText(this, PhotoStorage.decodeXor(""), Toast.LENGTH_SHORT).show();
            } else {
                // A second press during recording asks for confirmation. The positive button
                // discards the take, and the negative one just closes the dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(PreviewSizes.decodeXor(""));
                builder.setMessage(PhotoStorage.decodeXor(""))
                        .setCancelable(false)
                        .setPositiveButton(PreviewSizes.decodeXor(""), new DeleteOnConfirmListener())
                        .setNegativeButton(PhotoStorage.decodeXor(""), new CancelClickListener());
                AlertDialog alert = builder.create();
                alert.show();
            }
        }
    }


    /**
     * Render requests are skipped while recording.
     */
    public void refreshPreview() {
        if (!recording) {
            previewView.requestRender();
        }
    }

    public void onCompleted() {
        // recreate runs onCreate again with the same intent, rebuilding the pipeline and playback.
        recreate();
    }

    /**
     * Only 90, 180 and 270 are recognised and anything else counts as 0. Mapping 270 to -90 turns
     * views the short way. Views rotate by the negative angle to counter the device turn. Every
     * effects menu child must contain a menuImage ImageView.
     */
    public void rotateViews(int rotation) {
        int angle = 0;
        if (rotation == 90) {
            orientationCode = ExifInterface.ORIENTATION_ROTATE_90;
            angle = 90;
        } else if (rotation == 270) {
            angle = -90;
            orientationCode = ExifInterface.ORIENTATION_ROTATE_270;
        } else if (rotation == 180) {
            angle = 180;
            orientationCode = ExifInterface.ORIENTATION_ROTATE_180;
        } else {
            angle = 0;
            orientationCode = ExifInterface.ORIENTATION_NORMAL;
        }


        shareButton.animate().rotation(-angle);
        viewButton.animate().rotation(-angle);
        videoButton.animate().rotation(-angle);
        for (int j = 0; j < effectsMenu.getChildCount(); j++) {
            ImageView menuImage = (ImageView) effectsMenu.getChildAt(j).findViewById(R.id.menuImage);
            menuImage.animate().rotation(-angle);
        }
    }


    /**
     * Can be called off the UI thread, so the icon reset is posted through runOnUiThread.
     */
    public void onEncodingStopped(final String outputPath) {
        recording = false;
        runOnUiThread(new ResetRecordIconRunnable());
    }

    /**
     * Handles only request 1 with RESULT_OK. It reads a path and an int from the first row and
     * passes both to ImageviewActivity. An empty cursor returns silently, and a null cursor shows
     * a toast.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                Uri selectedImage = data.getData();
                String[] filePathColumn = {PreviewSizes.decodeXor(""),
                        PhotoStorage.decodeXor("")};
                Cursor cursor = getContentResolver().query(
                        selectedImage, filePathColumn, null, null, null);
                if (cursor != null) {
                    if (!cursor.moveToFirst()) {
                        cursor.close();
                        return;
                    }
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    String filePath = cursor.getString(columnIndex);
                    int orientation = cursor.getInt(cursor
                            .getColumnIndex(filePathColumn[1]));
                    cursor.close();

                        Intent intent = new Intent(getApplicationContext(), ImageviewActivity.class);
                        intent.putExtra(PreviewSizes.decodeXor(""), filePath);
                        intent.putExtra(PhotoStorage.decodeXor(""), orientation);
                        startActivity(intent);
                   
                } else {
                    Toast.makeText(getApplicationContext(), PreviewSizes.decodeXor(""), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * On API 17 and above, width and height are swapped when the rotation matches either decoded
     * value. The preview then gets the screen width and a height of screenWidth * videoHeight /
     * videoWidth. For example, a 1080-wide screen and a 1920x1080 video give 1080*1080/1920 =
     * 607.5, so 607. Below API 17 both sizes stay 1 and the preview is square.
     */
    public void configureVideoSize(String sourceVideoPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(sourceVideoPath);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            String orientation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            Log.e(PhotoStorage.decodeXor(""), orientation);
            if (orientation.equals(PreviewSizes.decodeXor("")) || orientation.equals(PhotoStorage.decodeXor(""))) {
                videoWidth = Integer.parseInt(height);
                videoHeight = Integer.parseInt(width);
            } else {
                videoWidth = Integer.parseInt(width);
                videoHeight = Integer.parseInt(height);
            }
        }
        try { retriever.release(); } catch (IOException e) { }


        Display display = getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        float screenWidth = point.x;
        int screenHeight = point.y;

        ViewGroup.LayoutParams lp = previewView.getLayoutParams();

        lp.width = (int) screenWidth;
        lp.height = (int) (screenWidth * videoHeight / videoWidth);


        previewView.setLayoutParams(lp);


    }

    /**
     * Rendering is paused while the old filter is detached from input and sink. The old filter is
     * queued for the pipeline to destroy, and the new one is wired in the same chain position. The
     * null branch unhooks a sink connected straight to the input.
     */
    public void onResult(FilterPreset result) {
        filterPreset = result;
        pipeline.pauseRendering();

        if (activeFilter == null) {
            videoInput.removeTarget(encoderSink);
        } else {
            videoInput.removeTarget(activeFilter);
            activeFilter.removeTarget(encoderSink);
            pipeline.addFilterToDestroy(activeFilter);
        }

        activeFilter = filterPreset.createFilter(this);
        currentFilterName = filterPreset.getName();
        activeFilter.addTarget(encoderSink);
        videoInput.addTarget(activeFilter);
        pipeline.startRendering();
        previewView.requestRender();
    }

    /**
     * Rounds to the nearest multiple of 90 and wraps 360 to 0. For example, 44 gives 89/90 = 0, so
     * 0; 46 gives 91/90 = 1, so 90; 350 gives 395/90 = 4, so 360, then 0.
     */
    public static int roundRotation(int rotation) {
        return (rotation + 45) / 90 * 90 % 360;
    }

    /**
     * Only VideoEncoder instances are acted on. Start hooks the encoder into the preview and sink.
     * Finish detaches it and prepares the source again for the next playback.
     */
    class EncoderCallback implements MediaEncoder.MediaEncoderListener {
        public void onEncoderStarted(final MediaEncoder mediaEncoder) {
            if (mediaEncoder instanceof VideoEncoder) {
                final VideoEncoder videoEncoder = (VideoEncoder) mediaEncoder;
                previewView.setVideoEncoder(videoEncoder, -1);
                encoderSink.setEncoder(videoEncoder);
            }
        }

        public void onEncoderFinished(final MediaEncoder mediaEncoder) {
            if (mediaEncoder instanceof VideoEncoder) {
                encoderSink.clearEncoder();
                videoInput.prepareSource();

                previewView.setVideoEncoder(null, null);

            }
        }
    }


    /**
     * Called when playback ends with this listener set, which happens only after a record press.
     * The recorder stops, the flag clears and saving begins.
     */
    public void onCompletion(MediaPlayer mediaPlayer) {
        resetVideoButton();
        onEncodingStopped(tempOutputPath);
        new SaveVideoTask(this).execute();
    }


    /**
     * Runs the merge and save off the UI thread, showing a progress dialog that is created in the
     * constructor.
     */
    public class SaveVideoTask extends AsyncTask<Void, String, Boolean> {
        ProgressDialog progressDialog;
        String outputPath;
        private Context context;

        public void onPreExecute() {
            progressDialog.setTitle(LabelLookup.decode(""));
            progressDialog.setMessage(StringKeys.decode(""));
            progressDialog.show();
        }

        public SaveVideoTask(Context context) {
            this.context = context;
            progressDialog = new ProgressDialog(context);
        }

        public Boolean doInBackground(Void... params) {

            //---Delay before reading the recorded file
            try {
                Thread.sleep(1500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            try {
                // Every source track whose handler equals the decoded value is appended to the
                // recorded movie. Any I/O, null or runtime failure returns false.
                Movie video = MovieCreator.build(tempOutputPath);
                try {
                    Movie videoAudio = MovieCreator.build(sourcePath);

                    for (Track t : videoAudio.getTracks()) {
                        if (t.getHandler().equals(LabelLookup.decode(""))) {
                            video.addTrack(t);
                        }
                    }


                    Container out = new DefaultMp4Builder().build(video);
                    outputPath = PhotoStorage.createVideoPath();
                    try {

                        FileOutputStream fos = new FileOutputStream(outputPath);
                        BufferedChannel bc = new BufferedChannel(fos);

                        try {
                            out.writeContainer(bc);
                            bc.close();
                            fos.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                            return false;
                        } finally {
                            // The stream is also closed here, on both the success and failure
                            // paths.
                            fos.close();
                        }

                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        return false;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    return false;
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    return false;
                }

            } catch (RuntimeException e) {
                e.printStackTrace();
                return false;
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }

            return true;
        }

        /**
         * The temporary file is deleted whatever the outcome. Success registers the new file with
         * the media scanner, records its path and shows the share and view buttons.
         */
        public void onPostExecute(Boolean success) {
            progressDialog.dismiss();

            //Delete temp file
            new File(tempOutputPath).delete();

            if (success) {
                //Notify media scanner
                MediaScannerConnection.scanFile(context, new String[]{outputPath}, null, null);
                savedVideoPath = outputPath;
                shareButton.setVisibility(View.VISIBLE);
                viewButton.setVisibility(View.VISIBLE);
                if (soundEnabled) {
                    if (mediaPlayer != null) mediaPlayer.release();
                    mediaPlayer = MediaPlayer.create(VideoActivity.this, R.raw.success);
                    mediaPlayer.start();
                }
                Toast.makeText(VideoActivity.this, LabelLookup.decode("") + outputPath, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(VideoActivity.this, StringKeys.decode(""), Toast.LENGTH_SHORT).show();
            }

        }
    }


    /**
     * Posted to the UI thread by onEncodingStopped.
     */
    class ResetRecordIconRunnable implements Runnable {
        public void run() {
            videoButton.setImageResource(R.drawable.video);
        }
    }

    /**
     * Discards the take: it stops the recorder and removes the completion listener so no save
     * runs, deletes the temp file and clears the flag.
     */
    class DeleteOnConfirmListener implements DialogInterface.OnClickListener {
        public void onClick(DialogInterface dialog, int id) {
            resetVideoButton();
            videoInput.setCompletionListener(null);
            //Delete temp file
            new File(tempOutputPath).delete();
            recording = false;

        }
    }

    class CancelClickListener implements DialogInterface.OnClickListener {
        public void onClick(DialogInterface dialog, int id) {
            dialog.cancel();
        }
    }

    class CameraOrientationListener implements CameraApplication.OrientationCallback {

        /**
         * Unknown readings are ignored. The reading is rounded, added to the display rotation and
         * taken mod 360. For example, a reading of 100 becomes 90, and with a display rotation of
         * 90 the total is 180. Views move only when the value changes.
         */
        public void onOrientationChanged(final int orientation) {
            if (orientation != OrientationEventListener.ORIENTATION_UNKNOWN) {
                cameraRotation = roundRotation(orientation);
                int newRotation = (cameraRotation + MediaUtils.getDisplayRotation(VideoActivity.this)) % 360;

                if (lastRotation != newRotation) {
                    lastRotation = newRotation;
                    rotateViews(lastRotation);
                }
            }
        }
    }

    /**
     * Collects writes in a 1,000,000-byte array. When a write does not fit, the buffer is flushed
     * and cleared first. A single write larger than the array throws BufferOverflowException.
     * close flushes but leaves the stream open for the caller.
     */
    class BufferedChannel implements WritableByteChannel {
        private final ByteBuffer byteBuffer;
        private final OutputStream stream;
        private final byte[] buffer = new byte[1000000];
        private boolean open = true;

        public int write(ByteBuffer byteBuffer) throws IOException {

            int remaining = byteBuffer.remaining();
            if (remaining > this.byteBuffer.remaining()) {
                this.flushBuffer();
                this.byteBuffer.clear();
                if (remaining > this.byteBuffer.remaining()) {
                    throw new BufferOverflowException();
                }
            }
            this.byteBuffer.put(byteBuffer);
            return remaining;
        }

        public void close() throws IOException {
            this.flushBuffer();
            this.open = false;
        }

        public boolean isOpen() {
            return this.open;
        }

        private void flushBuffer() {
            try {
                // Writes bytes 0 to position. An IOException is rethrown unchecked and reaches the
                // RuntimeException catch in doInBackground.
                this.stream.write(this.buffer, 0, this.byteBuffer.position());

            } catch (IOException ioe) {
                throw new RuntimeException(ioe);
            }
        }

        private BufferedChannel(OutputStream outputStream) {

            this.stream = outputStream;
            this.byteBuffer = ByteBuffer.wrap(this.buffer);
        }
    }

}
