package com.ixnovik.dtccustomer.utils;

import android.content.Context;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

/**
 * Files kept in the app's files directory, one folder per kind (the same place
 * BackgroundImageDownload.readFromStorage reads).
 */
public class ExternalFileOperation {

    private ExternalFileOperation() {
    }

    public static boolean fileExist(Context context, String folderName, String fileName) {
        File file = new File(context.getFilesDir().getAbsoluteFile() + File.separator + folderName + File.separator + fileName);
        return file.exists();
    }

    /**
     * Creates the folder when needed and opens the file for writing (replacing it).
     */
    public static FileOutputStream createDirectoryAndSaveFile(Context context, String folderName, String fileName) throws FileNotFoundException {
        File folder = new File(context.getFilesDir().getAbsoluteFile() + File.separator + folderName);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return new FileOutputStream(new File(folder, fileName));
    }
}
