/*
 * Downloads a profile image from the media base URL and writes the raw response body to a file.
 * The caller must set fileLocation with setFileLocation before the reply arrives. The success
 * callback copies the body's byte stream into that file and then calls ImageDownloaded.downloaded.
 * Retry is hidden in the constructor. Transport errors, error messages and write failures produce
 * no callback.
 */
package com.ixnovik.dtccustomer.server_api;

import android.content.Context;

import com.ixnovik.dtccustomer.base.ServerCommunicator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ProfileImageDownloadApi extends ServerCommunicator {
    File fileLocation;

    public ProfileImageDownloadApi(Context context,ImageDownloaded imageDownloaded) {
        super(context, 37);
        this.imageDownloaded=imageDownloaded;
        changeBaseUrl("https://media.example", false);
        hideRetry();
    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object object) {
        // Write the downloaded image body to fileLocation
        try (OutputStream output = new FileOutputStream(fileLocation);
             InputStream input = ((ResponseBody) object).byteStream()) {

            // The body is copied in 4096-byte chunks, and read returns -1 at the end of the
            // stream. Only count bytes of each chunk are written, so a 10000-byte body is written
            // as 4096, 4096 and 1808 bytes.
            byte[] data = new byte[4096];
            int count;

            ((ResponseBody) object).contentLength();
            while ((count = input.read(data)) != -1) {
                output.write(data, 0, count);
            }


            output.flush();
            // downloaded is called only after the whole body has been written and flushed. Both
            // streams close when the try block exits, after the listener returns.
            if(imageDownloaded!=null){
                imageDownloaded.downloaded();
            }
        }
        catch (IOException e) {
            // An I/O error or any other exception, including a NullPointerException from a null
            // fileLocation, returns without notifying imageDownloaded.
            return;
        }
        catch (Exception ex){
            return;
        }
    }

    @Override
    public void onServerCommunicationError(int status_code, Call<Object> call, Throwable t) {

    }

    @Override
    public void onServerCommunicationErrorMessage(String message) {

    }
    /**
     * This is set in the constructor and may be null, which the success path checks before calling
     * downloaded.
     */
    ImageDownloaded imageDownloaded;
    public interface ImageDownloaded {
        void downloaded();
    }

    public File getFileLocation() {
        return fileLocation;
    }

    public void setFileLocation(File fileLocation) {
        this.fileLocation = fileLocation;
    }
}
