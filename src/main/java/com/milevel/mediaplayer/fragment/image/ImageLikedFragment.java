/*
 * Shows the user's liked photos and lets them unlike one in place. The observer on the shared
 * liked-photo LiveData replaces the adapter contents and toggles the empty image. The favorite
 * listener marks the photo unliked, posts it to fileUpdateIsTabAll, deletes its liked record
 * through the view model and removes the row directly from the adapter. The isUpdateAll flag links
 * the two, and the unlike handler must set it before deletePhotoLiked runs.
 */
package com.milevel.mediaplayer.fragment.image;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.milevel.mediaplayer.adapter.ImageAdapter;
import com.milevel.mediaplayer.base.BaseFragment;
import com.milevel.mediaplayer.databinding.FragmentImageLikedBinding;
import com.milevel.mediaplayer.listener.CallBackListener;
import com.milevel.mediaplayer.model.Photo;
import com.milevel.mediaplayer.model.PhotoLiked;

import java.util.ArrayList;

public class ImageLikedFragment extends BaseFragment<FragmentImageLikedBinding> {

    private ImageAdapter imageAdapter;
    /**
     * Starts true so the first emission after the view is created fills the list.
     */
    private boolean isUpdateAll = true;

    @Override
    protected FragmentImageLikedBinding getViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return FragmentImageLikedBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void initView() {
        // The adapter starts empty and must exist before initControl attaches the observer and
        // listeners to it.
        imageAdapter = new ImageAdapter(requireActivity(), new ArrayList<>());
        binding.rcvImage.setAdapter(imageAdapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initControl() {
        // While isUpdateAll is false, the one emission after an unlike is skipped, so the list is
        // not rebuilt over an in-place removal.
        globalViewModel.getValue().lstPhotoLiked.observe(getViewLifecycleOwner(), photos -> {
            if(!isUpdateAll) {
                isUpdateAll = true;
                return;
            }
            imageAdapter.clear();
            imageAdapter.addAll(photos);

            // Checked after addAll, so an empty emission shows ivEmpty.
            if(imageAdapter.getItemCount() == 0){
                binding.ivEmpty.setVisibility(View.VISIBLE);
            }else{
                binding.ivEmpty.setVisibility(View.GONE);
            }
        });
        imageAdapter.setItemFavoriteListener(photo -> {
            int pos = 0;
            photo.setLiked(false);
            globalViewModel.getValue().fileUpdateIsTabAll.postValue(photo);

            isUpdateAll = false;
            // A PhotoLiked record is rebuilt from the photo's fields because deletePhotoLiked
            // takes that type, not the Photo itself.
            PhotoLiked photoLiked = new PhotoLiked();
            photoLiked.setName(photo.getName());
            photoLiked.setPath(photo.getPath());
            photoLiked.setSize(photo.getSize());
            photoLiked.setType(photo.getType());
            photoLiked.setLastModified(photo.getLastModified());
            // Matched by path. pos stays 0 if nothing matches, and it must be found before the
            // remove below.
            for(int i=0; i<imageAdapter.list.size(); i++){
                if(photo.getPath().equals(imageAdapter.list.get(i).getPath())){
                    pos = i;
                    break;
                }
            }
            globalViewModel.getValue().deletePhotoLiked(photoLiked);
            // The row is removed by object, while the notification uses the index found by path
            // above.
            imageAdapter.list.remove(photo);
            imageAdapter.notifyItemRemoved(pos);
        });
        imageAdapter.setItemClickListener(new CallBackListener<Photo>() {
            @Override
            public void onResult(Photo data) {
                // The click hands only the tapped photo to the activity.
                getBaseActivity().openImage(data);
            }
        });
    }
}
