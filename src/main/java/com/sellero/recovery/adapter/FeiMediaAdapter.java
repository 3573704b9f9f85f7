/*
 * Adapter for a media grid in which each FeiMediaBean's type is its view type. Type 2 rows load
 * the bean's URL into an image view. Tapping one builds a MediaAttachment list from the URL of
 * every bean and starts the activity registered for the "com.sellero.common.FEI_SHOW_MEDIA" action
 * at the tapped position, with a slide-up entry.
 */
package com.sellero.recovery.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sellero.recovery.R;
import com.sellero.recovery.beans.FeiMediaBean;
import com.sellero.recovery.databinding.FeiMediaNetImageItemBinding;

import app.media.MediaAttachment;
import app.util.image.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class FeiMediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<FeiMediaBean> medias;
    public LayoutInflater inflater;
    public Context context;

    public FeiMediaAdapter(List<FeiMediaBean> medias, Context context) {
        this.context = context;
        this.medias = medias;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == 1) {
            // type 1 has no view holder
        } else if (viewType == 2) {
            FeiMediaNetImageItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.fei_media_net_image_item, parent, false);
            viewHolder = new FeiMediaNetImageViewHolder(binding);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FeiMediaBean media = medias.get(position);
        if (holder instanceof FeiMediaNetImageViewHolder) {
            FeiMediaNetImageViewHolder viewHolder = (FeiMediaNetImageViewHolder) holder;
            ImageLoader.load(context, media.getUrl(), viewHolder.binding.imageView);
            // The position captured here is the index later sent as "pos", so it matches the
            // bean's index in medias only until the list changes without a rebind.
            viewHolder.binding.imageView.setOnClickListener((v) -> onImageClick(position, v));
        }
    }

    private void onImageClick(int pos, View v) {
        ArrayList<MediaAttachment> mediaAttachments = new ArrayList<>();
        // Every bean is copied, whatever its type, so "pos" indexes a list that lines up with the
        // one the adapter shows.
        for (FeiMediaBean bean : medias) {
            MediaAttachment attachment = new MediaAttachment();
            attachment.setImagePath(bean.getUrl());
            mediaAttachments.add(attachment);
        }
        // With three beans and the second one tapped, the target activity receives three
        // attachments under "files" and 1 under "pos".
        Intent intent = new Intent("com.sellero.common.FEI_SHOW_MEDIA");
        intent.putExtra("files", mediaAttachments);
        intent.putExtra("pos", pos);
        // The context must be an AppCompatActivity, because it is cast to one right after this
        // call to set the entry transition; any other context throws ClassCastException.
        context.startActivity(intent);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.uncover_from_bottom, R.anim.vertical_stay);
    }

    @Override
    public int getItemViewType(int position) {
        // The bean's type is what onCreateViewHolder receives, so it decides which holder a row
        // gets, if any.
        return medias.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return medias.size();
    }

    public class FeiMediaNetImageViewHolder extends RecyclerView.ViewHolder {

        public FeiMediaNetImageItemBinding binding;

        public FeiMediaNetImageViewHolder(FeiMediaNetImageItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
