package org.fenrevan.expression.fragment;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.fenrevan.expression.R;

/** ImageFragment's rows: one per face crop. */
public final class ImageFragment$ImageAdapter extends RecyclerView.Adapter<ImageFragment$ImageAdapter$ViewHolder> {
    public final ImageFragment this$0;
    private final List<Bitmap> faces;

    public ImageFragment$ImageAdapter(ImageFragment fragment, List<Bitmap> faces) {
        this.this$0 = fragment;
        this.faces = faces;
    }

    @Override
    public ImageFragment$ImageAdapter$ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageFragment$ImageAdapter$ViewHolder(this,
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_face, parent, false));
    }

    @Override
    public void onBindViewHolder(ImageFragment$ImageAdapter$ViewHolder holder, int position) {
        Bitmap face = faces.get(position);
        holder.ivFace.setImageBitmap(face);
        holder.tvFaceEmotion.setText(this$0.describe(face));
    }

    @Override
    public int getItemCount() {
        return faces.size();
    }
}
