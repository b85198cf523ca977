/*
 * Converts images between Base64 text and Bitmaps, either straight into an ImageView or as return
 * values.
 */
package com.ixnovik.dtccustomer.utils.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;

public class Base64Image {

    public static void loadImage(String encodeImage, ImageView imageView){
        // Drops everything up to and including the first comma, which removes a
        // "data:image/jpeg;base64," prefix; with no comma, indexOf gives -1 and the whole string
        // is kept.
        String base64Image =  encodeImage.substring(encodeImage.indexOf(",") + 1, encodeImage.length());
        byte[] decodedBytes = Base64.decode(base64Image, Base64.DEFAULT);
        imageView.setImageBitmap(BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length));
    }

    public static String bitmapToBase64(String photoPath){
        Bitmap bitmap = BitmapFactory.decodeFile(photoPath);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        // Compresses to JPEG at quality 100; Base64.DEFAULT inserts line breaks into the output.
        return Base64.encodeToString(baos.toByteArray(),Base64.DEFAULT);
    }

    public static Bitmap base64ToBitmap(String encodeImage){
        // Expects bare Base64 with no data-URI prefix; BitmapFactory returns null if the bytes are
        // not an image.
        byte[] decodedBytes = Base64.decode(encodeImage, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
    }

}
