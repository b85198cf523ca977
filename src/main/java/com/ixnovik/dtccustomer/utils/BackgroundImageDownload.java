package com.ixnovik.dtccustomer.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class BackgroundImageDownload {

    public interface DownloadedSuccessfully {
        public void downloaded();
    }

    /**
     * @param mContext    context of the activity
     * @param fileName    name of the file
     * @param folderName  name of the folder
     * @param downloadUrl complete url of the blob file on server where it should be downloaded from
     */
    public static void downloadImage(Context mContext, String folderName, String fileName, String downloadUrl) {
        downloadImage(mContext, folderName, fileName, downloadUrl, null);
    }

    /**
     * @param mContext                 context of the activity
     * @param fileName                 name of the file
     * @param folderName               name of the folder
     * @param downloadUrl              complete url of the blob file on server where it should be downloaded from
     * @param downloadedSuccessfully   interface to get notified once image is downloaded successfully
     */
    public static void downloadImage(final Context mContext, final String folderName, final String fileName, final String downloadUrl, final DownloadedSuccessfully downloadedSuccessfully) {
        if (downloadUrl.substring(0, 5).equalsIgnoreCase("data:")) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // data URL: decode the base64 part after the comma
                    byte[] decodedString = Base64.decode(downloadUrl.substring(downloadUrl.indexOf(",") + 1), Base64.DEFAULT);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                    try {
                        File outFile = new File(mContext.getFilesDir(), folderName + File.separator + fileName);
                        outFile.getParentFile().mkdirs();
                        try (FileOutputStream out = new FileOutputStream(outFile)) {
                            bitmap.compress(Bitmap.CompressFormat.PNG, 0, out);
                        }
                        if (downloadedSuccessfully != null)
                            downloadedSuccessfully.downloaded();
                    } catch (IOException e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }
            }).start();
            return;
        }

        final OkHttpClient okHttpClient = new OkHttpClient();
        final Request request = new Request.Builder()
                .url(downloadUrl)
                .build();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Response response = null;
                    try {
                        response = FirebasePerfOkHttpClient.execute(okHttpClient.newCall(request));
                    } catch (IOException e) {
                        GeneralUtils.print1StackTrace(e);
                    }

                    if (response == null) return;

                    if (!response.isSuccessful()) {
                        try {
                            throw new IOException("Unexpected code " + response);
                        } catch (IOException e) {
                            GeneralUtils.print1StackTrace(e);
                        }
                        response.close();
                        return;
                    }
                    try {
                        if (response.body() == null) return;
                        InputStream in = response.body().byteStream();
                        try {
                            FileOutputStream out = ExternalFileOperation.createDirectoryAndSaveFile(mContext, folderName, fileName);
                            try {
                                if (out != null) {
                                    for (int c = in.read(); c != -1; c = in.read()) {
                                        out.write(c);
                                    }
                                    out.flush();
                                    out.close();
                                    in.close();
                                    if (downloadedSuccessfully != null) {
                                        try {
                                            downloadedSuccessfully.downloaded();
                                        } catch (Exception e) {
                                            GeneralUtils.print1StackTrace(e);
                                        }
                                    }
                                }
                            } catch (Throwable e) {
                                if (out != null) {
                                    try {
                                        out.close();
                                    } catch (Throwable e2) {
                                        e.addSuppressed(e2);
                                    }
                                }
                                throw e;
                            }
                            if (out != null) out.close();
                        } catch (Throwable e) {
                            if (in != null) {
                                try {
                                    in.close();
                                } catch (Throwable e2) {
                                    e.addSuppressed(e2);
                                }
                            }
                            throw e;
                        }
                        if (in != null) in.close();
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }
        }).start();
    }

    /**
     * @param context    context of the activity
     * @param fileName   name of the file
     * @param folderName name of the folder
     * @return Bitmap of the image, can be null
     */
    public static Bitmap readFromStorage(Context context, String folderName, String fileName) {
        try {
            final String folderMainName =  context.getFilesDir().getAbsoluteFile() + File.separator + folderName + File.separator + fileName;
            File zoomImgFile = new File(folderMainName);
            if (zoomImgFile.exists()   // if file exists on the file storage
                    ) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                try (FileInputStream in = new FileInputStream(zoomImgFile)) {
                    return BitmapFactory.decodeStream(in, null, options);
                } catch (IOException e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }
        } catch (Exception e) { GeneralUtils.print1StackTrace(e); }
        return null;
    }

    /**
     * @param context    context of the activity
     * @param fileName   name of the file
     * @param folderName name of the folder
     * @return File of the image, can be null
     */
    public static File getFileFromStorage(Context context, String folderName, String fileName) {
        try {
            final String folderMainName =  context.getFilesDir().getAbsoluteFile() + File.separator + folderName + File.separator + fileName;
            return new File(folderMainName);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        return null;
    }

}
