/*
 * Full-screen image pager built in code with no layout. onCreate reads the MediaAttachment list
 * and start index from the intent, gives a ViewPager an adapter that makes one ImageView per page
 * on demand, and sets it as the content. Every page's tap runs close, which finishes with a
 * slide-down exit animation.
 */
package com.sellero.common;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sellero.recovery.R;

import java.util.List;

import app.media.MediaAttachment;
import app.util.image.loader.ImageLoader;

/**
 * Shows the images of "files" (MediaAttachment list) full screen from index "pos"; a swipe pages
 * through them and a tap closes the viewer.
 */
public class MediaViewerActivity extends AppCompatActivity {
    public ViewPager pager;
    /**
     * Set once in onCreate from the intent and read by the adapter for page count and image paths.
     */
    public List<MediaAttachment> files;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra must be a Serializable List of MediaAttachment; the cast is unchecked, so a
        // wrong element type fails only when a page reads it.
        files = (List<MediaAttachment>) getIntent().getSerializableExtra("files");
        pager = new ViewPager(this);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return files.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's key object is its ImageView, so identity is the test.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // A new view per page; ViewPager keeps only nearby pages, so far ones are
                // destroyed and rebuilt when swiped back to.
                ImageView imageView = new ImageView(MediaViewerActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(v -> close());
                ImageLoader.load(MediaViewerActivity.this, files.get(position).getImagePath(), imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removes the page's view once ViewPager drops it, keeping only nearby pages
                // attached.
                container.removeView((View) object);
            }
        });
        // Set before the pager is shown so it opens on that page; ViewPager clamps an out-of-range
        // index to the first or last page.
        pager.setCurrentItem(getIntent().getIntExtra("pos", 0));
        setContentView(pager);
    }

    private void close() {
        finish();
        // Must follow finish directly to replace the default exit animation.
        overridePendingTransition(R.anim.vertical_stay, R.anim.uncover_to_bottom);
    }
}
