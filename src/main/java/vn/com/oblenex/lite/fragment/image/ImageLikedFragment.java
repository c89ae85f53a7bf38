/*
 * Shows the liked photos in a list and lets the user un-like or open each one. Rows come from the
 * shared view model's lstPhotoLiked LiveData, which replaces the whole list on each emission. An
 * un-like instead removes its own row with an item animation and deletes the record through the
 * view model. The isUpdateAll flag links these two paths, and a tap on a row hands the photo to
 * the host activity's openImage.
 */
package vn.com.oblenex.lite.fragment.image;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

import vn.com.oblenex.lite.adapter.ImageAdapter;
import vn.com.oblenex.lite.base.BaseFragment;
import vn.com.oblenex.lite.databinding.FragmentImageLikedBinding;
import vn.com.oblenex.lite.listener.CallBackListener;
import vn.com.oblenex.lite.model.Photo;
import vn.com.oblenex.lite.model.PhotoLiked;

public class ImageLikedFragment extends BaseFragment<FragmentImageLikedBinding> {

    private ImageAdapter imageAdapter;
    /**
     * True means the next lstPhotoLiked emission rebuilds the list; the un-like handler sets it
     * false and the observer sets it back after skipping one emission.
     */
    private boolean isUpdateAll = true;

    @Override
    protected void initView() {
        imageAdapter = new ImageAdapter(requireActivity(), new ArrayList<>());
        binding.rcvImage.setAdapter(imageAdapter);

    }

    @Override
    protected void initControl() {
        globalViewModel.getValue().lstPhotoLiked.observe(getViewLifecycleOwner(), new Observer<List<Photo>>() {
            @Override
            public void onChanged(List<Photo> photos) {
                // An un-like removes its row itself, so the one emission it causes is skipped.
                if (!isUpdateAll) {
                    isUpdateAll = true;
                    return;
                }
                imageAdapter.clear();
                imageAdapter.addAll(photos);

                if (imageAdapter.getItemCount() == 0) {
                    binding.ivEmpty.setVisibility(View.VISIBLE);
                } else {
                    binding.ivEmpty.setVisibility(View.GONE);
                }


            }
        });
        imageAdapter.setItemFavoriteListener(photo -> {
            photo.setLiked(false);
            // The un-liked photo, now with liked false, is posted so observers of
            // fileUpdateIsTabAll can update; postValue delivers it later on the main thread.
            globalViewModel.getValue().fileUpdateIsTabAll.postValue(photo);
            // Set false before deletePhotoLiked so that whatever emission the delete produces
            // already finds it false.
            isUpdateAll = false;
            // The delete takes a PhotoLiked, so five fields of the photo are copied into a new
            // one.
            PhotoLiked photoLiked = new PhotoLiked();
            photoLiked.setName(photo.getName());
            photoLiked.setPath(photo.getPath());
            photoLiked.setSize(photo.getSize());
            photoLiked.setType(photo.getType());
            photoLiked.setLastModified(photo.getLastModified());
            // The index is found by path for notifyItemRemoved: with rows at paths a, b and c and
            // b un-liked, pos is 1 and c slides up into slot 1.
            int pos = 0;
            for (int i = 0; i < imageAdapter.list.size(); i++) {
                if (photo.getPath().equals(imageAdapter.list.get(i).getPath())) {
                    pos = i;
                    break;
                }
            }
            globalViewModel.getValue().deletePhotoLiked(photoLiked);
            imageAdapter.list.remove(photo);
            imageAdapter.notifyItemRemoved(pos);
            // The emission this un-like causes is skipped, so the placeholder is set here.
            binding.ivEmpty.setVisibility(imageAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        });

        imageAdapter.setItemClickListener(new CallBackListener<Photo>() {
            @Override
            public void onResult(Photo data) {
                getBaseActivity().openImage(data);
            }
        });
    }

    @Override
    protected FragmentImageLikedBinding getViewBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return FragmentImageLikedBinding.inflate(inflater, viewGroup, false);
    }

    @Override
    protected void initData() {


    }

}
