/*
 * Lets the user pick photos to add to an existing photo playlist. initView reads the playlist from
 * the launching intent and keeps the view model's photos whose path it lacks. They are shown
 * through an ImageAdapter built on lstFilter, and initControl then attaches back, open, add and
 * search handlers to that adapter and the views. Searching refilters lstFilter from lstAllPhoto,
 * and a confirmed add removes the photo from both lists.
 */
package vn.com.oblenex.lite.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import vn.com.oblenex.lite.R;
import vn.com.oblenex.lite.adapter.ImageAdapter;
import vn.com.oblenex.lite.base.BaseActivity;
import vn.com.oblenex.lite.databinding.ActivityAddPhotoBinding;
import vn.com.oblenex.lite.listener.CallBackListener;
import vn.com.oblenex.lite.model.Photo;
import vn.com.oblenex.lite.model.PlaylistPhoto;

public class AddPhotoActivity extends BaseActivity<ActivityAddPhotoBinding> {
    /**
     * All photos not yet in the playlist; the source for every search.
     */
    private ArrayList<Photo> lstAllPhoto = new ArrayList<>();
    /**
     * Photos on screen. It is cleared and refilled in place, so the adapter keeps working on the
     * same list object.
     */
    private ArrayList<Photo> lstFilter = new ArrayList<>();
    private ImageAdapter photoAdapter;
    private PlaylistPhoto playlistPhoto;

    /**
     * The playlist travels under the "DATA" key, which initView reads.
     */
    public static void start(Context context, PlaylistPhoto playlistPhoto) {
        Intent starter = new Intent(context, AddPhotoActivity.class);
        starter.putExtra("DATA", playlistPhoto);
        context.startActivity(starter);
    }

    @Override
    protected void initView() {
        playlistPhoto = (PlaylistPhoto) getIntent().getSerializableExtra("DATA");
        if (playlistPhoto == null) {
            finish();
        }
        List<Photo> list = globalViewModel.getValue().listPhotoLiveData.getValue();
        lstAllPhoto = new ArrayList<>();
        lstFilter = new ArrayList<>();
        // Example: with five photos of which two paths are already in the playlist, three remain
        // to choose from.
        for (int i = 0; i < list.size(); i++) {
            if (!checkPhotoInPlaylist(list.get(i))) {
                lstAllPhoto.add(list.get(i));
                lstFilter.add(list.get(i));
            }
        }

        photoAdapter = new ImageAdapter(this, lstFilter, true);
        binding.rcvVideo.setAdapter(photoAdapter);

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
            public void onResult(Photo data) {
                // Unlike the audio and video screens, only the tapped photo is passed, not the
                // surrounding list.
                openImage(data);
            }
        });

        photoAdapter.setAddItemClickListener(new CallBackListener<Integer>() {
            @Override
            public void onResult(Integer data) {
                addPhotoToPlaylist(data);
            }
        });

        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The icon shows close while text is present, and the list is refiltered on each
                // change.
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

        // Setting empty text triggers onTextChanged, which restores the full list and the search
        // icon.
        binding.ivSearch.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(binding.edtSearch.getText().toString())) {
                binding.edtSearch.setText("");
            }
        });
    }

    private void addPhotoToPlaylist(Integer index) {
        // The position comes from the adapter and is resolved against lstFilter, the list being
        // displayed.
        Photo photo = lstFilter.get(index);
        globalViewModel.getValue().addImageToPlayList(playlistPhoto, photo, success -> {
            if (success) {
                // The success callback's thread is not fixed here, so list and view work goes
                // through runOnUiThread.
                runOnUiThread(() -> {
                    // Dropping the photo from lstAllPhoto keeps later searches from showing it
                    // again. indexOf finds its current row, since filtering may have moved it.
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

    @SuppressLint("NotifyDataSetChanged")
    private void filterAdapter(String textSearch) {
        // An empty query restores all photos. Otherwise a name is kept if, lowercased and trimmed,
        // it contains the query treated the same way.
        lstFilter.clear();
        if (TextUtils.isEmpty(textSearch)) {
            lstFilter.addAll(lstAllPhoto);
        } else {
            for (int i = 0; i < lstAllPhoto.size(); i++) {
                // Example: the query "BEACH" becomes "beach" and keeps a photo named
                // "Beach_01.jpg".
                if (lstAllPhoto.get(i).getName().toLowerCase().trim().contains(textSearch.toLowerCase().trim())) {
                    lstFilter.add(lstAllPhoto.get(i));
                }
            }
        }

        if (lstFilter.isEmpty()) {
            binding.ivEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.ivEmpty.setVisibility(View.GONE);
        }

        // A full refresh, since a filter can change any number of rows at once.
        photoAdapter.notifyDataSetChanged();
    }

    private boolean checkPhotoInPlaylist(Photo photo) {
        // Matches on path. A playlist with no list or an empty one matches nothing, so every photo
        // is offered.
        List<Photo> lstPhoto = playlistPhoto.getListPhoto();
        if (lstPhoto == null || lstPhoto.isEmpty()) return false;
        for (int i = 0; i < lstPhoto.size(); i++) {
            if (lstPhoto.get(i).getPath().equals(photo.getPath())) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected ActivityAddPhotoBinding getViewBinding() {
        return ActivityAddPhotoBinding.inflate(LayoutInflater.from(this));
    }

}
