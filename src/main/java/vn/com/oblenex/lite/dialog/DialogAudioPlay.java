/*
 * Plays audio files from a list in a dialog with play/pause, next, previous and a seek bar, and
 * moves to the next item when one finishes. initData wires the buttons and calls setDataAudio,
 * which releases the current MediaPlayer and builds a new one for lstAudio[indexPlaying]. Every
 * track change, whether from a button or from completion, goes through it. A background thread
 * started in initView posts a UI refresh every second, and the seek bar and the player both count
 * in milliseconds. onPause pauses playback, and onDestroy stops the thread and frees the player.
 */
package vn.com.oblenex.lite.dialog;

import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.List;

import vn.com.oblenex.lite.R;
import vn.com.oblenex.lite.base.BaseDialogFragment;
import vn.com.oblenex.lite.databinding.DialogPlayAudioBinding;
import vn.com.oblenex.lite.model.Audio;
import vn.com.oblenex.lite.utils.Toolbox;

/**
 * Dialog that plays one item of lstAudio and steps through the list, wrapping at both ends. Call
 * setLstAudio and setIndexPlaying before showing it, because setDataAudio reads both. A dialog that
 * the system rebuilds without them, for example after a rotation, closes itself.
 */
public class DialogAudioPlay extends BaseDialogFragment<DialogPlayAudioBinding> {
    /**
     * The caller's list is held by reference. indexPlaying must lie in 0..size-1 whenever
     * setDataAudio runs, or get throws.
     */
    private List<Audio> lstAudio;
    private int indexPlaying;
    /**
     * Null until the first setDataAudio, and null again if MediaPlayer.create fails. Every use
     * either checks for null or catches the exception.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Cleared while the user drags the seek bar, so the once-per-second refresh does not move the
     * thumb under their finger.
     */
    private boolean allowUpdateSeekBar = true;
    private Thread thread;

    @Override
    protected void initView() {
        try {
            getDialog().setCancelable(true);
            getDialog().setCanceledOnTouchOutside(true);
            // Refreshes the elapsed time and seek bar once per second on the main thread, until
            // onDestroy interrupts it
            thread = new Thread() {
                @Override
                public void run() {
                    while (true){
                        try {
                            // Views may only be touched on the main thread, so the update is
                            // posted to the root view's queue instead of running here.
                            binding.getRoot().post(() -> updateTimeUi());
                            sleep(1000);
                        }catch (InterruptedException e){
                            // An interrupt from onDestroy lands here and ends the loop. Other
                            // exceptions are logged and the loop goes on.
                            return;
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }
            };
            thread.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateTimeUi() {
        // Runs only while playing, so a paused track keeps its last shown time.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            binding.tvMin.setText(Toolbox.formatDuration(mediaPlayer.getCurrentPosition()));
            if (allowUpdateSeekBar) {
                binding.seekbar.setProgress(mediaPlayer.getCurrentPosition());
            }
        }
    }

    @Override
    protected void initData() {
        if (lstAudio == null) {
            dismiss();
            return;
        }
        setDataAudio();
        binding.ivNext.setOnClickListener(v -> {
            // Wraps to the first item: with 3 items, index 2 becomes 0.
            if (indexPlaying == lstAudio.size() - 1) {
                indexPlaying = 0;
            } else {
                indexPlaying = indexPlaying + 1;
            }
            setDataAudio();
        });
        binding.ivPrevious.setOnClickListener(v -> {
            // Wraps to the last item: with 3 items, index 0 becomes 2.
            if (indexPlaying == 0) {
                indexPlaying = lstAudio.size() - 1;
            } else {
                indexPlaying = indexPlaying - 1;
            }
            setDataAudio();
        });
        binding.ivPlayPause.setOnClickListener(v -> {
            if (mediaPlayer == null) return;
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                binding.ivPlayPause.setImageResource(R.drawable.ic_play);
            } else {
                mediaPlayer.start();
                binding.ivPlayPause.setImageResource(R.drawable.ic_pause_circle);
            }
        });

        binding.seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                allowUpdateSeekBar = false;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Progress is in milliseconds because setDataAudio sets the bar's max to the
                // duration, so it goes straight to seekTo. For example, a thumb at 30000 seeks to
                // 30 s.
                allowUpdateSeekBar = true;
                if (mediaPlayer != null) {
                    mediaPlayer.seekTo(seekBar.getProgress());
                }
            }
        });
    }

    private void setDataAudio() {
        Audio itemAudio = lstAudio.get(indexPlaying);
        // Reset before the new player is built, so the old track's time never shows even if
        // creation fails.
        binding.tvMin.setText("00:00");
        binding.seekbar.setProgress(0);
        if (!TextUtils.isEmpty(itemAudio.getName())) {
            binding.tvName.setText(itemAudio.getName());
        }
        binding.tvName.setSelected(true);
        try {
            // On the first call the player is null and this throws; the catch lets setup continue.
            mediaPlayer.stop();
            mediaPlayer.release();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // The file is wrapped in a content URI from the app's FileProvider. The authority must
        // match the one the app declares, or getUriForFile throws.
        Uri audioUri = FileProvider.getUriForFile(
                getContext(),
                getContext().getPackageName() + ".fileprovider",
                new File(itemAudio.getFilePath()));
        mediaPlayer = MediaPlayer.create(getContext(), audioUri);
        // create returns null when the source can't be prepared. The player then stays null, so
        // play/pause and seeking do nothing until another item is chosen.
        if (mediaPlayer == null) {
            return;
        }
        binding.seekbar.setMax(mediaPlayer.getDuration());
        binding.tvMax.setText(Toolbox.formatDuration(mediaPlayer.getDuration()));
        mediaPlayer.start();
        binding.ivPlayPause.setImageResource(R.drawable.ic_pause_circle);
        // Set on each new player, so finishing a track starts the next one with the same wrap rule
        // as the next button.
        mediaPlayer.setOnCompletionListener(mp -> {
            if (indexPlaying == lstAudio.size() - 1) {
                indexPlaying = 0;
            } else {
                indexPlaying = indexPlaying + 1;
            }
            setDataAudio();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // The catch covers the case where no player was ever created. An update already
            // posted by the thread then finds no player.
            thread.interrupt();
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Playback is not resumed on return; only the play/pause button restarts it.
            mediaPlayer.pause();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected DialogPlayAudioBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogPlayAudioBinding.inflate(LayoutInflater.from(getContext()));
    }

    public void setIndexPlaying(int indexPlaying) {
        this.indexPlaying = indexPlaying;
    }

    public void setLstAudio(List<Audio> lstAudio) {
        this.lstAudio = lstAudio;
    }
}
