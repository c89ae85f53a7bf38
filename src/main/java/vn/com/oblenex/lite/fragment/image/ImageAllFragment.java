/*
 * Shows every photo from the shared view model and keeps each row's liked flag in step with
 * changes. A like toggle writes or removes a PhotoLiked record through the view model, while
 * changes made on other tabs arrive as single events on fileUpdateIsTabAll, which this screen
 * applies to the matching row and then clears.
 */
package vn.com.oblenex.lite.fragment.image;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import vn.com.oblenex.lite.adapter.ImageAdapter;
import vn.com.oblenex.lite.base.BaseFragment;
import vn.com.oblenex.lite.databinding.FragmentImageAllBinding;
import vn.com.oblenex.lite.listener.CallBackListener;
import vn.com.oblenex.lite.model.Photo;
import vn.com.oblenex.lite.model.PhotoLiked;

public class ImageAllFragment extends BaseFragment<FragmentImageAllBinding> {

    private ImageAdapter imageAdapter;

    @Override
    protected void initView() {
        imageAdapter = new ImageAdapter(requireActivity(), new ArrayList<>());
        binding.rcvImage.setAdapter(imageAdapter);
    }

    @Override
    protected void initControl() {

        // One-shot event: null is the cleared state and is skipped. After a non-null value is
        // applied, posting null clears it, so a later observer does not apply the same change
        // again.
        globalViewModel.getValue().fileUpdateIsTabAll.observe(getViewLifecycleOwner(), file -> {
            if (file == null) {
                return;
            }
            List<Photo> lst = imageAdapter.list;
            // Matches by path and updates only the first match, redrawing that single row instead
            // of the whole list.
            for (int i = 0; i < lst.size(); i++) {
                if (file.getPath().equals(lst.get(i).getPath())) {
                    lst.get(i).setLiked(file.isLiked());
                    imageAdapter.notifyItemChanged(i);
                    break;
                }
            }
            //reset
            globalViewModel.getValue().fileUpdateIsTabAll.postValue(null);
        });

        globalViewModel.getValue().listPhotoLiveData.observe(getViewLifecycleOwner(), listItem -> {
            // Each emission replaces the adapter contents; the empty image is shown only when the
            // new list has no items.
            imageAdapter.clear();
            imageAdapter.addAll(listItem);

            if (imageAdapter.getItemCount() == 0) {
                binding.ivEmpty.setVisibility(View.VISIBLE);
            } else {
                binding.ivEmpty.setVisibility(View.GONE);
            }
        });

        imageAdapter.setItemFavoriteListener(data -> {
            // Copies the photo's fields into a PhotoLiked record, which is what the view model
            // stores or deletes.
            PhotoLiked photoLiked = new PhotoLiked();
            photoLiked.setName(data.getName());
            photoLiked.setPath(data.getPath());
            photoLiked.setSize(data.getSize());
            photoLiked.setType(data.getType());
            photoLiked.setLastModified(data.getLastModified());

            // The flag on the shown Photo is flipped first, then the record is removed if it was
            // liked or added if it was not.
            if (data.isLiked()) {
                data.setLiked(false);
                globalViewModel.getValue().deletePhotoLiked(photoLiked);
            } else {
                data.setLiked(true);
                globalViewModel.getValue().insertPhotoLiked(photoLiked);
            }
        });

        imageAdapter.setItemClickListener(new CallBackListener<Photo>() {
            @Override
            public void onResult(Photo data) {
                getBaseActivity().openImage(data);
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected FragmentImageAllBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentImageAllBinding.inflate(inflater, container, false);
    }
}
