/*
 * Shows an image whose path arrives in the "file" extra and lets the user upload it as a 150x150
 * JPEG. A "crop" extra of square or circle, or no "crop" extra, shows the image in a cookie-cutter
 * view. Any other value shows it in a plain ImageView. onCreate sets fileLocation,
 * cookieCutterShape and isCropImage, and the upload listener reads them later. That listener
 * writes profile_upload.jpg in the app files directory, sets RESULT_OK only after the write
 * succeeds, and finishes.
 */
package com.ixnovik.dtccustomer.views.view_utils;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.adamstyrc.cookiecutter.CookieCutterImageView;
import com.adamstyrc.cookiecutter.CookieCutterShape;
import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageCropActivity extends BaseActivity {

    CookieCutterImageView cookieCutterImageView;
    ImageView scannedImageView;
    Button back, upload;
    /**
     * Stays empty when no "file" extra is given; new File("").exists() is false, so upload then
     * does nothing and the screen stays open.
     */
    private String fileLocation = "";
    String cropShape = "";
    CookieCutterShape cookieCutterShape;
    /**
     * Only an unrecognised "crop" value turns this off; with no "crop" extra the image is cropped
     * with the circle default.
     */
    private boolean isCropImage = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_crop);
        cookieCutterImageView = findViewById(R.id.ivCrop);
        scannedImageView = findViewById(R.id.ivCrop_normal);
        back = findViewById(R.id.btn_back_otp);
        upload = findViewById(R.id.button4);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // The image is loaded only when a "file" extra is present; otherwise both image views stay
        // empty.
        Bundle bundleExtras = getIntent().getExtras();
        if(bundleExtras.containsKey("file"))
        {
           try {
               fileLocation = bundleExtras.getString("file");
               try {
                   if (bundleExtras.containsKey("crop")) {
                       cropShape = bundleExtras.getString("crop");
                       // Matching ignores case, so "Square" or "CIRCLE" also select a shape.
                       if (cropShape.equalsIgnoreCase("square")) {
                           cookieCutterShape = CookieCutterShape.SQUARE;
                       }
                       else if (cropShape.equalsIgnoreCase("circle")) {
                           cookieCutterShape = CookieCutterShape.CIRCLE;
                       }
                       else {
                           // any other shape shows the image without the cutter
                           isCropImage = false;
                       }
                   }
               }
               catch (Exception e) {
                   e.printStackTrace();
               }
               File file = new File(fileLocation);
               if (isCropImage) {
                   cookieCutterImageView.setImageURI(Uri.fromFile(file));
                   // Example: a "file" extra with no "crop" extra leaves the shape null here, so
                   // the circle cutter is used.
                   if (cookieCutterShape == null) {
                       cookieCutterShape = CookieCutterShape.CIRCLE;
                   }
                   cookieCutterImageView.getParams().setShape(cookieCutterShape);
               } else {
                   cookieCutterImageView.setVisibility(View.GONE);
                   scannedImageView.setVisibility(View.VISIBLE);
                   scannedImageView.setImageURI(Uri.fromFile(file));
               }

           }
           catch (Exception e) {
               GeneralUtils.print1StackTrace(e);
           }
        }



        upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    File file = new File(fileLocation);
                    if(file.exists()) {
                        Bitmap croppedBitmap;

                        // In crop mode the bitmap comes from the cutter view. Otherwise it comes
                        // from the plain view's drawable, and if that is not a BitmapDrawable the
                        // cast fails, is reported to Crashlytics, and the bitmap is null.
                        if (isCropImage) {
                            croppedBitmap = cookieCutterImageView.getCroppedBitmap();
                        } else {
                            BitmapDrawable drawable;
                            try {
                                drawable = (BitmapDrawable) scannedImageView.getDrawable();
                                croppedBitmap = drawable.getBitmap();

                            } catch (Exception e) {
                                FirebaseCrashlytics.getInstance().recordException(e);
                                croppedBitmap = null;

                            }

                        }
                        if (croppedBitmap != null) {
                            // Marked cancelled first, so if scaling or writing throws, the caller
                            // sees RESULT_CANCELED; it becomes RESULT_OK only once the file is
                            // written.
                            ImageCropActivity.this.setResult(RESULT_CANCELED);
                            try {
                                // Scaled to exactly 150x150 whatever the source aspect ratio, so a
                                // 300x200 crop is squeezed. Filtering is off.
                                Bitmap transFormedBmp = Bitmap.createScaledBitmap(croppedBitmap, 150, 150, false);
                                // try-with-resources closes the stream even if compress throws;
                                // the same file name is overwritten on each upload.
                                try (FileOutputStream out = new FileOutputStream(new File(ImageCropActivity.this.getFilesDir() + File.separator + "profile_upload.jpg"))) {
                                    transFormedBmp.compress(Bitmap.CompressFormat.JPEG, 90, out);
                                }
                                ImageCropActivity.this.setResult(RESULT_OK);
                            } catch (IOException ex) {
                                GeneralUtils.print1StackTrace(ex);
                            }


                        }
                        // Finishes whenever the source file exists, even if no bitmap was
                        // obtained; in that case no result is set here and the activity's default
                        // result applies.
                        finish();
                    }
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }

            }
        });


    }
}
