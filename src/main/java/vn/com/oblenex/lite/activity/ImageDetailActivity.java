/*
 * Shows one photo full screen. start puts the photo in the intent under "DATA_PHOTO", initView
 * reads it back and loads its path into the image view with Glide, and the back icon closes the
 * screen.
 */
package vn.com.oblenex.lite.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;

import vn.com.oblenex.lite.base.BaseActivity;
import vn.com.oblenex.lite.databinding.ActivityImageDetailBinding;
import vn.com.oblenex.lite.model.Photo;

public class ImageDetailActivity extends BaseActivity<ActivityImageDetailBinding> {
    private Photo photo;

    @Override
    protected void initView() {
        photo = (Photo) getIntent().getSerializableExtra("DATA_PHOTO");
        if (photo == null) {
            // With no photo in the intent nothing is loaded, and the image view keeps whatever the
            // layout gives it.
            return;
        }
        Glide.with(this)
                .load(photo.getPath())
                .into(binding.ivPhoto);
    }

    public static void start(Context context, Photo photo) {
        Intent starter = new Intent(context, ImageDetailActivity.class);
        starter.putExtra("DATA_PHOTO", photo);
        context.startActivity(starter);
    }

    @Override
    protected void initControl() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes the back icon through the same path as the system back action.
                onBackPressed();
            }
        });
    }

    @Override
    protected ActivityImageDetailBinding getViewBinding() {
        return ActivityImageDetailBinding.inflate(LayoutInflater.from(this));
    }
}
