/*
 * Lets the user add photos that are not yet in a given photo playlist. initView reads the playlist
 * from the intent. It keeps each photo from the shared view model whose path is not already in
 * that playlist in lstAllPhoto and lstFilter, and displays lstFilter through an ImageAdapter in
 * add mode. The search box narrows lstFilter by name. The add button sends the chosen photo to the
 * view model and, on success, removes it from both lists. The listeners wired in initControl
 * depend on the adapter that initView builds, so initView has to come first.
 */
package com.milevel.mediaplayer.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import com.milevel.mediaplayer.R;
import com.milevel.mediaplayer.adapter.ImageAdapter;
import com.milevel.mediaplayer.base.BaseActivity;
import com.milevel.mediaplayer.databinding.ActivityAddPhotoBinding;
import com.milevel.mediaplayer.listener.CallBackListener;
import com.milevel.mediaplayer.model.Photo;
import com.milevel.mediaplayer.model.PlaylistPhoto;

import java.util.ArrayList;
import java.util.List;

public class AddPhotoActivity extends BaseActivity<ActivityAddPhotoBinding> {
    /**
     * Playlist passed in under "DATA"; its photo paths decide which photos are offered.
     */
    private PlaylistPhoto playlistPhoto;
    private ImageAdapter photoAdapter;
    /**
     * All photos that can still be added; it is the source for every search.
     */
    private ArrayList<Photo> lstAllPhoto = new ArrayList<>();
    /**
     * Rows on screen; it is the same list object given to photoAdapter, so it is only ever cleared
     * and refilled or edited, never reassigned after initView.
     */
    private ArrayList<Photo> lstFilter = new ArrayList<>();

    @Override
    protected ActivityAddPhotoBinding getViewBinding() {
        return ActivityAddPhotoBinding.inflate(LayoutInflater.from(this));
    }


    /**
     * The playlist travels as a serializable extra under "DATA", matching the key initView reads.
     */
    public static void start(Context context, PlaylistPhoto playlistPhoto) {
        Intent intent = new Intent(context, AddPhotoActivity.class);
        intent.putExtra("DATA", playlistPhoto);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        playlistPhoto = (PlaylistPhoto) getIntent().getSerializableExtra("DATA");
        if (playlistPhoto == null) {
            finish();
        }

        // This is a one-time read of the view model's current photo list; this screen registers no
        // observer, so the candidates do not refresh on their own.
        List<Photo> photos = globalViewModel.getValue().listPhotoLiveData.getValue();
        // New lists are made before the adapter exists, so the adapter is built on these
        // instances.
        lstAllPhoto = new ArrayList<>();
        lstFilter = new ArrayList<>();
        for (int i = 0; i < photos.size(); i++) {
            // Only photos whose path is not found in the playlist become candidates.
            if (!checkPhotoInPlaylist(photos.get(i))) {
                lstAllPhoto.add(photos.get(i));
                lstFilter.add(photos.get(i));
            }
        }
        photoAdapter = new ImageAdapter(this, lstFilter, true);
        binding.rcvVideo.setAdapter(photoAdapter);

        // ivEmpty shows when there is nothing left to add; filterAdapter and the add callback
        // repeat this check.
        if (lstFilter.isEmpty()) {
            binding.ivEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.ivEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initControl() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        photoAdapter.setItemClickListener(new CallBackListener<Photo>() {
            @Override
            public void onResult(Photo photo) {
                // A plain tap opens the photo through the inherited openImage; only the add button
                // changes the playlist.
                openImage(photo);
            }
        });

        // The reported value is a position in lstFilter, not in lstAllPhoto.
        photoAdapter.setAddItemClickListener(new CallBackListener<Integer>() {
            @Override
            public void onResult(Integer integer) {
                addPhotoToPlaylist(integer);
            }
        });

        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // With text present the search icon turns into a close icon that clears the box.
                if (TextUtils.isEmpty(charSequence)) {
                    binding.ivSearch.setImageResource(R.drawable.ic_search_normal);
                } else {
                    binding.ivSearch.setImageResource(R.drawable.ic_close);
                }
                filterAdapter(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Setting empty text triggers onTextChanged, which resets the filter and icon in one step.
        binding.ivSearch.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(binding.edtSearch.getText().toString())) {
                binding.edtSearch.setText("");
            }
        });
    }

    private void addPhotoToPlaylist(Integer index) {
        // The photo is taken from the filtered rows at the tapped position and kept for the
        // callback, so removal later works by object even if the rows have changed.
        Photo photo = lstFilter.get(index);
        globalViewModel.getValue().addImageToPlayList(playlistPhoto, photo, success -> {
            if (success) {
                // List and adapter updates are posted to the main thread; nothing changes when the
                // add reports false.
                runOnUiThread(() -> {
                    // The added photo is removed by object, at its current position, since a
                    // search may have rebuilt lstFilter while the add was running.
                    lstAllPhoto.remove(photo);
                    int position = lstFilter.indexOf(photo);
                    if (position >= 0) {
                        lstFilter.remove(position);
                        photoAdapter.notifyItemRemoved(position);
                    }
                    if (lstFilter.isEmpty()) {
                        binding.ivEmpty.setVisibility(View.VISIBLE);
                    } else {
                        binding.ivEmpty.setVisibility(View.GONE);
                    }
                });
            }
        });
    }

    /**
     * Matching lowercases and trims both name and keyword, then checks containment. For example,
     * "cat" keeps "My Cat.jpg" but not "Dog.png". An empty keyword copies every candidate back.
     */
    private void filterAdapter(String keyword) {
        lstFilter.clear();
        if (TextUtils.isEmpty(keyword)) {
            lstFilter.addAll(lstAllPhoto);
        } else {
            for (int i = 0; i < lstAllPhoto.size(); i++) {
                if (lstAllPhoto.get(i).getName().toLowerCase().trim().contains(keyword.toLowerCase().trim())) {
                    lstFilter.add(lstAllPhoto.get(i));
                }
            }
        }
        if (lstFilter.isEmpty()) {
            binding.ivEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.ivEmpty.setVisibility(View.GONE);
        }
        // A full refresh is needed because the filter can change any number of rows.
        photoAdapter.notifyDataSetChanged();
    }

    /**
     * Compares by path against every playlist entry; a null or empty playlist list means the photo
     * is not in it.
     */
    private boolean checkPhotoInPlaylist(Photo photo) {
        List<Photo> lstPhoto = playlistPhoto.getListPhoto();
        if (lstPhoto == null || lstPhoto.isEmpty()) {
            return false;
        }
        for (int i = 0; i < lstPhoto.size(); i++) {
            if (lstPhoto.get(i).getPath().equals(photo.getPath())) {
                return true;
            }
        }
        return false;
    }
}
