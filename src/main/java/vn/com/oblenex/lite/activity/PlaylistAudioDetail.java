/*
 * Shows one audio playlist, looked up by the creation-time id passed in the launching intent, and
 * keeps its title, empty marker and track list in step with each playlist the shared view model
 * emits. initView must run before initControl, because the observer and click handlers use the
 * adapter and id it sets up. Each emission replaces playlistAudio and the adapter contents, and
 * the add, rename and delete actions work on that latest playlistAudio. Tapping a track or random
 * play passes the adapter's whole list to openAudio as the queue.
 */
package vn.com.oblenex.lite.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import vn.com.oblenex.lite.R;
import vn.com.oblenex.lite.adapter.AudioAdapter;
import vn.com.oblenex.lite.base.BaseActivity;
import vn.com.oblenex.lite.bottomsheet.BottomSheetPlaylistAudio;
import vn.com.oblenex.lite.databinding.ActivityPlaylistAudioDetailBinding;
import vn.com.oblenex.lite.dialog.DialogNotification;
import vn.com.oblenex.lite.dialog.DialogRename;
import vn.com.oblenex.lite.listener.CallBackListener;
import vn.com.oblenex.lite.model.Audio;
import vn.com.oblenex.lite.model.PlaylistAudio;

public class PlaylistAudioDetail extends BaseActivity<ActivityPlaylistAudioDetailBinding> {

    private AudioAdapter audioAdapter;
    private Long dateCreate;
    private PlaylistAudio playlistAudio;

    /**
     * Stores the id under the "DATA" extra, the same key initView reads back.
     */
    public static void start(Context context, Long dateCreate) {
        Intent starter = new Intent(context, PlaylistAudioDetail.class);
        starter.putExtra("DATA", dateCreate);
        context.startActivity(starter);
    }


    @Override
    protected void initView() {
        // A missing extra yields 0, which is then used as the lookup id.
        dateCreate = getIntent().getLongExtra("DATA", 0);
        audioAdapter = new AudioAdapter(this, new ArrayList<>());
        binding.rcvAudio.setAdapter(audioAdapter);
        binding.ivEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initControl() {
        // Every emission rebuilds the screen; the try/catch stops an exception thrown in initUi
        // from leaving the observer, for example a NullPointerException when the emitted playlist
        // is null.
        globalViewModel.getValue().getPlaylistAudioFromId(dateCreate).observe(this, playlistAudio -> {
            try {
                initUi(playlistAudio);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        binding.ivBack.setOnClickListener(view -> onBackPressed());
        binding.tvAddAudio.setOnClickListener(view -> {
            // Passes the playlist from the most recent emission, which is null until the first one
            // arrives.
            AddAudioActivity.start(PlaylistAudioDetail.this, playlistAudio);
        });
        binding.tvRandomPlay.setOnClickListener(view -> {
            try {
                Random rand = new Random();
                // With an empty adapter nextInt(0) throws IllegalArgumentException, which the
                // catch absorbs, so the tap does nothing; otherwise a count of 5 gives an index
                // from 0 to 4.
                int randomIndex = rand.nextInt(audioAdapter.getItemCount());
                List<Audio> list = audioAdapter.list;
                openAudio(list, list.get(randomIndex));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        audioAdapter.setItemClickListener(audio -> {
            openAudio(audioAdapter.list, audio);
        });
        binding.ivMore.setOnClickListener(view -> {
            BottomSheetPlaylistAudio.newInstance(playlistAudio, new CallBackListener<Integer>() {
                @Override
                public void onResult(Integer data) {
                    actionBottomMore(data);
                }
            }).show(getSupportFragmentManager(), BottomSheetPlaylistAudio.class.getName());
        });
    }

    /**
     * Maps the bottom sheet's result code: 0 opens the add screen, 1 renames and 2 confirms and
     * then deletes; any other code does nothing.
     */
    private void actionBottomMore(Integer data) {
        switch (data) {
            case 0:
                //add item
                AddAudioActivity.start(PlaylistAudioDetail.this, playlistAudio);
                break;
            case 1:
                //rename item
                DialogRename dialogRename = new DialogRename(playlistAudio.getName());
                dialogRename.setSuccess(name -> {
                    checkRenamePlayList(name);
                });
                dialogRename.show(getSupportFragmentManager(), DialogRename.class.getName());
                break;
            case 2:
                //delete item
                DialogNotification dialogNotification = new DialogNotification();
                dialogNotification.setDescription(getString(R.string.question_delete_playlist));
                dialogNotification.setSuccess(isSelect -> {
                    if (isSelect) {
                        // The screen closes only after the view model reports success; on failure
                        // it stays open and shows a toast.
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
        }
    }

    /**
     * A false result from the view model is shown with the playlist_exist message, so any
     * rejection is reported as a name clash.
     */
    private void checkRenamePlayList(String name) {
        globalViewModel.getValue().renameAudioPlaylist(playlistAudio, name, isSuccess -> {
            if (isSuccess) {
                toast(getString(R.string.playlist_rename_success));
            } else {
                toast(getString(R.string.playlist_exist));
            }
        });
    }

    /**
     * Stores the playlist first so later actions use it; an empty name leaves the previous title
     * in place.
     */
    private void initUi(PlaylistAudio data) {
        this.playlistAudio = data;
        binding.tvTitle.setSelected(true);
        if (!TextUtils.isEmpty(data.getName())) {
            binding.tvTitle.setText(data.getName());
        }
        List<Audio> listAudio = data.getListAudio();
        if (listAudio == null || listAudio.isEmpty()) {
            binding.ivEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.ivEmpty.setVisibility(View.GONE);
        }
        // Clearing before adding makes each emission replace the list instead of appending to it.
        audioAdapter.clear();
        audioAdapter.addAll(listAudio);
    }

    @Override
    protected ActivityPlaylistAudioDetailBinding getViewBinding() {
        return ActivityPlaylistAudioDetailBinding.inflate(LayoutInflater.from(this));
    }
}
