/*
 * Shows one photo playlist, found by the creation-time id from the launching intent, with a banner
 * taken from its first photo, an empty marker and a grid of photos that can be liked or unliked in
 * place. The observer normally rebuilds the whole screen on each emission, but isUpdateAll lets a
 * like toggle skip one rebuild. Add, rename and delete act on the playlistPhoto from the latest
 * rebuild, and leaving the screen triggers the view model's getAllImage.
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

import vn.com.oblenex.lite.R;
import vn.com.oblenex.lite.adapter.ImageAdapter;
import vn.com.oblenex.lite.base.BaseActivity;
import vn.com.oblenex.lite.bottomsheet.BottomSheetPlaylistPhoto;
import vn.com.oblenex.lite.databinding.ActivityPlaylistPhotoDetailBinding;
import vn.com.oblenex.lite.dialog.DialogNotification;
import vn.com.oblenex.lite.dialog.DialogRename;
import vn.com.oblenex.lite.listener.CallBackListener;
import vn.com.oblenex.lite.model.Photo;
import vn.com.oblenex.lite.model.PhotoLiked;
import vn.com.oblenex.lite.model.PlaylistPhoto;

public class PlaylistPhotoDetail extends BaseActivity<ActivityPlaylistPhotoDetailBinding> {

    private ImageAdapter photoAdapter;
    private Long dateCreate;
    private PlaylistPhoto playlistPhoto;
    /**
     * While false, the next playlist emission is ignored and the list is not rebuilt.
     */
    private boolean isUpdateAll = true;

    /**
     * Stores the id under the "DATA" extra, the same key initView reads back.
     */
    public static void start(Context context, Long dateCreate) {
        Intent starter = new Intent(context, PlaylistPhotoDetail.class);
        starter.putExtra("DATA", dateCreate);
        context.startActivity(starter);
    }

    @Override
    protected void initView() {
        // A missing extra yields 0, which is then used as the lookup id.
        dateCreate = getIntent().getLongExtra("DATA", 0);
        photoAdapter = new ImageAdapter(this, new ArrayList<>());
        binding.rcvPhoto.setAdapter(photoAdapter);
        binding.ivEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initControl() {
        globalViewModel.getValue().getPlaylistPhotoFromId(dateCreate).observe(this, playlistPhoto -> {
            try {
                // A like toggle sets the flag false, so the one emission that follows a toggle is
                // skipped and later ones rebuild the list again.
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
        // A tap opens only the tapped photo, not a list.
        photoAdapter.setItemClickListener(this::openImage);
        photoAdapter.setItemFavoriteListener(photo -> {
            // Set before the insert or delete so the flag is already false when that change's
            // emission reaches the observer.
            isUpdateAll = false;
            // Copies the photo's fields into a separate PhotoLiked record, which is what the view
            // model inserts or deletes.
            PhotoLiked photoLiked = new PhotoLiked();
            photoLiked.setName(photo.getName());
            photoLiked.setPath(photo.getPath());
            photoLiked.setSize(photo.getSize());
            photoLiked.setType(photo.getType());
            photoLiked.setLastModified(photo.getLastModified());
            // Flips the liked flag on the shown photo object itself, so that item carries its new
            // state even though no rebuild follows.
            if (photo.isLiked()) {
                photo.setLiked(false);
                globalViewModel.getValue().deletePhotoLiked(photoLiked);
            } else {
                photo.setLiked(true);
                globalViewModel.getValue().insertPhotoLiked(photoLiked);
            }
        });
        binding.ivBanner.setOnClickListener(view -> {
            // Guards against a tap that comes before the first emission or on an empty playlist;
            // otherwise it opens the first photo, the one shown in the banner.
            if (playlistPhoto != null && playlistPhoto.getListPhoto() != null && !playlistPhoto.getListPhoto().isEmpty()) {
                Photo photo = playlistPhoto.getListPhoto().get(0);
                openImage(photo);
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
                AddPhotoActivity.start(PlaylistPhotoDetail.this, playlistPhoto);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs on every destroy of this activity, after the superclass has been torn down.
        globalViewModel.getValue().getAllImage();
    }

    /**
     * Result codes from the bottom sheet: 0 adds photos, 1 renames and 2 confirms and then
     * deletes; other codes are ignored.
     */
    private void actionBottomMore(Integer data) {
        switch (data) {
            case 0:
                //add item
                AddPhotoActivity.start(PlaylistPhotoDetail.this, playlistPhoto);
                break;
            case 1:
                //rename item
                DialogRename dialogRename = new DialogRename(playlistPhoto.getName());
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
                        // finish() runs only when the view model reports success; on failure a
                        // toast is shown and the screen stays open.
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
        }
    }

    /**
     * A false result is always shown with the playlist_exist message, whatever the cause.
     */
    private void checkRenamePlayList(String name) {
        globalViewModel.getValue().renamePhotoPlaylist(playlistPhoto, name, isSuccess -> {
            if (isSuccess) {
                toast(getString(R.string.playlist_rename_success));
            } else {
                toast(getString(R.string.playlist_exist));
            }
        });
    }

    /**
     * Keeps the emitted playlist for later actions; the title changes only when the new name is
     * non-empty.
     */
    private void initUi(PlaylistPhoto data) {
        this.playlistPhoto = data;
        binding.tvTitle.setSelected(true);
        if (!TextUtils.isEmpty(playlistPhoto.getName())) {
            binding.tvTitle.setText(playlistPhoto.getName());
        }
        List<Photo> listPhoto = playlistPhoto.getListPhoto();
        if (listPhoto == null || listPhoto.isEmpty()) {
            // With no photos the banner is given 0 instead of a photo path, replacing the previous
            // image.
            Glide.with(this).load(0).into(binding.ivBanner);
            binding.ivEmpty.setVisibility(View.VISIBLE);
        } else {
            Glide.with(this).load(listPhoto.get(0).getPath()).into(binding.ivBanner);
            binding.ivEmpty.setVisibility(View.GONE);
        }
        // Clearing first makes the adapter hold exactly the latest emission's photos.
        photoAdapter.clear();
        photoAdapter.addAll(listPhoto);
    }

    @Override
    protected ActivityPlaylistPhotoDetailBinding getViewBinding() {
        return ActivityPlaylistPhotoDetailBinding.inflate(LayoutInflater.from(this));
    }
}
