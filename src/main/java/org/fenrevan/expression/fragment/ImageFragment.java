/*
 * Loads the photo named by the navigation argument, finds its faces with ML Kit, and shows the
 * photo with a highlight for each face above a list of face crops. Each row classifies its crop
 * when it is bound, through describe and the fragment's FaceClassifiers.
 */
package org.fenrevan.expression.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.face.Face;
import com.google.mlkit.vision.face.FaceDetector;

import app.camera.FaceClassifiers;
import app.camera.ImageAdListener;
import app.camera.ImageFragmentArgs;
import app.camera.ServiceFragment;

import java.util.ArrayList;
import java.util.List;

import org.fenrevan.expression.R;

/** The image screen: the photo with its faces highlighted, and a row per face with its emotion. */
public class ImageFragment extends ServiceFragment {
    public j.b.b.b.a.l_2 interstitialAdView;
    public FaceClassifiers classifiers;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_image, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        classifiers = new FaceClassifiers(requireContext().getAssets());
        // fileUri is the file URI string HomeFragment built, and getPath turns it back into the
        // cache file's path.
        String fileUri = ImageFragmentArgs.fromBundle(requireArguments()).fileUri;
        Bitmap photo = BitmapFactory.decodeFile(Uri.parse(fileUri).getPath());
        // A rotation of 0 takes the decoded bitmap as upright. Only success is handled, so if
        // detection fails the photo and list are never filled.
        new FaceDetector().process(InputImage.fromBitmap(photo, 0))
                .addOnSuccessListener(faces -> showFaces(view, photo, faces));
    }

    private void showFaces(View view, Bitmap photo, List<Face> faces) {
        // shown is replaced on each pass, so the highlights accumulate. With no faces, the plain
        // photo is shown and the list is empty.
        Bitmap shown = photo;
        List<Bitmap> crops = new ArrayList<>();
        for (Face face : faces) {
            Rect box = face.getBoundingBox();
            shown = getBitmapUtils().drawHighlight(shown, new RectF(box));
            // Crops are cut from the untouched photo, so no highlight appears in them. For two
            // faces, shown carries two highlights and the list gets two rows.
            crops.add(Bitmap.createBitmap(photo, box.left, box.top, box.width(), box.height()));
        }
        ((ImageView) view.findViewById(R.id.ivPhoto)).setImageBitmap(shown);
        RecyclerView rows = view.findViewById(R.id.rvFaces);
        rows.setLayoutManager(new LinearLayoutManager(requireContext()));
        rows.setAdapter(new ImageAdapter(this, crops));
    }

    /** The phrase for a face crop; "None" when a classifier keeps no label. */
    public String describe(Bitmap face) {
        // The classifiers receive only the grayscale copy of the crop.
        String phrase = classifiers.describe(getBitmapUtils().toGrayscale(face));
        return phrase != null ? phrase : "None";
    }

    /** Loads an interstitial, which ImageAdListener shows once it is loaded. */
    public void loadInterstitialAd() {
        // Each call replaces the previous instance held in interstitialAdView.
        interstitialAdView = new j.b.b.b.a.l_2(requireContext(), new ImageAdListener(this));
        interstitialAdView.load();
    }

    /** The rows: one per face crop. */
    public static final class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {
        /**
         * Kept so that each row can call describe on the fragment.
         */
        public final ImageFragment fragment;
        private final List<Bitmap> faces;

        public ImageAdapter(ImageFragment fragment, List<Bitmap> faces) {
            this.fragment = fragment;
            this.faces = faces;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(this,
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.item_face, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            Bitmap face = faces.get(position);
            holder.ivFace.setImageBitmap(face);
            // describe runs on every bind, so a row that scrolls back into view is classified
            // again.
            holder.tvFaceEmotion.setText(fragment.describe(face));
        }

        @Override
        public int getItemCount() {
            return faces.size();
        }

        /** A row: the face and its phrase; a click on either loads the interstitial. */
        public static final class ViewHolder extends RecyclerView.ViewHolder {
            /**
             * The click listeners receive this holder, through which the adapter and its fragment
             * are reachable.
             */
            public final ImageAdapter adapter;
            public final ImageView ivFace;
            public final TextView tvFaceEmotion;

            public ViewHolder(ImageAdapter adapter, View itemView) {
                super(itemView);
                this.adapter = adapter;
                this.ivFace = itemView.findViewById(R.id.ivFace);
                this.tvFaceEmotion = itemView.findViewById(R.id.tvFaceEmotion);
                // The first argument tells the two listeners apart.
                ivFace.setOnClickListener(new ImageFragmentClickListener(0, this));
                tvFaceEmotion.setOnClickListener(new ImageFragmentClickListener(1, this));
            }
        }
    }
}
