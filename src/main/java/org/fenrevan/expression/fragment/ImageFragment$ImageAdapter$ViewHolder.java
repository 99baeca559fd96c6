package org.fenrevan.expression.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.fenrevan.expression.R;

import unnamed.ImageFragmentClickListener;

/** A row of ImageFragment: the face and its phrase; a click on either loads the interstitial. */
public final class ImageFragment$ImageAdapter$ViewHolder extends RecyclerView.ViewHolder {
    public final ImageFragment$ImageAdapter this$1;
    public final ImageView ivFace;
    public final TextView tvFaceEmotion;

    public ImageFragment$ImageAdapter$ViewHolder(ImageFragment$ImageAdapter adapter, View itemView) {
        super(itemView);
        this.this$1 = adapter;
        this.ivFace = itemView.findViewById(R.id.ivFace);
        this.tvFaceEmotion = itemView.findViewById(R.id.tvFaceEmotion);
        ivFace.setOnClickListener(new ImageFragmentClickListener(0, this));
        tvFaceEmotion.setOnClickListener(new ImageFragmentClickListener(1, this));
    }
}
