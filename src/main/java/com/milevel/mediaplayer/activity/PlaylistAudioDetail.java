/*
 * Shows one audio playlist, looked up by the creation timestamp passed as "DATA", and lets the
 * user play, shuffle-start, add, rename or delete it. initView sets up an empty adapter, and
 * initControl observes the playlist from the global view model, passing each emission to initUi.
 * initUi stores the latest playlist and refills the list. Every action reads that stored
 * playlistAudio, so actions use the most recent emission, and before the first emission it is
 * null. Adding audio shows an interstitial ad first and opens the add screen whether the ad closes
 * or fails.
 */
package com.milevel.mediaplayer.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.ads.control.AdCloseListener;
import com.ads.control.AdmobHelp;
import com.milevel.mediaplayer.R;
import com.milevel.mediaplayer.adapter.AudioAdapter;
import com.milevel.mediaplayer.base.BaseActivity;
import com.milevel.mediaplayer.bottomsheet.BottomSheetPlaylistAudio;
import com.milevel.mediaplayer.databinding.ActivityPlaylistAudioDetailBinding;
import com.milevel.mediaplayer.dialog.DialogNotification;
import com.milevel.mediaplayer.dialog.DialogRename;
import com.milevel.mediaplayer.listener.CallBackListener;
import com.milevel.mediaplayer.model.Audio;
import com.milevel.mediaplayer.model.PlaylistAudio;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class PlaylistAudioDetail extends BaseActivity<ActivityPlaylistAudioDetailBinding> {
    private PlaylistAudio playlistAudio;
    /**
     * Lookup key for the playlist. It is 0 when the extra is missing.
     */
    private Long dateCreate;
    private AudioAdapter audioAdapter;

    public static void start(Context context, Long dateCreate) {
        Intent intent = new Intent(context, PlaylistAudioDetail.class);
        intent.putExtra("DATA", dateCreate);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        dateCreate = getIntent().getLongExtra("DATA", 0);
        audioAdapter = new AudioAdapter(this, new ArrayList<>());
        binding.rcvAudio.setAdapter(audioAdapter);
        // The empty image stays visible until the first emission says otherwise.
        binding.ivEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initControl() {
        // Observation follows this activity's lifecycle. Any exception inside initUi, such as a
        // null emission, is printed instead of crashing.
        globalViewModel.getValue().getPlaylistAudioFromId(dateCreate).observe(this, playlistAudio -> {
            try {
                initUi(playlistAudio);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        binding.ivBack.setOnClickListener(view -> onBackPressed());
        // Both ad callbacks open the add screen, so a failed ad does not block adding audio.
        binding.tvAddAudio.setOnClickListener(view -> AdmobHelp.getInstance().showInterstitialAd(PlaylistAudioDetail.this, new AdCloseListener() {
            @Override
            public void onAdClosed() {
                AddAudioActivity.start(PlaylistAudioDetail.this, playlistAudio);
            }

            @Override
            public void onError() {
                AddAudioActivity.start(PlaylistAudioDetail.this, playlistAudio);
            }
        }));
        binding.tvRandomPlay.setOnClickListener(view -> {
            try {
                // Picks an index in [0, count). With 5 tracks it is 0 to 4. With an empty list
                // nextInt(0) throws, and the catch turns the tap into a no-op.
                int index = new Random().nextInt(audioAdapter.getItemCount());
                openAudio(audioAdapter.list, audioAdapter.list.get(index));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // The whole list is passed along with the tapped item, so playback has the full queue.
        audioAdapter.setItemClickListener(audio -> openAudio(audioAdapter.list, audio));
        binding.ivMore.setOnClickListener(view -> {
            // The bottom sheet reports the chosen action as an integer code, which
            // actionBottomMore handles.
            BottomSheetPlaylistAudio.newInstance(playlistAudio, new CallBackListener<Integer>() {
                @Override
                public void onResult(Integer data) {
                    actionBottomMore(data);
                }
            }).show(getSupportFragmentManager(), BottomSheetPlaylistAudio.class.getName());
        });
    }

    /**
     * Code 0 adds audio through the ad flow, 1 renames and 2 deletes after confirmation. Any other
     * code is ignored.
     */
    private void actionBottomMore(Integer data) {
        switch (data) {
            case 0:
                AdmobHelp.getInstance().showInterstitialAd(PlaylistAudioDetail.this, new AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        AddAudioActivity.start(PlaylistAudioDetail.this, playlistAudio);
                    }

                    @Override
                    public void onError() {
                        AddAudioActivity.start(PlaylistAudioDetail.this, playlistAudio);
                    }
                });
                break;
            case 1:
                // The rename dialog opens prefilled with the current name.
                DialogRename dialogRename = new DialogRename(playlistAudio.getName());
                dialogRename.setSuccess(name -> {
                    checkRenamePlayList(name);
                });
                dialogRename.show(getSupportFragmentManager(), DialogRename.class.getName());
                break;
            case 2:
                DialogNotification dialogNotification = new DialogNotification();
                dialogNotification.setDescription(getString(R.string.question_delete_playlist));
                dialogNotification.setSuccess(isSuccess -> {
                    // Deletion runs only when confirmed. On success the activity finishes, because
                    // its playlist no longer exists.
                    if (isSuccess) {
                        globalViewModel.getValue().deletePlaylistAudio(playlistAudio, success -> {
                            if (success) {
                                toast(getString(R.string.delete_success));
                                finish();
                            } else {
                                toast(getString(R.string.delete_fail));
                            }
                        });
                    }
                });
                dialogNotification.show(getSupportFragmentManager(), DialogNotification.class.getName());
                break;
            default:
                break;
        }
    }

    /**
     * A false result is reported with the "playlist exists" message. The new title itself arrives
     * through the observer, not here.
     */
    private void checkRenamePlayList(String name) {
        globalViewModel.getValue().renameAudioPlaylist(playlistAudio, name, new CallBackListener<Boolean>() {
            @Override
            public void onResult(Boolean data) {
                if (data) {
                    toast(getString(R.string.playlist_rename_success));
                } else {
                    toast(getString(R.string.playlist_exist));
                }
            }
        });
    }

    private void initUi(PlaylistAudio data) {
        // Stored so the menu, rename and add actions work on the latest data.
        playlistAudio = data;
        binding.tvTitle.setSelected(true);
        if (!TextUtils.isEmpty(data.getName())) {
            binding.tvTitle.setText(data.getName());
        }
        List<Audio> lstAudio = data.getListAudio();
        // A null or empty track list shows the empty image.
        if (lstAudio != null && !lstAudio.isEmpty()) {
            binding.ivEmpty.setVisibility(View.GONE);
        } else {
            binding.ivEmpty.setVisibility(View.VISIBLE);
        }
        // Each emission replaces the adapter's contents instead of appending to them.
        audioAdapter.clear();
        audioAdapter.addAll(lstAudio);
    }

    @Override
    protected ActivityPlaylistAudioDetailBinding getViewBinding() {
        return ActivityPlaylistAudioDetailBinding.inflate(LayoutInflater.from(this));
    }
}
