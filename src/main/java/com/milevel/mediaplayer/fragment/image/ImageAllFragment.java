/*
 * Grid of every photo from the shared view model, with like toggling and opening a photo in the
 * host activity. listPhotoLiveData replaces the whole grid, while fileUpdateIsTabAll carries a
 * single photo whose like state changed elsewhere. That observer patches the matching row by path
 * and then consumes the event by posting null.
 */
package com.milevel.mediaplayer.fragment.image;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.milevel.mediaplayer.adapter.ImageAdapter;
import com.milevel.mediaplayer.base.BaseFragment;
import com.milevel.mediaplayer.databinding.FragmentImageAllBinding;
import com.milevel.mediaplayer.listener.CallBackListener;
import com.milevel.mediaplayer.model.Photo;
import com.milevel.mediaplayer.model.PhotoLiked;

import java.util.ArrayList;
import java.util.List;

public class ImageAllFragment extends BaseFragment<FragmentImageAllBinding> {
    private ImageAdapter imageAdapter;

    @Override
    protected void initView() {
        imageAdapter = new ImageAdapter(requireActivity(), new ArrayList<>());
        binding.rcvImage.setAdapter(imageAdapter);
    }

    @Override
    protected void initControl() {
        globalViewModel.getValue().fileUpdateIsTabAll.observe(getViewLifecycleOwner(), photo -> {
            if (null == photo) return;
            // A linear scan by path updates only the first matching row and redraws just that
            // position. If no row matches, nothing changes.
            List<Photo> data = imageAdapter.list;
            for (int i = 0; i < data.size(); i++) {
                if (photo.getPath().equals(data.get(i).getPath())) {
                    data.get(i).setLiked(photo.isLiked());
                    imageAdapter.notifyItemChanged(i);
                    break;
                }
            }
            // Posting null consumes the event, so it is not reapplied when an observer is attached
            // again. The null check at the top skips that null delivery.
            globalViewModel.getValue().fileUpdateIsTabAll.postValue(null);
        });

        globalViewModel.getValue().listPhotoLiveData.observe(getViewLifecycleOwner(), list -> {
            imageAdapter.clear();
            imageAdapter.addAll(list);
            // The empty image is shown only when the adapter ends up with zero items.
            if (imageAdapter.getItemCount() == 0) {
                binding.ivEmpty.setVisibility(View.VISIBLE);
            } else {
                binding.ivEmpty.setVisibility(View.GONE);
            }
        });

        // Builds a PhotoLiked copy of the photo's fields, then flips the in-memory flag and
        // persists the change. A liked photo becomes unliked and its record is deleted; otherwise
        // it becomes liked and a record is inserted.
        imageAdapter.setItemFavoriteListener(photo -> {
            PhotoLiked photoLiked = new PhotoLiked();
            photoLiked.setName(photo.getName());
            photoLiked.setPath(photo.getPath());
            photoLiked.setSize(photo.getSize());
            photoLiked.setType(photo.getType());
            photoLiked.setLastModified(photo.getLastModified());
            if (photo.isLiked()) {
                photo.setLiked(false);
                globalViewModel.getValue().deletePhotoLiked(photoLiked);
            } else {
                photo.setLiked(true);
                globalViewModel.getValue().insertPhotoLiked(photoLiked);
            }
        });

        imageAdapter.setItemClickListener(new CallBackListener<Photo>() {
            @Override
            public void onResult(Photo data) {
                // Opening the photo is left to the host activity.
                getBaseActivity().openImage(data);
            }
        });
    }

    @Override
    protected FragmentImageAllBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentImageAllBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initData() {

    }
}
