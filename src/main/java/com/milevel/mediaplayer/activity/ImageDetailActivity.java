/*
 * Displays one photo passed in the launching intent. start stores the photo under "DATA_PHOTO",
 * initView reads it back and loads its path with Glide into ivPhoto, and initControl makes the
 * back icon close the screen.
 */
package com.milevel.mediaplayer.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.milevel.mediaplayer.base.BaseActivity;
import com.milevel.mediaplayer.databinding.ActivityImageDetailBinding;
import com.milevel.mediaplayer.model.Photo;

public class ImageDetailActivity extends BaseActivity<ActivityImageDetailBinding> {

    private Photo photo;
    public static void start(Context context, Photo photo) {
        Intent intent = new Intent(context, ImageDetailActivity.class);
        intent.putExtra("DATA_PHOTO", photo);
        context.startActivity(intent);
    }

    @Override
    protected ActivityImageDetailBinding getViewBinding() {
        return ActivityImageDetailBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected void initView() {
        photo = (Photo) getIntent().getSerializableExtra("DATA_PHOTO");
        // Without a photo the screen stays open with an empty image view.
        if (photo == null) {
            return;
        }
        Glide.with(this).load(photo.getPath()).into(binding.ivPhoto);
    }

    @Override
    protected void initControl() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the normal back handling, so the icon behaves like the system back key.
                onBackPressed();
            }
        });
    }
}
