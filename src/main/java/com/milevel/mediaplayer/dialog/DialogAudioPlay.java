/*
 * Runs an audio player dialog. setDataAudio stops and releases the current MediaPlayer, builds a
 * FileProvider content URI for the selected track, creates and starts a new player, and resets the
 * name, time labels and seek bar. The next and previous buttons and the completion listener change
 * indexPlaying and call setDataAudio again. A background thread posts updateTimeUi once a second,
 * and allowUpdateSeekBar keeps that tick from moving the thumb while the user drags it. onDestroy
 * interrupts the thread and releases the player.
 */
package com.milevel.mediaplayer.dialog;

import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.core.content.FileProvider;

import com.milevel.mediaplayer.R;
import com.milevel.mediaplayer.base.BaseDialogFragment;
import com.milevel.mediaplayer.databinding.DialogPlayAudioBinding;
import com.milevel.mediaplayer.model.Audio;
import com.milevel.mediaplayer.utils.Toolbox;

import java.io.File;
import java.util.List;

/**
 * Plays lstAudio starting at indexPlaying, wrapping at both ends and moving to the next track when
 * one finishes. Call both setters before the dialog is shown, because initData reads the list
 * immediately. A dialog that the system rebuilds without them, for example after a rotation,
 * closes itself.
 */
public class DialogAudioPlay extends BaseDialogFragment<DialogPlayAudioBinding> {

    private List<Audio> lstAudio;
    private MediaPlayer mediaPlayer;
    /**
     * Index into lstAudio of the loaded track; the button and completion handlers wrap it so it
     * stays between 0 and size - 1.
     */
    private int indexPlaying;
    private boolean allowUpdateSeekBar = true;
    private Thread thread;

    public void setLstAudio(List<Audio> lstAudio) {
        this.lstAudio = lstAudio;
    }

    public void setIndexPlaying(int indexPlaying) {
        this.indexPlaying = indexPlaying;
    }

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
                    while (true) {
                        try {
                            binding.getRoot().post(() -> updateTimeUi());
                            Thread.sleep(1000);

                        } catch (InterruptedException e) {
                            return;
                        } catch (Exception e) {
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
        if (mediaPlayer == null) {
            return;
        }
        // Paused playback leaves the last shown position in place. The seek bar works in
        // milliseconds, the same unit as getCurrentPosition and the max set in setDataAudio.
        if (mediaPlayer.isPlaying()) {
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
            // Wraps forward: with 3 tracks, index 2 goes to 0, and any other index goes up by one.
            if (indexPlaying == (lstAudio.size() - 1)) {
                indexPlaying = 0;
            } else {
                indexPlaying++;
            }
            setDataAudio();
        });

        binding.ivPrevious.setOnClickListener(v -> {
            // Wraps backward: with 3 tracks, index 0 goes to 2.
            if (indexPlaying == 0) {
                indexPlaying = lstAudio.size() - 1;
            } else {
                indexPlaying--;

            }
            setDataAudio();
        });

        binding.ivPlayPause.setOnClickListener(v -> {
            if (mediaPlayer == null) {
                return;
            }
            // The icon shows the action the next tap will take: play while paused, pause while
            // playing.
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
                // Seeks once on release rather than on every progress change, and the ticker may
                // move the thumb again from here on.
                allowUpdateSeekBar = true;
                if (mediaPlayer != null) {
                    mediaPlayer.seekTo(seekBar.getProgress());
                }

            }
        });
    }

    private void setDataAudio() {
        Audio audio = lstAudio.get(indexPlaying);
        binding.tvMin.setText("00:00");
        binding.seekbar.setProgress(0);
        if (!TextUtils.isEmpty(audio.getName())) {
            binding.tvName.setText(audio.getName());
        } else {
            binding.tvName.setText("");
        }
        binding.tvName.setSelected(true);
        // On the first call no player exists yet, so stop throws and the catch skips release;
        // later calls free the previous track's player before a new one replaces it.
        try {
            mediaPlayer.stop();
            mediaPlayer.release();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The authority is the package name plus .fileprovider and has to match a FileProvider
        // declared for the app, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(getContext(),
                getContext().getPackageName() + ".fileprovider",
                new File(audio.getFilePath()));

        mediaPlayer = MediaPlayer.create(getContext(), uri);
        // MediaPlayer.create returns null when the file cannot be prepared; the labels then keep
        // their reset values and play/pause does nothing.
        if (mediaPlayer == null) {
            return;
        }
        // Duration is in milliseconds, so a track of 3 minutes 5 seconds sets the max to 185000.
        binding.seekbar.setMax(mediaPlayer.getDuration());
        binding.tvMax.setText(Toolbox.formatDuration(mediaPlayer.getDuration()));

        mediaPlayer.start();
        binding.ivPlayPause.setImageResource(R.drawable.ic_pause_circle);

        // After the last track finishes, playback wraps to the first, so the list loops until the
        // dialog closes.
        mediaPlayer.setOnCompletionListener(mp -> {
            if (indexPlaying == (lstAudio.size() - 1)) {
                indexPlaying = 0;
            } else {
                indexPlaying++;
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
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // A later tap on play/pause starts playback again, because isPlaying then reports
            // false.
            mediaPlayer.pause();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected DialogPlayAudioBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogPlayAudioBinding.inflate(LayoutInflater.from(getContext()));
    }
}
