/*
 * Shows one photo playlist, looked up by the creation timestamp passed as "DATA", with a banner of
 * its first photo, a photo list, like toggles, and add, rename and delete actions. Each observed
 * emission normally goes through initUi, which stores the playlist and rebuilds the list and
 * banner. A like toggle flips the photo's flag in place and clears isUpdateAll, so the next
 * emission is skipped instead of rebuilding the list. onDestroy asks the global view model to
 * reload all images.
 */
package com.milevel.mediaplayer.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.ads.control.AdCloseListener;
import com.ads.control.AdmobHelp;
import com.bumptech.glide.Glide;
import com.milevel.mediaplayer.R;
import com.milevel.mediaplayer.adapter.ImageAdapter;
import com.milevel.mediaplayer.base.BaseActivity;
import com.milevel.mediaplayer.bottomsheet.BottomSheetPlaylistPhoto;
import com.milevel.mediaplayer.databinding.ActivityPlaylistPhotoDetailBinding;
import com.milevel.mediaplayer.dialog.DialogNotification;
import com.milevel.mediaplayer.dialog.DialogRename;
import com.milevel.mediaplayer.listener.CallBackListener;
import com.milevel.mediaplayer.model.Photo;
import com.milevel.mediaplayer.model.PhotoLiked;
import com.milevel.mediaplayer.model.PlaylistPhoto;

import java.util.ArrayList;
import java.util.List;

public class PlaylistPhotoDetail extends BaseActivity<ActivityPlaylistPhotoDetailBinding> {
    private PlaylistPhoto playlistPhoto;
    /**
     * Lookup key for the playlist. It is 0 when the extra is missing.
     */
    private Long dateCreate;
    private ImageAdapter photoAdapter;
    /**
     * Gate on observed emissions. A like toggle sets it to false, so only the one emission that
     * the toggle causes is skipped, and the gate opens again.
     */
    private boolean isUpdateAll = true;

    public static void start(Context context, Long dateCreate) {
        Intent intent = new Intent(context, PlaylistPhotoDetail.class);
        intent.putExtra("DATA", dateCreate);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        dateCreate = getIntent().getLongExtra("DATA", 0);
        photoAdapter = new ImageAdapter(this, new ArrayList<>());
        binding.rcvPhoto.setAdapter(photoAdapter);
        binding.ivEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initControl() {
        // Any exception while handling an emission, such as a null playlist in initUi, is printed
        // instead of crashing.
        globalViewModel.getValue().getPlaylistPhotoFromId(dateCreate).observe(this,
                playlistPhoto -> {
                    try {
                        if (!isUpdateAll) {
                            isUpdateAll = true;
                            return;
                        }
                        initUi(playlistPhoto);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
        binding.ivBack.setOnClickListener(view -> onBackPressed());
        photoAdapter.setItemClickListener(image -> openImage(image));
        photoAdapter.setItemFavoriteListener(photo -> {
            isUpdateAll = false;
            // Copies the photo's fields into a PhotoLiked record, which is what gets inserted into
            // or deleted from the liked store.
            PhotoLiked photoLiked = new PhotoLiked();
            photoLiked.setName(photo.getName());
            photoLiked.setPath(photo.getPath());
            photoLiked.setSize(photo.getSize());
            photoLiked.setType(photo.getType());
            photoLiked.setLastModified(photo.getLastModified());
            // The Photo object's flag is flipped directly, so the adapter's item shows the new
            // state without a rebuild.
            if (photo.isLiked()) {
                photo.setLiked(false);
                globalViewModel.getValue().deletePhotoLiked(photoLiked);
            } else {
                photo.setLiked(true);
                globalViewModel.getValue().insertPhotoLiked(photoLiked);
            }
        });
        binding.ivBanner.setOnClickListener(view -> {
            // The banner opens the first photo. The guard covers a null playlist before the first
            // emission and an empty photo list.
            if (playlistPhoto != null && playlistPhoto.getListPhoto() != null && !playlistPhoto.getListPhoto().isEmpty()) {
                openImage(playlistPhoto.getListPhoto().get(0));
            }
        });
        binding.ivMore.setOnClickListener(view -> {
            BottomSheetPlaylistPhoto.newInstance(playlistPhoto, new CallBackListener<Integer>() {
                @Override
                public void onResult(Integer data) {
                    actionBottomMore(data);
                }
            }).show(getSupportFragmentManager(), BottomSheetPlaylistPhoto.class.getName());
        });
        binding.btnAddImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both ad callbacks open the add screen, so a failed ad does not block adding
                // photos.
                AdmobHelp.getInstance().showInterstitialAd(PlaylistPhotoDetail.this, new AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        AddPhotoActivity.start(PlaylistPhotoDetail.this, playlistPhoto);
                    }

                    @Override
                    public void onError() {
                        AddPhotoActivity.start(PlaylistPhotoDetail.this, playlistPhoto);
                    }
                });
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and asks for all images to be loaded again. The result is not
        // used here.
        globalViewModel.getValue().getAllImage();
    }

    /**
     * Code 0 opens the add screen directly, with no ad unlike the add button, 1 renames and 2
     * deletes after confirmation. Any other code is ignored.
     */
    private void actionBottomMore(Integer data) {
        switch (data) {
            case 0:
                AddPhotoActivity.start(PlaylistPhotoDetail.this, playlistPhoto);
                break;
            case 1:
                // The rename dialog opens prefilled with the current name.
                DialogRename dialogRename = new DialogRename(playlistPhoto.getName());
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
                        globalViewModel.getValue().deletePlaylistPhoto(playlistPhoto, success -> {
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
     * A false result is reported with the "playlist exists" message. The new title arrives through
     * the observer.
     */
    private void checkRenamePlayList(String name) {
        globalViewModel.getValue().renamePhotoPlaylist(playlistPhoto, name, new CallBackListener<Boolean>() {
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

    private void initUi(PlaylistPhoto data) {
        // Stored so the banner, menu, rename and add actions use the latest data.
        playlistPhoto = data;
        binding.tvTitle.setSelected(true);
        if (!TextUtils.isEmpty(playlistPhoto.getName())) {
            binding.tvTitle.setText(playlistPhoto.getName());
        }
        List<Photo> lstPhoto = playlistPhoto.getListPhoto();
        // The banner shows the first photo's path. The empty branch loads 0 instead of a path and
        // shows the empty image.
        if (lstPhoto != null && !lstPhoto.isEmpty()) {
            Glide.with(this).load(lstPhoto.get(0).getPath()).into(binding.ivBanner);
            binding.ivEmpty.setVisibility(View.GONE);
        } else {
            Glide.with(this).load(0).into(binding.ivBanner);
            binding.ivEmpty.setVisibility(View.VISIBLE);
        }
        // Each accepted emission replaces the adapter's contents, which also resets any liked
        // flags changed in place.
        photoAdapter.clear();
        photoAdapter.addAll(lstPhoto);
    }

    @Override
    protected ActivityPlaylistPhotoDetailBinding getViewBinding() {
        return ActivityPlaylistPhotoDetailBinding.inflate(LayoutInflater.from(this));
    }
}
