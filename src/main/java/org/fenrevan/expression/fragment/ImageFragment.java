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
        String fileUri = ImageFragmentArgs.fromBundle(requireArguments()).fileUri;
        Bitmap photo = BitmapFactory.decodeFile(Uri.parse(fileUri).getPath());
        new FaceDetector().process(InputImage.fromBitmap(photo, 0))
                .addOnSuccessListener(faces -> showFaces(view, photo, faces));
    }

    private void showFaces(View view, Bitmap photo, List<Face> faces) {
        Bitmap shown = photo;
        List<Bitmap> crops = new ArrayList<>();
        for (Face face : faces) {
            Rect box = face.getBoundingBox();
            shown = getBitmapUtils().drawHighlight(shown, new RectF(box));
            crops.add(Bitmap.createBitmap(photo, box.left, box.top, box.width(), box.height()));
        }
        ((ImageView) view.findViewById(R.id.ivPhoto)).setImageBitmap(shown);
        RecyclerView rows = view.findViewById(R.id.rvFaces);
        rows.setLayoutManager(new LinearLayoutManager(requireContext()));
        rows.setAdapter(new ImageFragment$ImageAdapter(this, crops));
    }

    /** The phrase for a face crop; "None" when a classifier keeps no label. */
    public String describe(Bitmap face) {
        String phrase = classifiers.describe(getBitmapUtils().toGrayscale(face));
        return phrase != null ? phrase : "None";
    }

    /** Loads an interstitial, which ImageAdListener shows once it is loaded. */
    public void A0() {
        interstitialAdView = new j.b.b.b.a.l_2(requireContext(), new ImageAdListener(this));
        interstitialAdView.load();
    }
}
