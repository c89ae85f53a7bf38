/*
 * Shows one video playlist, found by the creation-time id from the launching intent, with a banner
 * from its first video, an empty marker and the video list. Each emission from the shared view
 * model replaces playlistVideo and the adapter contents, and every play action passes the
 * adapter's full list to openVideo as the queue. The add, rename and delete actions use the most
 * recently emitted playlistVideo, so they depend on initControl having attached the observer.
 */
package vn.com.oblenex.lite.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import vn.com.oblenex.lite.R;
import vn.com.oblenex.lite.adapter.VideoAdapter;
import vn.com.oblenex.lite.base.BaseActivity;
import vn.com.oblenex.lite.bottomsheet.BottomSheetPlaylistVideo;
import vn.com.oblenex.lite.databinding.ActivityPlaylistVideoDetailBinding;
import vn.com.oblenex.lite.dialog.DialogNotification;
import vn.com.oblenex.lite.dialog.DialogRename;
import vn.com.oblenex.lite.listener.CallBackListener;
import vn.com.oblenex.lite.model.PlaylistVideo;
import vn.com.oblenex.lite.model.Video;

public class PlaylistVideoDetail extends BaseActivity<ActivityPlaylistVideoDetailBinding> {

    private VideoAdapter videoAdapter;
    private Long dateCreate;
    private PlaylistVideo playlistVideo;

    /**
     * Stores the id under the "DATA" extra, which initView reads back with getLongExtra.
     */
    public static void start(Context context, Long dateCreate) {
        Intent starter = new Intent(context, PlaylistVideoDetail.class);
        starter.putExtra("DATA", dateCreate);
        context.startActivity(starter);
    }

    @Override
    protected void initView() {
        // A missing extra yields 0, which becomes the id used for the lookup.
        dateCreate = getIntent().getLongExtra("DATA", 0);
        videoAdapter = new VideoAdapter(this, new ArrayList<>());
        binding.rcvVideo.setAdapter(videoAdapter);
        binding.ivEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initControl() {
        globalViewModel.getValue().getPlaylistVideoFromId(dateCreate).observe(this, playlistVideo -> {
            try {
                // Any exception thrown while rebuilding, for example from a null playlist, is
                // caught and printed so the observer keeps running.
                initUi(playlistVideo);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        binding.ivBack.setOnClickListener(view -> onBackPressed());
        binding.tvAddVideo.setOnClickListener(view -> {
            // Passes the latest emitted playlist, which is null until the first emission.
            AddVideoActivity.start(PlaylistVideoDetail.this, playlistVideo);
        });
        binding.tvRandomPlay.setOnClickListener(view -> {
            try {
                // An empty adapter makes nextInt(0) throw IllegalArgumentException, and the catch
                // turns the tap into a no-op; with 3 videos the index is 0, 1 or 2.
                int randomIndex = new Random().nextInt(videoAdapter.getItemCount());
                List<Video> list = videoAdapter.list;
                openVideo(list, list.get(randomIndex));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        videoAdapter.setItemClickListener(video -> {
            openVideo(videoAdapter.list, video);
        });
        binding.ivPlay.setOnClickListener(view -> {
            // Plays the playlist's first video, but the queue comes from the adapter, which initUi
            // fills from the same list.
            if (playlistVideo != null && playlistVideo.getListVideo() != null && !playlistVideo.getListVideo().isEmpty()) {
                Video video = playlistVideo.getListVideo().get(0);
                openVideo(videoAdapter.list, video);
            }
        });
        binding.ivMore.setOnClickListener(view -> {
            BottomSheetPlaylistVideo.newInstance(playlistVideo, new CallBackListener<Integer>() {
                @Override
                public void onResult(Integer data) {
                    actionBottomMore(data);
                }
            }).show(getSupportFragmentManager(), BottomSheetPlaylistVideo.class.getName());
        });
    }

    /**
     * Result codes: 0 adds videos, 1 opens the rename dialog prefilled with the current name and 2
     * deletes after confirmation; other values fall through.
     */
    private void actionBottomMore(Integer data) {
        switch (data) {
            case 0:
                AddVideoActivity.start(PlaylistVideoDetail.this, playlistVideo);
                break;
            case 1:
                DialogRename dialogRename = new DialogRename(playlistVideo.getName());
                dialogRename.setSuccess(name -> {
                    checkRenamePlayList(name);
                });
                dialogRename.show(getSupportFragmentManager(), DialogRename.class.getName());
                break;
            case 2:
                DialogNotification dialogNotification = new DialogNotification();
                dialogNotification.setDescription(getString(R.string.question_delete_playlist));
                dialogNotification.setSuccess(isSelect -> {
                    if (isSelect) {
                        // The activity closes only on a successful delete; a failure leaves it
                        // open with a toast.
                        globalViewModel.getValue().deletePlaylistVideo(playlistVideo, success -> {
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
     * A false result is reported with the playlist_exist message, so every rejection reads as a
     * duplicate name.
     */
    private void checkRenamePlayList(String name) {
        globalViewModel.getValue().renameVideoPlaylist(playlistVideo, name, isSuccess -> {
            if (isSuccess) {
                toast(getString(R.string.playlist_rename_success));
            } else {
                toast(getString(R.string.playlist_exist));
            }
        });
    }

    /**
     * The field is assigned first so later menu actions use this emission; an empty name leaves
     * the old title.
     */
    private void initUi(PlaylistVideo playlistVideo) {
        this.playlistVideo = playlistVideo;
        binding.tvTitle.setSelected(true);
        if (!TextUtils.isEmpty(playlistVideo.getName())) {
            binding.tvTitle.setText(playlistVideo.getName());
        }
        List<Video> listVideo = playlistVideo.getListVideo();
        if (listVideo == null || listVideo.isEmpty()) {
            // With no videos the banner is given 0 instead of a path, replacing the previous
            // thumbnail.
            Glide.with(this).load(0).into(binding.ivBanner);
            binding.ivEmpty.setVisibility(View.VISIBLE);
        } else {
            Glide.with(this).load(listVideo.get(0).getPath()).into(binding.ivBanner);
            binding.ivEmpty.setVisibility(View.GONE);
        }
        // Clearing before adding keeps the adapter equal to the latest emission rather than
        // growing with each one.
        videoAdapter.clear();
        videoAdapter.addAll(listVideo);
    }

    @Override
    protected ActivityPlaylistVideoDetailBinding getViewBinding() {
        return ActivityPlaylistVideoDetailBinding.inflate(LayoutInflater.from(this));
    }
}
